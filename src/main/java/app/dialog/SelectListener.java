/*
 * Selection callback with two no-op default overloads, so implementors override only the one they
 * need.
 */
package app.dialog;

import com.zennevel.base.BaseDialog;

public interface SelectListener<T> {

    default void onSelected(BaseDialog dialog, int position, T item) {
    }

    /** 选择回调 */
    default void onSelected(int position, T item) {
    }

}
