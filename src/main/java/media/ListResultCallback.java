/*
 * Declares a callback that delivers a typed list together with an int type and a JSON flag.
 */
package media;

import java.util.List;

public interface ListResultCallback<T> {
    void onResult(List<T> paths, int type, boolean isJson);
}
