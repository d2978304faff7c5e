/*
 * Dialog for entering an image captcha. A CommonModel supplies ImageCodeBean values through
 * LiveData, and each value replaces imageCode and has its image loaded into codeImage. Showing the
 * dialog or tapping the image requests a new code. Confirm writes the typed text into the current
 * bean, hands it to the listener and closes the dialog.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.ImageCodeBean;
import com.zennevel.android.ui.viewmodel.CommonModel;
import com.zennevel.base.BaseDialog;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.ToastUtils;
import com.zennevel.widget.view.SmartTextView;

import app.image.ImageLoader;

/**
 *    desc   : 图形验证码
 */
public final class ImageCodeDialog extends BaseDialog.Builder<ImageCodeDialog> {

    private CommonModel viewModel;

    private AppActivity activity;
    private AppCompatImageView codeImage;
    private AppCompatEditText codeInput;
    private AppCompatImageView closeButton;
    private SmartTextView confirmButton;

    private ImageCodeListener listener;

    private ImageCodeBean imageCode;

    public ImageCodeDialog(AppActivity activity) {
        super(activity);
        this.activity = activity;

        setContentView(R.layout.dialog_image_code);
        setAnimStyle(android.R.style.Animation_Toast);
        setBackgroundDimEnabled(true);
        setCancelable(true);

        // Runs before the views are looked up; the observer reads codeImage only when a value
        // arrives.
        observeImageCode();

        codeImage = findViewById(R.id.iv_imageCode_image);
        codeInput = findViewById(R.id.et_imageCode_code);
        closeButton = findViewById(R.id.iv_imageCode_close);
        confirmButton = findViewById(R.id.tv_imageCode_confirm);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        codeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshCode();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = AppUtils.getTextTrimmed(codeInput);
                // Input that is blank after trimming shows a hint and keeps the dialog open.
                if (EmptyUtils.isEmpty(code)) {
                    ToastUtils.showResource(R.string.imageCode_empty_tips);
                    return;
                }
                // With no listener set, the press does nothing. With no image code loaded yet, a
                // failure toast appears instead. The dialog stays open in both cases.
                if (listener != null) {
                    if (imageCode != null) {
                        imageCode.setCode(code);
                        listener.onComplete(imageCode);
                        dismiss();
                    } else {
                        ToastUtils.showResource(R.string.common_operation_fail);
                    }
                }
            }
        });
    }

    public void refreshCode() {
        if (viewModel != null) {
            viewModel.loadImageCode();
        }
    }

    public void observeImageCode() {
        // AndroidViewModelFactory.create builds a new CommonModel instead of fetching one from a
        // ViewModelStore, so each dialog has its own model. Using the activity as the LiveData
        // owner ties the subscription to the activity's lifecycle.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(CommonModel.class);
        viewModel.getImageCode().observe(activity, new Observer<ImageCodeBean>() {
            @Override
            public void onChanged(ImageCodeBean imageCodeBean) {
                imageCode = imageCodeBean;
                if (imageCode != null) {
                    ImageLoader.load(getContext(), imageCode.getImg(), codeImage);
                }
            }
        });
    }

    public ImageCodeDialog setOnCompleteListener(ImageCodeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Requests a fresh code every time the dialog is shown, after super.show.
        refreshCode();
    }

}
