/*
 * Declares a generic callback that hands over a single value.
 */
package media;

public interface ValueCallback2<T> {
    void onValue(T item);
}
