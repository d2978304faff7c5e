/*
 * Full-screen image viewer reached only through static entry points. The openImageData overloads
 * put one drawable id or one string into static fields, while start() passes a list and a start
 * index as Intent extras. initData chooses the source in that order: resource id first, then the
 * static string, then the "picture" extra. A resource id is shown in a single PhotoView layer;
 * strings are paged through a ViewPager backed by ImagePreviewAdapter. onDestroy resets the static
 * fields so a later start() falls back to the extras.
 */
package com.zennevel.android.ui.activity.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.photoview.PhotoView;
import com.zennevel.android.R;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.ui.adapter.ImagePreviewAdapter;
import com.zennevel.base.BaseAdapter;
import com.zennevel.base.RecyclerPagerAdapter;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import com.gyf.immersionbar.BarHide;

import titlebar.TitleBarHelper;

/**
 * desc   : 图片预览界面
 */
public final class ImagePreviewActivity extends AppActivity
        implements ViewPager.OnPageChangeListener, BaseAdapter.OnItemClickListener {
    /**
     * Static, so the value outlives one launch until onDestroy resets it. A non-empty string here
     * wins over any "picture" extra.
     */
    public static String mImageData = "";
    /**
     * Zero means no resource. Any non-zero id takes precedence over both the string and the list.
     */
    public static int mImageResource = 0;
    private ViewPager mViewPager;
    private CircleIndicator mCircleIndicatorView;
    private TextView mTextIndicatorView;
    private FrameLayout mLayoutLocal;
    private PhotoView mPhotoView;
    private ImagePreviewAdapter mAdapter;

    public static void openImageData(Context context, @DrawableRes int resId) {
        ImagePreviewActivity.mImageResource = resId;
        context.startActivity(new Intent(context, ImagePreviewActivity.class));
    }

    public static void openImageData(Context context, String data) {
        ImagePreviewActivity.mImageData = data;
        context.startActivity(new Intent(context, ImagePreviewActivity.class));
    }

    public static void start(Context context, List<String> list) {
        start(context, list, 0);
    }

    public static void start(Context context, String url) {
        ArrayList<String> arrayList = new ArrayList<>(1);
        arrayList.add(url);
        start(context, arrayList);
    }

    /**
     * A null or empty list returns without starting anything.
     */
    public static void start(Context context, List<String> list, int position) {
        if (list == null || list.isEmpty()) {
            return;
        }
        final Intent intent = new Intent(context, ImagePreviewActivity.class);
        // Past 2500 entries only the selected one is sent. position is still sent unchanged, but a
        // one-item list returns in initData before the index is read. get(position) throws if
        // position is outside the list.
        if (list.size() > 2500) {
            // 超过 2500 张时只传入当前选中的一张
            list = Collections.singletonList(list.get(position));
        }
        // The extra is always stored as an ArrayList. Other List types, such as the singletonList
        // above, are copied into one first.
        if (list instanceof ArrayList) {
            intent.putExtra("picture", (ArrayList<String>) list);
        } else {
            intent.putExtra("picture", new ArrayList<>(list));
        }
        intent.putExtra("index", position);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.image_preview_activity;
    }


    @Override
    protected void initView() {
        mViewPager = (ViewPager) this.findViewById(R.id.vp_image);
        mCircleIndicatorView = (CircleIndicator) findViewById(R.id.pb_image_indicator_circle);
        mTextIndicatorView = (TextView) findViewById(R.id.pb_image_indicator_text);
        mLayoutLocal = findViewById(R.id.fl_local);
        mPhotoView = (PhotoView) findViewById(R.id.photo_view);
    }

    @NonNull
    @Override
    protected ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig()
                .hideBar(BarHide.FLAG_HIDE_BAR);
    }

    @Override
    protected void initData() {
        ArrayList<String> lmageArray = null;
        // A resource image skips the pager, the indicators and the index entirely.
        if (mImageResource != 0) {
            mPhotoView.setImageResource(mImageResource);
            mLayoutLocal.setVisibility(View.VISIBLE);
            return;
        } else if (!EmptyUtils.isEmptyString(mImageData)) {
            lmageArray = new ArrayList<>();
            lmageArray.add(mImageData);
        } else {
            lmageArray = getStringArrayList("picture");
        }
        // With nothing to show, the screen closes at once.
        if (lmageArray == null || lmageArray.isEmpty()) {
            finish();
            return;
        }

        mAdapter = new ImagePreviewAdapter(this);
        mAdapter.setData(lmageArray);
        mAdapter.setOnItemClickListener(this);
        mViewPager.setAdapter(new RecyclerPagerAdapter(mAdapter));
        // A single image gets no indicator and no index handling.
        if (lmageArray.size() == 1) {
            return;
        }
        // For example, 9 images show circle dots. 10 images show the text indicator, starting at
        // "1/10".
        if (lmageArray.size() < 10) {
            mCircleIndicatorView.setVisibility(View.VISIBLE);
            mCircleIndicatorView.setViewPager(mViewPager);
        } else {
            mTextIndicatorView.setVisibility(View.VISIBLE);
            mViewPager.addOnPageChangeListener(this);
        }

        // An index at or past the size is ignored and the pager stays on the first page.
        // onPageSelected is called directly because setCurrentItem on the page already shown, such
        // as 0, does not fire the listener.
        int index = getInt("index");
        if (index < lmageArray.size()) {
            mViewPager.setCurrentItem(index);
            onPageSelected(index);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImageData = "";
        mImageResource = 0;
        // The listener was added only in the text-indicator branch. Removing it is harmless
        // otherwise.
        mViewPager.removeOnPageChangeListener(this);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if (!isFinishing()) {
            finish();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based, so page 4 of 12 shows "5/12".
        mTextIndicatorView.setText((position + 1) + "/" + mAdapter.getItemCount());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The title-bar overrides from here on only delegate to AppActivity.
     */
    @Override
    @Nullable
    public Drawable getLeftIcon() {
        return super.getLeftIcon();
    }

    @Override
    public CharSequence getLeftTitle() {
        return super.getLeftTitle();
    }

    @Override
    @Nullable
    public Drawable getRightIcon() {
        return super.getRightIcon();
    }

    @Override
    public CharSequence getRightTitle() {
        return super.getRightTitle();
    }

    @Override
    public void hideTitleBar() {
        super.hideTitleBar();
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // false asks for light status bar icons over the dark preview.
        return false;
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup group) {
        return super.obtainTitleBar(group);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
    }

    @Override
    public void onTitleClick(View view) {
        super.onTitleClick(view);
    }

    @Override
    public void setLeftIcon(int id) {
        super.setLeftIcon(id);
    }

    @Override
    public void setLeftIcon(Drawable drawable) {
        super.setLeftIcon(drawable);
    }

    @Override
    public void setLeftTitle(int id) {
        super.setLeftTitle(id);
    }

    @Override
    public void setLeftTitle(CharSequence title) {
        super.setLeftTitle(title);
    }

    @Override
    public void setRightIcon(int id) {
        super.setRightIcon(id);
    }

    @Override
    public void setRightIcon(Drawable drawable) {
        super.setRightIcon(drawable);
    }

    @Override
    public void setRightTitle(int id) {
        super.setRightTitle(id);
    }

    @Override
    public void setRightTitle(CharSequence title) {
        super.setRightTitle(title);
    }
}
