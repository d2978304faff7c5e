/*
 * Receives an accepted agreement along with whether the extra box was ticked.
 */
package app.dialog;

/**
 * 是否是同意选择
 */
public interface OnAgreeListener {
    void onAgree(boolean extraAgreed);
}
