/*
 * Callback that receives the dialog, the chosen position and the chosen item of type T.
 */
package app.dialog;

import com.zennevel.base.BaseDialog;

public interface OnItemSelectedCallback<T> {
    void onSelected(BaseDialog dialog, int position, T t);
}
