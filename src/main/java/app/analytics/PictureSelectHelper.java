/*
 * Opens PictureSelector's image-only gallery for the given Activity, with Glide drawing thumbnails
 * and previews, and passes the chosen LocalMedia list to a ResultCallback. Single and multiple
 * selection both start from gallery(), which fixes the media type, engine, mode, limit and
 * preview, then add their own options before forResult starts the picker. listener() turns the
 * picker's result or cancel into the matching ResultCallback call. The clear methods delete files
 * the picker cached for the helper's Activity.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

import media.ResultCallback;

/**
 * Picks pictures from the gallery (or the camera) with PictureSelector, images loaded by Glide.
 * select/open/forResult pick one picture, pick several; the result reaches the callback.
 */
public class PictureSelectHelper {

    /**
     * Stateless and shared by every helper; each load hands the url straight to Glide with the
     * given context, so thumbnails, folder covers and previews share one loading path.
     */
    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    };

    /**
     * Host of the picker, and the context whose cache files clear and clearCache delete.
     */
    private final Activity activity;

    private PictureSelectHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new helper for the Activity; with() does the same.
     */
    public static PictureSelectHelper create(Activity activity) {
        return new PictureSelectHelper(activity);
    }

    public static PictureSelectHelper with(Activity activity) {
        return create(activity);
    }

    /**
     * One picture.
     *
     * @param enableCrop crop it after picking
     * @param showCamera offer the camera in the gallery
     * @param compress   compress it
     * @param gif        list GIFs too
     */
    public void select(ResultCallback<LocalMedia> callback, boolean enableCrop, boolean showCamera, boolean compress, boolean gif) {
        // Mode SINGLE with a limit of 1, and isSingleDirectReturn lets the picker return on the
        // tap itself instead of waiting for a confirm, so the callback gets a one-item list.
        gallery(PictureConfig.SINGLE, 1)
                .isEnableCrop(enableCrop)
                .isCamera(showCamera)
                .isCompress(compress)
                .isGif(gif)
                .isSingleDirectReturn(true)
                .forResult(listener(callback));
    }

    /**
     * open and forResult are select under other names; all three take the same flags in the same
     * order.
     */
    public void open(ResultCallback<LocalMedia> callback, boolean enableCrop, boolean showCamera, boolean compress, boolean gif) {
        select(callback, enableCrop, showCamera, compress, gif);
    }

    public void forResult(ResultCallback<LocalMedia> callback, boolean enableCrop, boolean showCamera, boolean compress, boolean gif) {
        select(callback, enableCrop, showCamera, compress, gif);
    }

    /**
     * Up to maxCount pictures; selected are shown as already picked, and the result replaces them.
     */
    public void pick(int maxCount, List<LocalMedia> selected, ResultCallback<LocalMedia> callback) {
        // Camera and compression are fixed on here, unlike select, where the caller chooses both.
        gallery(PictureConfig.MULTIPLE, maxCount)
                .isCamera(true)
                .isCompress(true)
                .selectionData(selected)
                .forResult(listener(callback));
    }

    /**
     * Deletes the picker's cached pictures (camera shots, crops, compressed copies).
     */
    public void clear() {
        // Only image files go, as the image mime type limits the deletion; clearCache below
        // removes every file the picker cached.
        PictureFileUtils.deleteCacheDirFile(activity, PictureMimeType.ofImage());
    }

    public void clearCache() {
        PictureFileUtils.deleteAllCacheDirFile(activity);
    }

    /**
     * Common base for both modes: image-only gallery, the shared Glide engine and preview on tap;
     * callers chain their own options and end with forResult.
     */
    private PictureSelectionModel gallery(int selectionMode, int maxCount) {
        return PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .selectionMode(selectionMode)
                .maxSelectNum(maxCount)
                .isPreviewImage(true);
    }

    /**
     * Adapts the picker's listener to ResultCallback, passing the list through unchanged; callback
     * must not be null, since both the result and the cancel path call it.
     */
    private static OnResultCallbackListener<LocalMedia> listener(ResultCallback<LocalMedia> callback) {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                callback.onResult(result);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        };
    }
}
