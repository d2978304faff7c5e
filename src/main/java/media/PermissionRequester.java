/*
 * Declares a permission-request hook. It takes a storage flag, the permissions to ask for, a
 * rationale message and the picture-selector library's dialog-option callback.
 */
package media;

import android.content.Context;

import com.luck.picture.lib.listener.OnPermissionDialogOptionCallback;

public interface PermissionRequester {
    void request(Context activity, boolean needStorage, String[] needPermissions,
                 String rationalMessage, OnPermissionDialogOptionCallback permissionCallback);
}
