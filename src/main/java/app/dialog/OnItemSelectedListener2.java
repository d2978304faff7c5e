/*
 * Declares one callback that receives the dialog, the position and the selected item.
 */
package app.dialog;

import com.zennevel.base.BaseDialog;

/**
 * 条目选择
 */
public interface OnItemSelectedListener2<T> {

    void onSelected(BaseDialog dialog, int position, T item);
}
