/*
 * Loader contract that shows an image from a File in an ImageView.
 */
package listener;

import android.widget.ImageView;

import java.io.File;

public interface FileImageLoader {
    void load(File filePath, ImageView imageView);
}
