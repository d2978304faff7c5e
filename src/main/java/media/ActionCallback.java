/*
 * Declares a no-argument callback that is fired to signal that an action happened.
 */
package media;

public interface ActionCallback {
    void onAction();
}
