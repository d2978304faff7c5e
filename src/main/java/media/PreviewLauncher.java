/*
 * Declares a hook that opens a preview of a list of items, starting at a given position.
 */
package media;

import android.content.Context;

import java.util.List;

public interface PreviewLauncher<T> {
    void openPreview(Context activity, List<T> images, int position);
}
