/*
 * Declares a package-private class with no fields or methods.
 */
package app.dialog;

class EmptyStub {
}
