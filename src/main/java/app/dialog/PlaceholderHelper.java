/*
 * Package-private class with no members and no behavior.
 */
package app.dialog;

class PlaceholderHelper {
}
