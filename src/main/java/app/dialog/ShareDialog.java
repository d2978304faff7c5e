/*
 * Shows every SharePlatform constant in a five-column grid. A tap reports the platform to the
 * optional OnShareListener and then dismisses the dialog. The cancel text only dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevel.android.R;
import com.zennevel.android.bean.SharePlatform;
import com.zennevel.base.BaseAdapter;
import com.zennevel.base.BaseDialog;

import java.util.Arrays;
import java.util.List;

/**
 * 分享对话框
 */
public final class ShareDialog extends BaseDialog.Builder<ShareDialog> implements BaseAdapter.OnItemClickListener {
    private final SharePlatformAdapter adapter;
    private AppCompatTextView cancelView;
    private RecyclerView recyclerView;
    private OnShareListener listener;

    public ShareDialog(Context context) {
        super(context);

        setContentView(R.layout.share_dialog);

        // Grid order follows the enum's declaration order.
        List<SharePlatform> sharePlatformList = Arrays.asList(SharePlatform.values());

        adapter = new SharePlatformAdapter(context);
        adapter.setData(sharePlatformList);
        adapter.setOnItemClickListener(this);

        recyclerView = findViewById(R.id.rv_share_platform);
        cancelView = findViewById(R.id.tv_share_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Five columns per row, so seven platforms would fill one row of five and a second row of
        // two.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.setAdapter(adapter);
    }

    // 设置监听
    public ShareDialog setListener(OnShareListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        SharePlatform item = adapter.getItem(position);
        if (listener != null) {
            listener.itemClick(item);
        }

        // Dismisses after every tap, whether or not a listener is set.
        dismiss();
    }

}
