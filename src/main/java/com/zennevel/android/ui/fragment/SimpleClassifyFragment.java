/*
 * Fills a recycler list with fifty placeholder strings, "条目0" to "条目49"; initView and initData
 * each rebuild the same list and hand it to SimpleAdapter.
 */
package com.zennevel.android.ui.fragment;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppFragment;
import com.zennevel.android.ui.activity.one.HomeActivity;
import com.zennevel.android.ui.adapter.SimpleAdapter;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.layout.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SimpleClassifyFragment extends AppFragment<HomeActivity> {

  private List<String> items;

  @BindView(R.id.rv_classify_good)
  WrapRecyclerView mRecyclerView;

  private SimpleAdapter adapter;


  @Override
  protected int getLayoutId() {
    return 2131493045;
  }

  @Override
  protected void initView() {
    adapter = new SimpleAdapter(getAttachActivity());
    adapter.setData(buildItems());
    mRecyclerView.setAdapter(adapter);
  }

  private List<String> buildItems() {
    // A list that already has entries is cleared and reused, so repeated calls leave exactly 50
    // entries rather than appending more.
    if (EmptyUtils.isEmpty(items)) {
      items = new ArrayList<>();
    } else {
      items.clear();
    }
    for (int i = 0; i < 50; i++) {
      items.add("条目" + i);
    }

    return items;
  }

  @Override
  protected void initData() {
    adapter.setData(buildItems());
  }
}
