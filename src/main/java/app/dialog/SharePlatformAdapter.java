/*
 * Adapts a list of SharePlatform items into rows, each with an icon and a name. Each holder
 * inflates the item layout and looks up both views once. On bind it reads the icon and string
 * resources of the item at its position.
 */
package app.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.SharePlatform;

/**
 * desc   : 分享平台适配器
 */
class SharePlatformAdapter extends AppAdapter<SharePlatform> {

    SharePlatformAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public SharePlatformAdapter.ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new ShareViewHolder();
    }

    private final class ShareViewHolder extends AppAdapter.ViewHolder {

        private final ImageView iconView;
        private final TextView nameView;

        private ShareViewHolder() {
            super(R.layout.share_platform_item);
            iconView = (ImageView) findViewById(R.id.iv_share_platform_icon);
            nameView = (TextView) findViewById(R.id.tv_share_platform_name);
        }

        @Override
        public void onBindView(int position) {
            // Both values are resource ids; setText with an int resolves the string resource
            // rather than showing the number.
            SharePlatform platform = getItem(position);
            iconView.setImageResource(platform.getIconRes());
            nameView.setText(platform.getStringRes());
        }
    }
}
