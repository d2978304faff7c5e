/*
 * Receives the remark text when the remarks dialog is confirmed.
 */
package app.dialog;

/**
 * 备注
 */
public interface OnRemarksListener {
    void onRemarks(String remarks);
}
