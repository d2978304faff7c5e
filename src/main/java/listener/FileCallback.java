/*
 * File-operation callback: success and completion get a non-null File, and errors get a code, a
 * message and a cause.
 */
package listener;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileCallback {

    void onSuccess(@NonNull File file);

    void onComplete(@NonNull File file);

    void onError(int errorCode, String errorMessage, Throwable error);
}
