/*
 * Declares a click callback that receives the clicked view and its position.
 */
package media;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
