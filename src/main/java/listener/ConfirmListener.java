/*
 * Two-way choice callback, cancel or confirm, each taking no arguments.
 */
package listener;

public interface ConfirmListener {

    void cancel();
    void confirm();
}
