package app.picture;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import com.luck.picture.lib.engine.ImageEngine;

import media.ResultCallback;

import com.zennevel.android.other.ClickGuard;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Setters write straight into the picker config. Several of them read settings made earlier, so
 * the order of calls matters.
 */
public class PictureSelectionBuilder {

    private final PictureSelectionConfig selectionConfig;
    private final PictureSelector mSelector;
    // The served PictureSelector config has no crop-count setting; the value is kept here.
    private int maxCropCount;

    public PictureSelectionBuilder(PictureSelector selector, int chooseMode) {
        this.mSelector = selector;
        selectionConfig = PictureSelectionConfig.getCleanInstance();
        selectionConfig.chooseMode = chooseMode;
    }

    /**
     * @param isEnable 是否开启预览功能
     */
    public PictureSelectionBuilder setPreviewEnabled(boolean isEnable) {
        selectionConfig.enablePreview = isEnable;
        return this;
    }

    /**
     * 设置裁剪质量
     *
     * @param outputQuality 输出裁剪图片质量
     */
    public PictureSelectionBuilder setOutputQuality(int outputQuality) {
        selectionConfig.cropCompressQuality = outputQuality;
        return this;
    }

    /**
     * 设置输出目录
     *
     * @param outPutDir 目录
     */
    public PictureSelectionBuilder setOutputPath(String outPutDir) {
        selectionConfig.compressSavePath = outPutDir;
        return this;
    }

