/*
 * Declares selection callbacks: one item with its index, a whole list for select-all, and an error
 * message.
 */
package media;

import java.util.List;

public interface SelectionListener<T> {
    void onSelect(T select, int index);

    void onSelectAll(List<T> images);

    void onError(String error);
}
