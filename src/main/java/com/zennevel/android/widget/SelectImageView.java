/*
 * Shows a square image slot with a caption. Depending on how it is wired, a tap either lets the
 * user pick a photo or opens a full-screen preview. setImageSelectListener makes a tap request
 * storage and camera permissions and then run toPicture, which shows the chosen file and reports
 * its path. setCanSelect(false) instead makes a tap preview mNetUrl, which setImageViewUrl stores
 * and displays. Both setImageSelectListener and setCanSelect(false) replace the square's one click
 * listener, so whichever is called later decides what a tap does.
 */
package com.zennevel.android.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.entity.LocalMedia;
import com.zennevel.android.other.PermissionDialogHelper;
import com.zennevel.android.ui.activity.user.ImagePreviewActivity;
import com.zennevel.widget.R;
import com.zennevel.widget.view.SmartTextView;
import com.zennevel.utils.EmptyUtils;

import app.image.ImageLoader;
import media.ResultCallback;
import app.link.PermissionUtils;
import app.link.Permissions;
import app.analytics.PictureSelectHelper;

import java.util.List;

public class SelectImageView extends LinearLayout {

    /**
     * The constructor context, used for strings and image loading; mActivity is set separately in
     * setImageSelectListener and is what the permission request and picker run on.
     */
    private Context mContext;
    private View mRootView;
    private AppCompatImageView mImageView;
    private SquareView mSquareView;
    private OnImageSelectListener mImageSelectListener;
    private AppCompatImageView mDefaultImageView;
    private SmartTextView mTvDesc;
    private Activity mActivity;
    private String mNetUrl;
    /**
     * Drawable resource the preview opens when mNetUrl is empty.
     */
    private int mDrawable;
    private boolean isCanSelect = true;

    public SelectImageView(Context context) {
        this(context, null);
    }

    public SelectImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SelectImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        // View.inflate with this as root attaches the layout's views to this LinearLayout and
        // returns this, so mRootView is the widget itself and the lookups below search its new
        // children.
        mRootView = View.inflate(context, R.layout.view_select_image, this);
        mSquareView = mRootView.findViewById(2131297502);
        mImageView = mRootView.findViewById(2131297451);
        mDefaultImageView = mRootView.findViewById(com.zennevel.base.R.id.image);
        mTvDesc = mRootView.findViewById(R.id.tv_desc);
    }


    /**
     * The true branch, and the case with no square view, only recolour the caption and leave the
     * square's current click listener in place. The false branch also replaces that listener with
     * a preview, dropping any picker set earlier by setImageSelectListener.
     */
    public SelectImageView setCanSelect(boolean isCanSelect) {
        this.isCanSelect = isCanSelect;
        if (isCanSelect || mSquareView == null) {
            mTvDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.app_main));
        } else {
            mTvDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.common_confirm_text_color));
            mSquareView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview prefers the network URL; with no URL it opens the drawable
                    // resource held in mDrawable.
                    if (TextUtils.isEmpty(mNetUrl)) {
                        ImagePreviewActivity.openImageData(getContext(), mDrawable);
                    } else {
                        ImagePreviewActivity.start(getContext(), mNetUrl);
                    }
                }
            });
        }
        return this;
    }

    public SelectImageView setImageSelectListener(Activity activity, OnImageSelectListener imageSelectListener) {
        mImageSelectListener = imageSelectListener;
        mActivity = activity;
        // A tap does not open the picker directly; it first asks for the storage and camera
        // permissions, and the picker opens only from onGranted.
        mSquareView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.requestPermissions(activity, Permissions.storageCameraPermissions, new PermissionDialogHelper() {
                    @Override
                    public void onDenied(List<String> permissions, boolean all) {
                        // The rationale, listing the denied permissions, is shown only when the
                        // callback reports all as true; otherwise a denial does nothing here.
                        if (all) {
                            PermissionUtils.showPermissionRationale(getContext(), mContext.getString(R.string.common_permission_fail), permissions);
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The picker opens only when the callback reports all as granted, so a
                        // partial grant leaves the tap without effect.
                        if (all) {
                            toPicture();
                        }
                    }
                });
            }
        });
        return this;
    }

    /**
     * 获取相册图片
     */
    private void toPicture() {
        // The picker runs on mActivity, so setImageSelectListener must have run first; the four
        // boolean flags are passed to PictureSelectHelper as they stand.
        PictureSelectHelper.create(mActivity).select(new ResultCallback<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // Only the first picked item is used, and only if it has a real path; an empty
                // result or a null path is ignored.
                if (result.size() > 0 && result.get(0).getRealPath() != null) {
                    String path = result.get(0).getRealPath();
                    // With no listener registered, the picked image is neither shown nor reported.
                    if (mImageSelectListener != null) {
                        if (mImageView != null) {
                            // The placeholder is hidden before the load so it does not sit over
                            // the chosen picture.
                            mDefaultImageView.setVisibility(GONE);
                            ImageLoader.load(mContext, path, mImageView);
                        }
                        mImageSelectListener.onSelect(path);
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        }, false, true, false, false);
    }


    public SelectImageView setImageViewUrl(String url) {
        mNetUrl = url;
        // Only resets the caption to the selectable colour; the square's click listener is not
        // changed by this call.
        setCanSelect(true);
        // An empty URL brings the placeholder back and still calls ImageLoader for mImageView,
        // with an empty path.
        if (EmptyUtils.isEmpty(mNetUrl)) {
            mDefaultImageView.setVisibility(VISIBLE);
            ImageLoader.load(getContext(), "", mImageView);
        } else {
            mDefaultImageView.setVisibility(GONE);
            ImageLoader.load(getContext(), mNetUrl, mImageView);
        }
        return this;
    }


    /**
     * Resolves the string resource through mContext and delegates to the String overload.
     */
    public SelectImageView setTextDesc(@StringRes int resId) {
        return setTextDesc(mContext.getString(resId));
    }

    public SelectImageView setTextDesc(String text) {
        if (mTvDesc != null) {
            mTvDesc.setText(text);
        }
        return this;
    }

    /**
     * Receives the local file path of the picked image after it has been loaded into the view.
     */
    public interface OnImageSelectListener {
        void onSelect(String path);
    }
}
