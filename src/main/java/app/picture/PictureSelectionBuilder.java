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

import engine.ImageEngine;

import media.ResultCallback;

import util.ClickGuard;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Setters write straight into the picker config. Several of them read settings made earlier, so
 * the order of calls matters.
 */
public class PictureSelectionBuilder {

    private final PictureSelectionConfig selectionConfig;
    private final PictureSelector mSelector;

    public PictureSelectionBuilder(PictureSelector selector, int chooseMode) {
        this.mSelector = selector;
        selectionConfig = PictureSelectionConfig.b();
        selectionConfig.a_4 = chooseMode;
    }

    /**
     * @param isEnable 是否开启预览功能
     */
    public PictureSelectionBuilder setPreviewEnabled(boolean isEnable) {
        selectionConfig.s0 = isEnable;
        return this;
    }

    /**
     * 设置裁剪质量
     *
     * @param outputQuality 输出裁剪图片质量
     */
    public PictureSelectionBuilder setOutputQuality(int outputQuality) {
        selectionConfig.J = outputQuality;
        return this;
    }

    /**
     * 设置输出目录
     *
     * @param outPutDir 目录
     */
    public PictureSelectionBuilder setOutputPath(String outPutDir) {
        selectionConfig.d = outPutDir;
        return this;
    }

