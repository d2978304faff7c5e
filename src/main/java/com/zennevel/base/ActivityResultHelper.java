/*
 * Routes an activity result to a BaseActivity.OnActivityCallback, choosing its method by the
 * result code, or drops the result entirely.
 */
package com.zennevel.base;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

public final class ActivityResultHelper {

    public static void dispatchActivityResult(
            final BaseActivity.OnActivityCallback callback, int resultCode, @Nullable Intent data
    ) {
        // Any code other than RESULT_OK, including RESULT_CANCELED, goes to onActivityResultOther
        // along with the code itself.
        if (resultCode == Activity.RESULT_OK) {
            callback.onActivityResultOk(data);
        } else {
            callback.onActivityResultOther(resultCode, data);
        }
    }

    public static void ignoreActivityResult(
            final BaseActivity.OnActivityCallback callback, int resultCode, Intent data
    ) {
        // Intentionally does nothing.
    }

}
