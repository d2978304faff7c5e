/*
 * Extends the picture-selector library's result listener with a callback for the list of selected
 * results and a callback for cancellation.
 */
package media;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public interface ResultCallback<T> extends OnResultCallbackListener<T> {
    /**
     * 相册结果回调
     *
     * @param result LocalMedia result
     */
    void onResult(List<T> result);

    /**
     * 取消
     */
    void onCancel();
}
