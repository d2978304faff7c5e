/*
 * Holds the Android permission name arrays passed to permission checks. PermissionUtils selects
 * its prompt text by comparing element 0 of the one-element arrays.
 */
package app.link;

public class Permissions {

    // Multiple permission combinations
    public static final String[] storageCameraPermissions = {
        "android.permission.MANAGE_EXTERNAL_STORAGE",
        "android.permission.CAMERA"
    };

    // Single permissions
    public static final String[] cameraPermissions = {
        "android.permission.CAMERA"
    };

    public static final String[] storagePermissions = {
        "android.permission.MANAGE_EXTERNAL_STORAGE"
    };
    public static final String[] installPermissions = {
            "android.permission.INSTALL_PACKAGES"
    };
    /**
     * Holds the same two names, in the same order, as storageCameraPermissions.
     */
    public static final String[] cameraStoragePermissions = {
        "android.permission.MANAGE_EXTERNAL_STORAGE",
        "android.permission.CAMERA"
    };
}
