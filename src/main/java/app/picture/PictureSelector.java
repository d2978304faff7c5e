/*
 * Entry point for the picture picker. create wraps an Activity, and createBuilder passes the
 * selector to a PictureSelectionBuilder, which reads the host back through getActivity and
 * getFragment at launch. The static helpers store LocalMedia lists in a Bundle under "selectList"
 * and in a result Intent under "extra_result_media".
 */
package app.picture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 图片选取类
 */

public final class PictureSelector {
    /**
     * Weak references let the host Activity or Fragment be collected. The getters then return
     * null, and a collected Activity makes the builder's launch return without starting anything.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    private PictureSelector(Activity activity) {
        this(activity, null);
    }

    private PictureSelector(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * get selected picture(PictureSelector)
     *
     * @param savedInstanceState Activity#onSaveInstanceState 保存选择的图片信息
     * @return PictureSelectorList
     */
    public static List<LocalMedia> getSelectedMedia(Bundle savedInstanceState) {
        return savedInstanceState != null ?
                savedInstanceState.getParcelableArrayList("selectList") : null;
    }

    /**
     * The list is cast to ArrayList, so any other List implementation throws ClassCastException;
     * putSelectedMedia has the same requirement.
     */
    public static Intent getResultIntent(List<LocalMedia> list) {
        return new Intent().putParcelableArrayListExtra("extra_result_media",
                (ArrayList<? extends Parcelable>) list);
    }

    /**
     * put selected picture to Bundle (PictureSelector)
     *
     * @param outState Activity#onSaveInstanceState
     */
    public static void putSelectedMedia(Bundle outState, List<LocalMedia> mediaList) {
        outState.putParcelableArrayList("selectList", (ArrayList<? extends Parcelable>) mediaList);
    }

    @Nullable
    Activity getActivity() {
        return activityRef.get();
    }

    @Nullable
    Fragment getFragment() {
        return fragmentRef != null ? fragmentRef.get() : null;
    }

    /**
     * 配置相册参数构建入口
     *
     * @param chooseMode 选择模式
     * @return PictureSelectionBuilder
     */
    public PictureSelectionBuilder createBuilder(int chooseMode) {
        return new PictureSelectionBuilder(this, chooseMode);
    }
}
