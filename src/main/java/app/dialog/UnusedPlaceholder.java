/*
 * Package-private empty class that declares no fields or methods at all.
 */
package app.dialog;

class UnusedPlaceholder {
}
