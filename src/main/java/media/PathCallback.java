/*
 * Declares a callback that receives a selected path together with a context.
 */
package media;

import android.content.Context;

public interface PathCallback {
    void onPathSelected(Context context, String path);
}
