/*
 * List adapter for dialogs that shows each item as text, using a single row layout and the item's
 * toString.
 */
package app.dialog;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.base.BaseAdapter;

/**
 *    desc   : 文本适配器
 */
final class TextAdapter extends AppAdapter<Object> {

    TextAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout.
        return new TextViewHolder();
    }

    private final class TextViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final AppCompatTextView textView;

        TextViewHolder() {
            super(R.layout.dialog_list_item);
            textView = findViewById(R.id.tv_dialog_list_text);
        }

        @Override
        public void onBindView(int position) {
            // Items must not be null, since toString is called on each one.
            textView.setText(getItem(position).toString());
        }
    }
}
