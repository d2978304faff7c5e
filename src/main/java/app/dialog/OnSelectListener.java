/*
 * Listener given the dialog, the chosen position and the item of type T; CouponDialog calls it
 * from its confirm button.
 */
package app.dialog;

import com.zennevel.base.BaseDialog;

public interface OnSelectListener<T> {

    void onSelected(BaseDialog dialog, int position, T t);
}
