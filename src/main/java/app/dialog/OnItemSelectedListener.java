/*
 * Receives the dialog, the tapped position and the item at that position.
 */
package app.dialog;

import com.zennevel.base.BaseDialog;

/**
 * 条目选择监听
 */
public interface OnItemSelectedListener<T> {

    void onSelected(BaseDialog dialog, int position, T item);
}
