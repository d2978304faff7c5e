/*
 * Declares a callback for a media result: type, success flag, size, path and the selected
 * LocalMedia items.
 */
package media;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface MediaCallback {
    void onMediaResult(int type, boolean result, long size, String path, List<LocalMedia> selectMedias);
}
