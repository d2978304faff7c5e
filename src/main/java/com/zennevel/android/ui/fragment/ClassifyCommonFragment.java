/*
 * Shows the items of one category in a three-column grid. newInstance stores the category id in
 * the arguments, and initView reads it back, registers the CategoryModel observer and builds the
 * adapter. initData then requests the items, and each response passes through
 * AppHelper.filterUsable before it reaches the adapter.
 */
package com.zennevel.android.ui.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppFragment;
import com.zennevel.android.app.AppHelper;
import com.zennevel.android.bean.ofo.CategoryListItem;
import com.zennevel.android.ui.activity.one.HomeActivity;
import com.zennevel.android.ui.adapter.ClassifyCommonAdapter;
import com.zennevel.android.ui.viewmodel.CategoryModel;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.layout.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类别、普通
 */
public class ClassifyCommonFragment extends AppFragment<HomeActivity> {
    @BindView(R.id.mRecyclerView)
    WrapRecyclerView mRecyclerView;

    private CategoryModel categoryModel;
    private ClassifyCommonAdapter adapter;
    private GridLayoutManager layoutManager;

    private String categoryId;
    private List<CategoryListItem> items = new ArrayList<>();

    /**
     * The key "extra_id" must match the one initView reads.
     */
    public static ClassifyCommonFragment newInstance(String id) {
        ClassifyCommonFragment fragment = new ClassifyCommonFragment();
        Bundle arg = new Bundle();
        arg.putString("extra_id", id);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify_common;
    }

    @Override
    protected void initView() {
        categoryId = getString("extra_id");
        observeCategories();
        initAdapter();
    }

    @Override
    protected void initData() {
        reloadData();
    }

    /**
     * Does nothing until observeCategories has created the model; otherwise it shows the loading
     * dialog and requests items for categoryId with the fixed argument "4".
     */
    private void reloadData() {
        if (categoryModel == null) {
            return;
        }
        showLoadingDialog2();
        categoryModel.loadCategoryItems("4", categoryId);
    }

    private void observeCategories() {
        categoryModel = ViewModelProvider.AndroidViewModelFactory
                .getInstance(App.application)
                .create(CategoryModel.class);

        categoryModel.getCategoryItems().observe(this, response -> {
            onCategoriesLoaded(response);
        });
    }

    /**
     * The dialog is hidden in every case. A null or empty response returns before the adapter is
     * touched, so earlier items stay on screen.
     */
    private void onCategoriesLoaded(List<CategoryListItem> response) {
        hideLoadingDialog();
        if (EmptyUtils.isEmptyCollection(response)) {
            return;
        }
        // items is replaced by the filtered list and passed through setData, because the adapter
        // was created with the earlier list.
        items = AppHelper.filterUsable(response);
        adapter.setData(items);
    }

    private void initAdapter() {
        // Three columns per row.
        layoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ClassifyCommonAdapter(getAttachActivity(), items);
        mRecyclerView.setAdapter(adapter);
    }
}
