package media;

import android.content.Context;

import media.h_2;

public interface PermissionRequester {
    /**
     * Requests the listed permissions with a rationale; the outcome goes to permissionCallback.
     */
    void request(Context activity, boolean needStorage, String[] needPermissions,
                 String rationalMessage, h_2 permissionCallback);
}