    public PictureSelectionBuilder setMaxSelectNum(int maxSelectNum) {
        selectionConfig.y = maxSelectNum;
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
            if (PictureSelectionConfig.t1 == null) {
                throw new NullPointerException(
                        "api imageEngine is null,Please implement ImageEngine");
            }
            // get() runs at once, so the static w1 holds the listener itself and each launch
            // replaces it.
            PictureSelectionConfig.w1 = new WeakReference<>(customListener).get();
            selectionConfig.f1 = true;
            // setCustomCamera only takes effect together with b. Otherwise b picks the empty
            // camera screen, then Q picks the WeChat-style list, else the default list is used.
            if (selectionConfig.b && selectionConfig.R_2) {
                selectClz = PictureCustomCameraActivity.class;
            } else {
                selectClz = selectionConfig.b ? PictureSelectorCameraEmptyActivity.class
                        : selectionConfig.Q ? PictureSelectorWeChatStyleActivity.class : PictureSelectorActivity.class;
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
            activity.overridePendingTransition(PictureSelectionConfig.s1.a,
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
        selectionConfig.l0 = isCompress;
        return this;
    }

    /**
     * 设置时间轴展示条数
     *
     * @param spanCount 指定时间轴展示条数
     */
    public PictureSelectionBuilder setSpanCount(int spanCount) {
        selectionConfig.r0 = spanCount;
        return this;
    }
    /**
     * 设置PictureSelector图片加载/压缩/裁剪引擎
     */
    public PictureSelectionBuilder setImageEngine(ImageEngine engine) {
        // The engine is static, so it applies to every later builder until it is replaced.
        if (PictureSelectionConfig.t1 != engine) {
            PictureSelectionConfig.t1 = engine;
        }
        return this;
    }

    /**
     * 裁剪
     *
     * @param isEnabled 是否裁剪
     */
    public PictureSelectionBuilder setEnableCrop(boolean isEnabled) {
        selectionConfig.q = isEnabled;
        return this;
    }

    /**
     * 自由裁剪
     *
     * @param isFreeStyleCropEnabled 可自由拖动裁剪框
     */
    public PictureSelectionBuilder setFreeStyleCrop(boolean isFreeStyleCropEnabled) {
        selectionConfig.n1 = isFreeStyleCropEnabled;
        return this;
    }

    /**
     * 是否开启点击声音
     */
    public PictureSelectionBuilder setOpenClickSound(boolean voice) {
        selectionConfig.X = voice;
        return this;
    }

    /**
     * 是否显示gif
     */
    public PictureSelectionBuilder setGif(boolean enabled) {
        selectionConfig.T = enabled;
        return this;
    }

    /**
     * 是否预览全屏
     */
    public PictureSelectionBuilder setPreviewFullScreen(boolean enabled) {
        selectionConfig.k0 = enabled;
        return this;
    }

    /**
     * 是否预览视频
     */
    public PictureSelectionBuilder setPreviewVideo(boolean enabled) {
        selectionConfig.Y = enabled;
        return this;
    }

    /**
     * 设置原图
     */
    public PictureSelectionBuilder setOriginalImage(boolean enabled) {
        selectionConfig.c1 = enabled;
        return this;
    }

    /**
     * 预览时是否增加同步动画
     */
    public PictureSelectionBuilder setSyncPreview(boolean enabled) {
        // Always false while b is set, whatever is passed.
        selectionConfig.j0 = !selectionConfig.b && enabled;
        return this;
    }

    /**
     * 设置是否显示相机按钮
     */
    public PictureSelectionBuilder setDisplayCamera(boolean enabled) {
        selectionConfig.f0 = enabled;
        return this;
    }
    /**
     * 单选模式下是否直接返回，不进行预览等操作
     */
    public PictureSelectionBuilder setSingleDirectReturn(boolean enabled) {
        // 1 为单选模式
        selectionConfig.c = selectionConfig.s == 1 && enabled;
        // Like c above, this depends on s at call time, so setSelectionMode must come first.
        // Single mode with direct return clears U; otherwise U keeps its previous value.
        selectionConfig.U =
                !(selectionConfig.s == 1 && enabled) && selectionConfig.U;
        return this;
    }
    /**
     * 是否开启自定义相机
     *
     * @param enabled 是否开启
     */
    public PictureSelectionBuilder setCustomCamera(boolean enabled) {
        this.selectionConfig.R_2 = enabled;
        return this;
    }
    /**
     * 设置视频最大选择长度
     *
     * @param limit 当前最大能选择N秒视频，时间 秒
     */
    public PictureSelectionBuilder setMaxVideo(int limit) {
        this.selectionConfig.t = limit;
        return this;
    }
    /**
     * 最小选择数
     *
     * @param minSelectNum 不能少于N张图片
     */
    public PictureSelectionBuilder setMinSelect(int minSelectNum) {
        selectionConfig.u = minSelectNum;
        return this;
    }

    /**
     * 设置裁剪比例
     *
     * @param cropRatio 宽度比
     */
    public PictureSelectionBuilder setCropRatio(int cropRatio) {
        this.selectionConfig.D = cropRatio;
        return this;
    }

    /**
     * @param selectedRecords 已选图片列表
     */
    public PictureSelectionBuilder setSelectedMedia(List<LocalMedia> selectedRecords) {
        // With single mode and direct return already set, the given list is dropped and E0 becomes
        // null. Set those before this call.
        if (selectionConfig.s == 1 && selectionConfig.c) {
            selectionConfig.E0 = null;
        } else {
            selectionConfig.E0 = selectedRecords;
        }
        return this;
    }

    /**
     * 设置选择模式
     *
     * @param selectMode 多选和单选
     */
    public PictureSelectionBuilder setSelectionMode(int selectMode) {
        this.selectionConfig.s = selectMode;
        return this;
    }

    /**
     * 设置最大可裁剪数量
     */
    public PictureSelectionBuilder setMaxCropCount(int maxSize) {
        this.selectionConfig.o0 = maxSize;
        return this;
    }
    /**
     * 设置启动动画
     */
    public PictureSelectionBuilder setAnimationStyle(PictureWindowAnimationStyle animationStyle) {
        if (animationStyle != null) {
            // Static like the engine. Null is replaced by PictureWindowAnimationStyle.a() rather
            // than stored, and forResult reads s1.a.
            PictureSelectionConfig.s1 = animationStyle;
        } else {
            PictureSelectionConfig.s1 = PictureWindowAnimationStyle.a();
        }
        return this;
    }

    /**
     * 自定义相机保存文件名
     */
    public PictureSelectionBuilder setCameraFileName(String fileName) {
        this.selectionConfig.V0 = fileName;
        return this;
    }
}
