/*
 * Supplies a list adapter whose rows are plain TextViews built in code rather than inflated from a
 * layout, each showing the getAreaCnName value of an AddressRegionBean. onCreateViewHolder styles
 * one row and wraps it in TextViewHolder, which fills in the text for each position as it is
 * bound.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.AddressRegionBean;
import com.zennevel.base.BaseAdapter;

final class AddressRegionAdapter extends AppAdapter<AddressRegionBean> {

    AddressRegionAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setBackgroundResource(R.drawable.ui_bg_btn_custom_10dp);
        textView.setTextColor(Color.parseColor("#ff222222"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Padding is 20 dp left and right and 10 dp top and bottom, converted to pixels with the
        // screen density and truncated by the int cast; at density 1.5 this gives 30 px and 15 px.
        textView.setPadding(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        20, getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        10, getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        20, getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        10, getResources().getDisplayMetrics()));
        return new TextViewHolder(textView);
    }

    private final class TextViewHolder extends BaseAdapter<?>.ViewHolder {

        private final TextView textView;

        private TextViewHolder(View itemView) {
            super(itemView);

            // The item view is the TextView created in onCreateViewHolder, so this cast holds for
            // every holder this adapter makes.
            textView = (TextView) getItemView();
        }

        @Override
        public void onBindView(int position) {
            textView.setText(getItem(position).getAreaCnName());
        }

    }

}
