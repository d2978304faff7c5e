/*
 * Row of one, three or four tappable images. setType chooses the layout, setData fills the images,
 * and each tap is reported to an ImageTableListener as a slot index. setType swaps the inflated
 * layout and rebinds the image views, so it must run before setData and before any tap, because
 * the constructor's layout binds no images. setData hides the whole widget when it gets fewer URLs
 * than the current layout has slots. TYPE_VIEW_1 (3) uses view_type_3 with one image, TYPE_VIEW_3
 * (1) uses view_type_4 with three, and TYPE_VIEW_4 (2) uses view_type_5 with four.
 */
package com.zennevel.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zennevel.widget.R;

import java.util.Arrays;
import java.util.List;

import app.image.ImageLoader;

public class TableAreaView extends LinearLayout implements View.OnClickListener {

    /**
     * The suffix matches the number of images the type shows, while the int values do not, so
     * callers should compare against these constants.
     */
    public static final int TYPE_VIEW_1 = 3;
    public static final int TYPE_VIEW_3 = 1;
    public static final int TYPE_VIEW_4 = 2;
    private Context mContext;
    private View mContentView;
    /**
     * Defaults to the one-image type, matching the layout the constructor inflates.
     */
    private int mCurrentType = TYPE_VIEW_1;

    private AppCompatImageView mImg1;
    private AppCompatImageView mImg2;
    private AppCompatImageView mImg3;
    private AppCompatImageView mImg4;
    private ImageTableListener listener;
    /**
     * Whether the last setData call had enough URLs for the current type; setType resets it to
     * false.
     */
    private boolean isShow;

    public interface ImageTableListener {

        void tabClick(int index);
    }

    public TableAreaView(Context context) {
        this(context, null);
    }

    public TableAreaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableAreaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // inflate with this as root returns this, so mContentView is the widget itself and hiding
        // it hides everything; no image view is looked up here.
        mContentView = inflate(context, R.layout.view_type_3, this);
    }


    public TableAreaView setType(int type) {
        mCurrentType = type;
        // Clears the old layout so the new one is not added below it; image fields the new layout
        // lacks keep pointing at the removed views.
        removeAllViews();
        if (mCurrentType == TYPE_VIEW_1) {
            mContentView = inflate(mContext, R.layout.view_type_3, this);
            mImg1 = findViewById(R.id.img_1);
            mImg1.setOnClickListener(this);
        } else if (mCurrentType == TYPE_VIEW_3) {
            mContentView = inflate(mContext, R.layout.view_type_4, this);
            mImg1 = findViewById(R.id.img_1);
            mImg2 = findViewById(R.id.img_2);
            mImg3 = findViewById(R.id.img_3);

            // Each image sends its taps to onClick, which turns the view id into a slot index.
            mImg1.setOnClickListener(this);
            mImg2.setOnClickListener(this);
            mImg3.setOnClickListener(this);
        } else if (mCurrentType == TYPE_VIEW_4) {
            mContentView = inflate(mContext, R.layout.view_type_5, this);
            mImg1 = findViewById(R.id.img_1);
            mImg2 = findViewById(R.id.img_2);
            mImg3 = findViewById(R.id.img_3);
            mImg4 = findViewById(R.id.img_4);

            mImg1.setOnClickListener(this);
            mImg2.setOnClickListener(this);
            mImg3.setOnClickListener(this);
            mImg4.setOnClickListener(this);
        }
        // A type matching none of the branches inflates nothing and binds no images.
        isShow = false;
        return this;
    }

    public void setData(String... data) {
        // Wraps the varargs in a list and delegates, so the same count rules apply.
        setData(Arrays.asList(data));
    }


    public void setData(List<String> data) {
        isShow = false;
        // The current type needs at least as many URLs as it has slots, and extra URLs are
        // ignored. For example, TYPE_VIEW_3 given ["a","b"] fails size >= 3, so nothing loads and
        // the widget goes GONE; given four URLs, only the first three load.
        if (mCurrentType == TYPE_VIEW_1 && data.size() >= 1) {
            isShow = true;
            ImageLoader.load(mContext, data.get(0), mImg1);
        } else if (mCurrentType == TYPE_VIEW_3 && data.size() >= 3) {
            isShow = true;
            ImageLoader.load(mContext, data.get(0), mImg1);
            ImageLoader.load(mContext, data.get(1), mImg2);
            ImageLoader.load(mContext, data.get(2), mImg3);
        } else if (mCurrentType == TYPE_VIEW_4 && data.size() >= 4) {
            isShow = true;
            ImageLoader.load(mContext, data.get(0), mImg1);
            ImageLoader.load(mContext, data.get(1), mImg2);
            ImageLoader.load(mContext, data.get(2), mImg3);
            ImageLoader.load(mContext, data.get(3), mImg4);
        }
        // Because mContentView is this view, GONE takes the whole widget out of the layout, and
        // VISIBLE brings it back on a later successful call.
        if (isShow && mContentView != null) {
            mContentView.setVisibility(VISIBLE);
        } else {
            mContentView.setVisibility(GONE);
        }
    }

    /**
     * 设置比例图片
     *
     * @param imageView 要调整高度的图片
     * @param rate      宽高比
     */
    public void setRateImage(final AppCompatImageView imageView, final float rate) {
        if (imageView != null) {
            // Posting delays the read until after layout, so getWidth returns the laid-out width.
            // The new height is width / rate, cut to an int; for example, 300 px at rate 1.5 gives
            // 200.
            imageView.post(() -> {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.height = (int) (imageView.getWidth() / rate);
                imageView.setLayoutParams(layoutParams);
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Maps img_1 to img_4 onto indexes 0 to 3. setListener must have been called before any
        // tap, because listener is used here without a null check.
        switch (v.getId()) {
            case R.id.img_1:
                listener.tabClick(0);
                break;
            case R.id.img_2:
                listener.tabClick(1);
                break;
            case R.id.img_3:
                listener.tabClick(2);
                break;
            case R.id.img_4:
                listener.tabClick(3);
                break;
            default:
                break;
        }
    }

    public void setListener(ImageTableListener listener) {
        this.listener = listener;
    }
}
