/*
 * Declares a single callback that receives a boolean agreement state.
 */
package app.dialog;

public interface OnAgreeListener2 {

    void onAgree(boolean isAgreed);
}
