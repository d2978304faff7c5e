package media;

import java.util.List;

/**
 * Generic picking result; the element type is chosen by the implementer.
 */
public interface ResultCallback<T> {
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
