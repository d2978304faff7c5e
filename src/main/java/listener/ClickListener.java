/*
 * Single-method callback for a tap, taking no arguments and returning nothing.
 */
package listener;

public interface ClickListener {

    void onClick();

}
