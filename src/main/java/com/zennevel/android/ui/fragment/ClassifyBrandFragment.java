/*
 * Shows a brand directory: a three-column grid of hot brands sits as the header of an alphabetised
 * brand list, and a letter side bar lets the user jump through it. initView registers the
 * CategoryModel observer and builds the adapters. initData then calls reloadData, which starts the
 * load. The observer runs onBrandsLoaded, which splits the response in applyBrandData and groups
 * and sorts it in buildSortedBrands. The adapters and the title decoration keep references to
 * brandModels, displayModels and hotBrands, so those lists are cleared and refilled in place
 * before notifyDataSetChanged.
 */
package com.zennevel.android.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppFragment;
import com.zennevel.android.bean.ofo.HotBrandList;
import com.zennevel.android.ui.activity.one.HomeActivity;
import com.zennevel.android.ui.activity.one.SearchResultActivity;
import com.zennevel.android.ui.adapter.BrandAdapter;
import com.zennevel.android.ui.adapter.BrandHotAdapter;
import com.zennevel.android.ui.adapter.GridSpacingItemDecoration;
import com.zennevel.android.ui.viewmodel.CategoryModel;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.sidebar.PinyinComparator;
import com.zennevel.widget.sidebar.PinyinUtils;
import com.zennevel.widget.sidebar.SortModel;
import com.zennevel.widget.sidebar.TitleItemDecoration;
import com.zennevel.widget.view.MyWaveSideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.analytics.FilterTabStore;
import app.analytics.TalkingDataTracker.TalkingDataEvents;

import app.status.StatusView;

public class ClassifyBrandFragment extends AppFragment<HomeActivity> implements StatusView {
    @BindView(R.id.mRecyclerView)
    protected WrapRecyclerView mRecyclerView;
    @BindView(R.id.mSideBar)
    protected MyWaveSideBar mSideBar;

    @BindView(R.id.mStatusLayout)
    StatusLayout mStatusLayout;

    /**
     * Grid of hot brands, built in code in initAdapters and attached as the header of
     * mRecyclerView rather than bound from the layout.
     */
    protected WrapRecyclerView hotRecyclerView;

    private CategoryModel categoryModel;

    protected PinyinComparator pinyinComparator;
    /**
     * Brands in pinyin order, one per usable brand. The same list instance backs brandAdapter, so
     * it must be mutated, not replaced.
     */
    protected List<SortModel<Object>> brandModels;
    protected BrandAdapter brandAdapter;
    /**
     * The list the title decoration reads: a placeholder entry for the hot header when there are
     * hot brands, followed by brandModels.
     */
    protected List<SortModel<Object>> displayModels;
    protected TitleItemDecoration titleDecoration;
    protected LinearLayoutManager linearLayoutManager;
    /**
     * Index letters handed to the side bar and rebuilt on every load: "热" first when hot brands
     * exist, then A to Z in order, then "#".
     */
    private List<String> letters = new ArrayList<>();

    /**
     * Hot entries taken from the first group of the response; the same instance backs hotAdapter.
     */
    protected List<HotBrandList.AllBrandListBean> hotBrands;
    protected BrandHotAdapter hotAdapter;
    protected GridLayoutManager gridLayoutManager;

    /**
     * Brands from every group after the first; this is the input to buildSortedBrands.
     */
    private List<HotBrandList.AllBrandListBean> allBrands = new ArrayList<>();

    public static ClassifyBrandFragment newInstance() {
        return new ClassifyBrandFragment();
    }

    /**
     * Creates the view model from the application-wide factory and routes each hot-brand response
     * to onBrandsLoaded. This must run before reloadData, which does nothing while categoryModel
     * is null.
     */
    private void observeBrands() {
        categoryModel = ViewModelProvider.AndroidViewModelFactory
                .getInstance(App.application)
                .create(CategoryModel.class);

        categoryModel.getHotBrands().observe(this, response -> {
            onBrandsLoaded(response);
        });
    }

    @Override
    protected void initView() {
        // Order matters: reloadData, called from initData, needs categoryModel, and the observer
        // callback uses the lists and adapters that initAdapters creates.
        observeBrands();
        initAdapters();
    }

