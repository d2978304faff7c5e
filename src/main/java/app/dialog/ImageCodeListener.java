/*
 * Callback that receives the image code bean with the user's typed code filled in.
 */
package app.dialog;

import com.zennevel.android.bean.ImageCodeBean;

/**
 *    desc   : 图形验证码
 */
public interface ImageCodeListener {

    void onComplete(ImageCodeBean imageCodeBean);
}
