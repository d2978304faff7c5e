/*
 * Lists brands from sort models, showing each brand's name, and finds the first row whose letters
 * begin with a given character so a caller can jump to that position.
 */
package com.zennevel.android.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennevel.android.app.AppAdapter;
import com.zennevel.base.BaseAdapter;
import com.zennevel.widget.sidebar.SortModel;

import java.util.List;

public class BrandAdapter extends AppAdapter<SortModel<Object>> {
    private Activity activity;

    public BrandAdapter(Activity context, List<SortModel<Object>> data) {
        super(context);
        this.activity = context;
        setData(data);
    }

    @Override
    public int getItemCount() {

        return super.getItemCount();
    }

    /**
     * 搜索A B C D 第一个字母
     *
     * @param string
     */
    public int getPositionByLetter(int string) {
        // Linear scan from the top, so the first match wins, and -1 is returned when none matches.
        // The first character of getLetters is uppercased and compared with the int as a char
        // code, so 65 matches an entry starting with 'A' or 'a'.
        final int len = getItemCount();
        for (int i = 0; i < len; i++) {
            String name = getData().get(i).getLetters();
            if (name.toUpperCase().charAt(0) == string) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BrandViewHolder();
    }

    private final class BrandViewHolder extends AppAdapter<?>.ViewHolder {

        /**
         * Field initializers run after super(...) and before the constructor body, and the
         * constructor then reassigns both fields. The values found there are the ones used when
         * binding.
         */
        AppCompatTextView tvName = getItemView().findViewById(2131296845);
        AppCompatTextView tvLetter = getItemView().findViewById(2131297865);

        public BrandViewHolder() {
            super(2131493068);
            tvName = findViewById(2131297858);
            tvLetter = findViewById(2131297865);
        }

        @Override
        public void onBindView(int position) {
            // Only the brand name is written to the row.
            SortModel<Object> entity = getData().get(position);
            String name = entity.getName();
            tvName.setText(name);
        }
    }


}