    public PictureSelectionBuilder setMaxSelectNum(int maxSelectNum) {
        selectionConfig.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * Does nothing during a fast click or once the activity is gone. setImageEngine must run
     * first, on this or any earlier builder, since the engine is held statically.
     */
    @SuppressWarnings("unchecked")
    public void forResult(ResultCallback<LocalMedia> customListener) {
        if (!ClickGuard.isRapidClick()) {
            Activity activity = mSelector.getActivity();
            if (activity == null) {
                return;
            }
            if (selectionConfig == null) {
                return;
            }
            Class<?> selectClz;
            if (PictureSelectionConfig.imageEngine == null) {
                throw new NullPointerException(
                        "api imageEngine is null,Please implement ImageEngine");
            }
            // get() runs at once, so the static listener holds the listener itself and each launch
            // replaces it.
            PictureSelectionConfig.listener = new WeakReference<>(customListener).get();
            selectionConfig.isCallbackMode = true;
            // setCustomCamera only takes effect together with camera. Otherwise camera picks the empty
            // camera screen, then isWeChatStyle picks the WeChat-style list, else the default list is used.
            if (selectionConfig.camera && selectionConfig.isUseCustomCamera) {
                selectClz = PictureCustomCameraActivity.class;
            } else {
                selectClz = selectionConfig.camera ? PictureSelectorCameraEmptyActivity.class
                        : selectionConfig.isWeChatStyle ? PictureSelectorWeChatStyleActivity.class : PictureSelectorActivity.class;
            }
            Intent intent = new Intent(activity, selectClz);
            Fragment mFragment = mSelector.getFragment();
            // A fragment that is still alive launches the picker; otherwise the activity does. The
            // transition is always applied on the activity.
            if (mFragment != null) {
                mFragment.startActivity(intent);
            } else {
                activity.startActivity(intent);
            }
            activity.overridePendingTransition(PictureSelectionConfig.windowAnimationStyle.activityEnterAnimation,
                    R.anim.picture_anim_fade_in);
        }
    }

    /**
     * 压缩图片
     *
     * @param isCompress 是否压缩
     * @deprecated
     */
    @Deprecated
    public PictureSelectionBuilder setCompress(boolean isCompress) {
        selectionConfig.isCompress = isCompress;
        return this;
    }

    /**
     * 设置时间轴展示条数
     *
     * @param spanCount 指定时间轴展示条数
     */
    public PictureSelectionBuilder setSpanCount(int spanCount) {
        selectionConfig.imageSpanCount = spanCount;
        return this;
    }
    /**
     * 设置PictureSelector图片加载/压缩/裁剪引擎
     */
    public PictureSelectionBuilder setImageEngine(ImageEngine engine) {
        // The engine is static, so it applies to every later builder until it is replaced.
        if (PictureSelectionConfig.imageEngine != engine) {
            PictureSelectionConfig.imageEngine = engine;
        }
        return this;
    }

    /**
     * 裁剪
     *
     * @param isEnabled 是否裁剪
     */
    public PictureSelectionBuilder setEnableCrop(boolean isEnabled) {
        selectionConfig.enableCrop = isEnabled;
        return this;
    }

    /**
     * 自由裁剪
     *
     * @param isFreeStyleCropEnabled 可自由拖动裁剪框
     */
    public PictureSelectionBuilder setFreeStyleCrop(boolean isFreeStyleCropEnabled) {
        selectionConfig.freeStyleCropEnabled = isFreeStyleCropEnabled;
        return this;
    }

    /**
     * 是否开启点击声音
     */
    public PictureSelectionBuilder setOpenClickSound(boolean voice) {
        selectionConfig.openClickSound = voice;
        return this;
    }

    /**
     * 是否显示gif
     */
    public PictureSelectionBuilder setGif(boolean enabled) {
        selectionConfig.isGif = enabled;
        return this;
    }

    /**
     * 是否预览全屏
     */
    public PictureSelectionBuilder setPreviewFullScreen(boolean enabled) {
        selectionConfig.previewEggs = enabled;
        return this;
    }

    /**
     * 是否预览视频
     */
    public PictureSelectionBuilder setPreviewVideo(boolean enabled) {
        selectionConfig.enPreviewVideo = enabled;
        return this;
    }

    /**
     * 设置原图
     */
    public PictureSelectionBuilder setOriginalImage(boolean enabled) {
        selectionConfig.isCheckOriginalImage = enabled;
        return this;
    }

    /**
     * 预览时是否增加同步动画
     */
    public PictureSelectionBuilder setSyncPreview(boolean enabled) {
        // Always false while camera is set, whatever is passed.
        selectionConfig.zoomAnim = !selectionConfig.camera && enabled;
        return this;
    }

    /**
     * 设置是否显示相机按钮
     */
    public PictureSelectionBuilder setDisplayCamera(boolean enabled) {
        selectionConfig.isCamera = enabled;
        return this;
    }
    /**
     * 单选模式下是否直接返回，不进行预览等操作
     */
    public PictureSelectionBuilder setSingleDirectReturn(boolean enabled) {
        // 1 为单选模式
        selectionConfig.isSingleDirectReturn = selectionConfig.selectionMode == 1 && enabled;
        // Like isSingleDirectReturn above, this depends on selectionMode at call time, so setSelectionMode must come first.
        // Single mode with direct return clears isOriginalControl; otherwise it keeps its previous value.
        selectionConfig.isOriginalControl =
                !(selectionConfig.selectionMode == 1 && enabled) && selectionConfig.isOriginalControl;
        return this;
    }
    /**
     * 是否开启自定义相机
     *
     * @param enabled 是否开启
     */
    public PictureSelectionBuilder setCustomCamera(boolean enabled) {
        this.selectionConfig.isUseCustomCamera = enabled;
        return this;
    }
    /**
     * 设置视频最大选择长度
     *
     * @param limit 当前最大能选择N秒视频，时间 秒
     */
    public PictureSelectionBuilder setMaxVideo(int limit) {
        this.selectionConfig.videoMaxSecond = limit;
        return this;
    }
    /**
     * 最小选择数
     *
     * @param minSelectNum 不能少于N张图片
     */
    public PictureSelectionBuilder setMinSelect(int minSelectNum) {
        selectionConfig.minSelectNum = minSelectNum;
        return this;
    }

    /**
     * 设置裁剪比例
     *
     * @param cropRatio 宽度比
     */
    public PictureSelectionBuilder setCropRatio(int cropRatio) {
        this.selectionConfig.aspect_ratio_x = cropRatio;
        return this;
    }

    /**
     * @param selectedRecords 已选图片列表
     */
    public PictureSelectionBuilder setSelectedMedia(List<LocalMedia> selectedRecords) {
        // With single mode and direct return already set, the given list is dropped and selectionMedias becomes
        // null. Set those before this call.
        if (selectionConfig.selectionMode == 1 && selectionConfig.isSingleDirectReturn) {
            selectionConfig.selectionMedias = null;
        } else {
            selectionConfig.selectionMedias = selectedRecords;
        }
        return this;
    }

    /**
     * 设置选择模式
     *
     * @param selectMode 多选和单选
     */
    public PictureSelectionBuilder setSelectionMode(int selectMode) {
        this.selectionConfig.selectionMode = selectMode;
        return this;
    }

    /**
     * 设置最大可裁剪数量
     */
    public PictureSelectionBuilder setMaxCropCount(int maxSize) {
        this.maxCropCount = maxSize;
        return this;
    }
    /**
     * 设置启动动画
     */
    public PictureSelectionBuilder setAnimationStyle(PictureWindowAnimationStyle animationStyle) {
        if (animationStyle != null) {
            // Static like the engine. Null is replaced by PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle() rather
            // than stored, and forResult reads its activityEnterAnimation.
            PictureSelectionConfig.windowAnimationStyle = animationStyle;
        } else {
            PictureSelectionConfig.windowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
        }
        return this;
    }

    /**
     * 自定义相机保存文件名
     */
    public PictureSelectionBuilder setCameraFileName(String fileName) {
        this.selectionConfig.cameraFileName = fileName;
        return this;
    }
}
