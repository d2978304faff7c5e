/*
 * Uploads local files through ApiRepository and hands back the strings the server returns.
 * uploadFile and uploadFiles post into lazily created LiveData fields, while
 * uploadFileWithCallback passes the string straight to a caller-supplied callback. Each stream
 * runs on the io scheduler and delivers on the main thread. The getter for a field must be called
 * before the matching upload, so the callback has a holder to post into.
 */
package com.zennevel.android.ui.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zennevel.android.ui.fragment.HomeFragment;
import com.zennevel.base.BaseViewModel;

import observer.BaseObserver;

import java.io.File;
import java.util.List;

import api.ApiRepository;

public class UploadModel extends BaseViewModel {

    /**
     * Posted by uploadFiles; stays null until getUploadedUrls runs.
     */
    private MutableLiveData<List<String>> uploadedUrls;

    /**
     * Posted by uploadFile; stays null until getUploadedUrl runs.
     */
    private MutableLiveData<String> uploadedUrl;

    public MutableLiveData<List<String>> getUploadedUrls() {
        if (uploadedUrls == null) {
            uploadedUrls = new MutableLiveData<>();
        }
        return uploadedUrls;
    }

    public MutableLiveData<String> getUploadedUrl() {
        if (uploadedUrl == null) {
            uploadedUrl = new MutableLiveData<>();
        }
        return uploadedUrl;
    }

    public UploadModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Uploads one file and posts the returned string into uploadedUrl, or null on failure.
     */
    public void uploadFile(File file) {
        ApiRepository.getInstance().uploadFile(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onError(String message) {
                        uploadedUrl.postValue(null);
                    }

                    @Override
                    protected void onSuccess(String response) {
                        uploadedUrl.postValue(response);
                    }
                });

    }

    /**
     * Skips LiveData entirely. On failure the callback gets an empty string rather than null, so
     * callers must test for empty to detect an error.
     */
    public void uploadFileWithCallback(File file, HomeFragment.ValueCallback2 call) {
        ApiRepository.getInstance().uploadFile(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onError(String message) {
                        call.onValue("");
                    }

                    @Override
                    protected void onSuccess(String response) {
                        call.onValue(response);
                    }
                });

    }

    /**
     * Takes file paths as strings and passes them to uploadImages. The returned list goes into
     * uploadedUrls, or null on failure.
     */
    public void uploadFiles(List<String> files) {
        ApiRepository.getInstance().uploadImages(files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    protected void onError(String message) {
                        uploadedUrls.postValue(null);
                    }

                    @Override
                    protected void onSuccess(List<String> response) {
                        uploadedUrls.postValue(response);
                    }
                });

    }

}