    @Override
    protected void initData() {
        reloadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify_brand;
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    /**
     * Jumps the list to the side-bar letter. A found adapter position is shifted by one to step
     * over the hot-brand header. If no brand has the letter but its first character matches the
     * placeholder string used for the hot section, the list scrolls to the top. Any other unknown
     * letter is ignored.
     */
    private void scrollToLetter(String letter) {
        int position = brandAdapter.getPositionByLetter(letter.charAt(0));
        if (position != -1) {
            // Guards against a position past the end of brandModels.
            if (position < brandModels.size()) {
                linearLayoutManager.scrollToPositionWithOffset(position + 1, 0);
            }
        } else {
            if (letter.charAt(0) == (getString(R.string.classify_common_item_str10).charAt(0))) {
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    }

    /**
     * Replaces the brand filter with the tapped brand's name, records a tracking event, and opens
     * search results for that name with the argument 4.
     */
    private void onBrandClick(RecyclerView recyclerView, View itemView, int position) {
        SortModel<Object> brand = brandAdapter.getItem(position);
        FilterTabStore.INSTANCE.getBrandTabListSub().clear();
        FilterTabStore.INSTANCE.saveBrandTabListSub(brand.getName());
        TalkingDataEvents.INSTANCE.trackBrand(getAttachActivity(), brand.getName());
        SearchResultActivity.open(getContext(), 4, brand.getName(), "", brand.getName());
    }

    /**
     * Called by the title decoration when the pinned section letter changes during scrolling, so
     * the side bar highlights the section in view; position is not used.
     */
    private void onLetterOverlayChange(int position, String letter) {
        mSideBar.setChoosePosition(letter);
    }

    /**
     * Works like onBrandClick for the grid, except that the filter store receives the English
     * brand name while tracking and search use getBrandName.
     */
    private void onHotBrandClick(RecyclerView recyclerView, View itemView, int position) {
        HotBrandList.AllBrandListBean brand = hotAdapter.getItem(position);
        FilterTabStore.INSTANCE.getBrandTabListSub().clear();
        FilterTabStore.INSTANCE.saveBrandTabListSub(brand.getBrandNameEn());
        TalkingDataEvents.INSTANCE.trackHotBrand(getAttachActivity(), brand.getBrandName());
        SearchResultActivity.open(getContext(), 4, brand.getBrandName(), "", brand.getBrandName());
    }

    /**
     * Null data shows the bad-network view, whose click calls reloadData again. Any non-null data,
     * even empty, shows the completed state before it is applied. The side bar selects its first
     * entry only when the data is not empty.
     */
    private void onBrandsLoaded(HotBrandList data) {
        hideLoadingDialog();
        if (data != null) {
            showComplete();
            applyBrandData(data);
            if (!EmptyUtils.isEmpty(data)) {
                mSideBar.setChoosePosition(0);
            }
        } else {
            showBadNetwork(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reloadData();
                }
            });
        }
    }

    /**
     * Turns brands into sortable rows. Each row takes the upper-cased first pinyin character as
     * its letter, or "#" when that character is not A to Z. Items that are empty or yield no
     * pinyin are skipped. For example, pinyin starting "bao" gives "B", and pinyin starting with a
     * digit gives "#".
     */
    private void buildSortedBrands(List<HotBrandList.AllBrandListBean> datas) {
        // After initAdapters brandModels already exists, so it is cleared rather than recreated,
        // which keeps the instance brandAdapter holds.
        if (brandModels == null) {
            brandModels = new ArrayList<>();
            letters = new ArrayList<>();
        } else {
            brandModels.clear();
            letters.clear();
        }

        // With no hot brands, the header grid is removed from the list and no "热" letter is
        // offered.
        if (!EmptyUtils.isEmptyCollection(hotBrands)) {
            letters.add("热");
        } else {
            mRecyclerView.removeHeaderView(hotRecyclerView);
        }

        for (HotBrandList.AllBrandListBean item : datas) {
            if (EmptyUtils.isEmpty(item)) {
                continue;
            }
            SortModel<Object> sortModel = new SortModel<>();
            sortModel.setName(item.getBrandName());
            String letter = PinyinUtils.getPingYin(item.getBrandName());
            if (TextUtils.isEmpty(letter)) {
                continue;
            }

            String sortString = letter.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }

            // Letters are deduplicated so the side bar lists each one once.
            if (!letters.contains(sortModel.getLetters())) {
                letters.add(sortModel.getLetters());
            }
            sortModel.setData(item);
            brandModels.add(sortModel);
        }

        Collections.sort(brandModels, pinyinComparator);
        // displayModels is rebuilt from scratch so the title decoration sees the optional
        // hot-header placeholder followed by the sorted brands.
        displayModels.clear();

        if (!EmptyUtils.isEmptyCollection(hotBrands)) {
            SortModel model = new SortModel();
            model.setLetters(getString(R.string.classify_common_item_str10));
            displayModels.add(model);
        }

        displayModels.addAll(brandModels);
        // Orders the side bar with "热" before everything, "#" after everything and the rest
        // alphabetically; for example, ["#", "B", "热", "A"] becomes ["热", "A", "B", "#"].
        Collections.sort(letters, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                if ("热".equals(o1)) {
                    return -1;
                } else if ("热".equals(o2)) {
                    return 1;
                }
                if ("#".equals(o1)) {
                    return 1;
                } else if ("#".equals(o2)) {
                    return -1;
                }
                return o1.compareTo(o2);
            }
        });
        mSideBar.setLetters(letters);
    }

    /**
     * Splits the response. Group 0 supplies hot brands, keeping only those flagged hot, and every
     * later group feeds the full list. For example, groups [[A hot, B], [C, D], [E]] give
     * hotBrands [A] and allBrands [C, D, E]. Null data or no groups returns early and leaves the
     * previous lists on screen.
     */
    private void applyBrandData(HotBrandList data) {
        if (EmptyUtils.isEmpty(data) || EmptyUtils.isEmptyCollection(data.getAllBrandList())) {
            return;
        }
        brandModels.clear();
        hotBrands.clear();
        allBrands.clear();
        for (int i = 0; i < data.getAllBrandList().size(); i++) {
            List<HotBrandList.AllBrandListBean> subList = data.getAllBrandList().get(i);
            if (!EmptyUtils.isEmptyCollection(subList)) {
                for (HotBrandList.AllBrandListBean bean : subList) {
                    if (i == 0) {
                        if (bean.getIsHot()) {
                            hotBrands.add(bean);
                        }
                    } else {
                        allBrands.add(bean);
                    }
                }
            }
        }

        buildSortedBrands(allBrands);


        // Both adapters hold the lists changed above, so a full refresh shows the new contents.
        hotAdapter.notifyDataSetChanged();
        brandAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the loading dialog and asks the view model to fetch; the result arrives through the
     * observer set up in observeBrands.
     */
    public void reloadData() {
        if (categoryModel == null) {
            return;
        }
        showLoadingDialog2();
        categoryModel.loadHotBrands();
    }

    /**
     * Wires the side bar, the brand list with its section-title decoration, and the hot grid
     * header. This must run before any data arrives, because applyBrandData and buildSortedBrands
     * use every list and view created here.
     */
    protected void initAdapters() {
        pinyinComparator = new PinyinComparator();

        mSideBar.setOnTouchLetterChangeListener(letter -> scrollToLetter(letter));

        // RecyclerView 列表数据
        brandModels = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        brandAdapter = new BrandAdapter(getAttachActivity(), brandModels);
        brandAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            onBrandClick(recyclerView, itemView, position);
        });

        displayModels = new ArrayList<>();
        // The decoration keeps displayModels, which buildSortedBrands refills in place.
        titleDecoration = new TitleItemDecoration(getContext(), displayModels);
        titleDecoration.setOnItemOverLayerChangeListener((position, letter) -> {
            onLetterOverlayChange(position, letter);
        });

        mRecyclerView.addItemDecoration(titleDecoration);

        hotBrands = new ArrayList<>();
        hotRecyclerView = new WrapRecyclerView(getAttachActivity());
        hotRecyclerView.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        // Gives the grid 16 dp of padding on every side.
        int padding = AppUtils.dpToPx(16.0F);
        hotRecyclerView.setPadding(padding, padding, padding, padding);

        gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        hotRecyclerView.setLayoutManager(gridLayoutManager);
        hotRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 16, false));
        hotAdapter = new BrandHotAdapter(getAttachActivity(), hotBrands);
        hotAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            onHotBrandClick(recyclerView, itemView, position);
        });
        // The grid does not scroll by itself; it moves with the outer list as a header.
        hotRecyclerView.setNestedScrollingEnabled(false);
        hotRecyclerView.setAdapter(hotAdapter);
        // The header is added before the adapter is set, placing it ahead of the brand items.
        mRecyclerView.addHeaderView(hotRecyclerView);

        mRecyclerView.setAdapter(brandAdapter);
    }

}
