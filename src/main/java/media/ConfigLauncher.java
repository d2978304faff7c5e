/*
 * Declares a hook that starts picture selection from a context, a selection config and an int
 * code.
 */
package media;

import android.content.Context;

import com.luck.picture.lib.config.PictureSelectionConfig;

public interface ConfigLauncher {
    void launch(Context activity, PictureSelectionConfig config, int code);
}
