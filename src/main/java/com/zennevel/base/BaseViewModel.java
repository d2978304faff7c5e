/*
 * Gives view models overridable lifecycle hooks. When an instance is added as an observer of a
 * Lifecycle, each annotated method receives its event and forwards it to the matching ...Lifecycle
 * hook, which does nothing unless a subclass overrides it.
 */
package com.zennevel.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public class BaseViewModel extends AndroidViewModel {

    /**
     * Taken from the runtime class, so each subclass gets its own simple name.
     */
    private final String TAG = getClass().getSimpleName();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Runs on the observed owner's ON_DESTROY, separately from onCleared.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        onDestroyLifecycle();
    }

    //////////////
    // lifecycle
    //////////////
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        onStartLifecycle();
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        onResumeLifecycle();
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        onPauseLifecycle();
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        onStopLifecycle();
    }

    /**
     * Subclasses override only the hooks for the events they need.
     */
    public void onStartLifecycle() {}
    public void onResumeLifecycle() {}
    public void onPauseLifecycle() {}
    public void onStopLifecycle() {}
    public void onDestroyLifecycle() {}

}
