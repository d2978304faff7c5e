/*
 * Bottom dialog listing phone regions sorted by pinyin initial, with hot regions repeated in a
 * group at the top and a letter side bar for jumping. setData turns the beans into SortModel rows
 * through loadRegions, hands them to the adapter and refills the side bar letters. The select
 * methods then mark a row by area id, name or index, and an item click marks the row, may dismiss
 * the dialog and notifies the SelectListener. setData must come before the select methods, because
 * they search the adapter's current list.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevel.android.R;
import com.zennevel.android.bean.PhoneRegionBean;
import com.zennevel.base.BaseAdapter;
import com.zennevel.base.BaseDialog;
import com.zennevel.base.action.AnimAction;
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

import app.link.FastClickFilter;

/**
 * 国家选择对话框
 */
public final class RegionPickerDialog
        extends BaseDialog.Builder<RegionPickerDialog> implements BaseAdapter.OnItemClickListener,
        View.OnLayoutChangeListener, Runnable {

    private WrapRecyclerView recyclerView;
    private MyWaveSideBar sideBar;
    private AppCompatTextView titleView, cancelView;
    private AppCompatImageView closeButton;
    private ConstraintLayout headerLayout;
    private RegionCodeAdapter adapter;
    private LinearLayoutManager layoutManager;
    private TitleItemDecoration itemDecoration;
    private PinyinComparator pinyinComparator;
    private String selectedName, areaId;
    /**
     * Both start false in the constructor; with selectable false an item click also dismisses and
     * notifies the listener.
     */
    private boolean scrollOnClick, selectable;
    private int position;
    private SelectListener listener;
    /**
     * Defaults to true, so both item clicks and onClick close the dialog unless
     * setDismissOnItemClick(false) is called.
     */
    private boolean dismissOnItemClick = true;
    /**
     * Only hotList is created here; dataList is created on the first loadRegions call and reused
     * after that.
     */
    protected List<SortModel<Object>> dataList, sortedList, hotList = new ArrayList<>();
    private List<String> letters = new ArrayList<>();

    public RegionPickerDialog(Context context) {
        super(context);
        scrollOnClick = false;
        selectable = false;
        setContentView(R.layout.app_region_picker_layout);
        setAnimStyle(AnimAction.ANIM_BOTTOM);
        setGravity(Gravity.BOTTOM);

        titleView = findViewById(R.id.tv_title);
        cancelView = findViewById(R.id.tv_cancel);
        closeButton = findViewById(R.id.iv_close);
        headerLayout = findViewById(R.id.cl_header);
        closeButton.setOnClickListener(this::onCloseClick);
        recyclerView = findViewById(R.id.recycler_view);
        pinyinComparator = new PinyinComparator();
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(getContext()));
        sideBar = findViewById(R.id.side_bar);
        sideBar.setOnTouchLetterChangeListener(this::scrollToLetter);
        sortedList = new ArrayList<>();
        // The decoration is given sortedList, which loadRegions refills in place instead of
        // replacing, so the object it holds is the one that receives each new ordering.
        itemDecoration = new TitleItemDecoration(getContext(), sortedList, 16);
        itemDecoration.setOnItemOverLayerChangeListener(this::onLetterChanged);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new RegionCodeAdapter(getContext());
        adapter.setData(dataList);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void scrollToLetter(String letter) {
        // getPositionForSection yields -1 when no row has that section letter, and a position
        // beyond the list size is ignored.
        int position = adapter.getPositionForSection(letter.charAt(0));
        if (position != -1) {
            if (position < adapter.getDataList().size()) {
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        } else if (letter.charAt(0) == getString(R.string.region_hot).charAt(0)) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    private void onLetterChanged(int position, String letter) {
        sideBar.setChoosePosition(letter);
    }

    private void loadRegions(List<PhoneRegionBean> phoneRegions) {
        // The first call creates the lists; later calls clear them, so a repeated setData replaces
        // the rows and letters rather than appending.
        if (dataList == null) {
            dataList = new ArrayList<>();
            letters = new ArrayList<>();
        } else {
            dataList.clear();
            hotList.clear();
            letters.clear();
        }
        for (PhoneRegionBean phoneRegion : phoneRegions) {
            // Empty beans are skipped, and so are names whose pinyin comes back empty, so those
            // regions get no row at all.
            if (EmptyUtils.isEmpty(phoneRegion)) {
                continue;
            }
            SortModel<Object> model = new SortModel<>();
            model.setName(phoneRegion.getNameAddCode());

            // 汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(phoneRegion.getNameAddCode());
            if (TextUtils.isEmpty(pinyin)) {
                continue;
            }
            // Only the first pinyin character, upper-cased, picks the section: a pinyin starting
            // with b files under B, one starting with a digit under "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // A hot region gets a second model labelled with the hot string, so it is listed
            // twice, once in the hot group and once under its letter.
            if (phoneRegion.getRegionIsHot()) {
                SortModel<Object> model1 = new SortModel<>();
                model1.setName(phoneRegion.getNameAddCode());
                model1.setLetters(getString(R.string.region_hot));
                model1.setData(phoneRegion);
                if (!letters.contains("热")) {
                    letters.add("热");
                }
                hotList.add(model1);
            }
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                model.setLetters(sortString.toUpperCase());
            } else {
                model.setLetters("#");
            }
            if (!letters.contains(model.getLetters())) {
                letters.add(model.getLetters());
            }
            model.setData(phoneRegion);
            dataList.add(model);
        }
        // 根据a-z进行排序
        Collections.sort(dataList, pinyinComparator);
        // Hot rows are ordered by ascending getSort value, independent of pinyin.
        Collections.sort(hotList, new Comparator<SortModel<Object>>() {
            @Override
            public int compare(SortModel<Object> o1, SortModel<Object> o2) {
                PhoneRegionBean item1 = (PhoneRegionBean) o1.getData();
                PhoneRegionBean item2 = (PhoneRegionBean) o2.getData();
                return item1.getSort() - item2.getSort();
            }
        });
        // Hot rows are put first by appending the sorted regular rows to hotList and rebuilding
        // dataList from it; hot [B] with rows [A, B, C] gives [B, A, B, C].
        hotList.addAll(dataList);
        dataList.clear();
        dataList.addAll(hotList);
        sortedList.clear();
        sortedList.addAll(dataList);
        // For example {"C", "#", "热", "A"} sorts to {"热", "A", "C", "#"}.
        Collections.sort(letters, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                if ("热".equals(o1))
                    return -1; // "热" 在第一位
                if ("热".equals(o2))
                    return 1;
                if ("#".equals(o1))
                    return 1; // "#" 在最后一位
                if ("#".equals(o2))
                    return -1;
                return o1.compareTo(o2);
            }
        });
        sideBar.setLetters(letters);
    }

    public RegionPickerDialog setDismissOnItemClick(boolean dismiss) {
        this.dismissOnItemClick = dismiss;
        return this;
    }

    @Override
    public void onClick(View view) {
        if (FastClickFilter.isFastClick(view)) {
            return;
        }
        if (dismissOnItemClick) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Mark the row, refresh, possibly dismiss, then call both listener overloads, one with the
        // name and one with the model; dismissing first does not stop the callbacks.
        if (!selectable) {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
            if (dismissOnItemClick) {
                dismiss();
            }
            if (listener != null) {
                selectedName = adapter.getItem(position).getName();
                listener.onSelected(getDialog(), position, adapter.getItem(position).getName());
                listener.onSelected(position, adapter.getItem(position));
            }
        } else {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLayoutChange(View view, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
        // Removes itself at once, so each setData leads to a single post after the next layout.
        recyclerView.removeOnLayoutChangeListener(this);
        post(this);
    }

    @Override
    public void run() {

    }

    /** 根据 areaId 选中 */
    public RegionPickerDialog selectByAreaId(String areaId) {
        this.areaId = areaId;
        // Returns without searching when the adapter list or the id is empty, but the id is still
        // stored.
        if (EmptyUtils.isEmpty(adapter.getDataList()) || EmptyUtils.isEmpty(this.areaId)) {
            return this;
        }
        for (int i = 0; i < adapter.getDataList().size(); i++) {
            SortModel<Object> model = adapter.getItem(i);
            // The first match wins, and since hot copies sit at the front, a hot region is
            // selected at its hot row rather than its letter row.
            if (model.getData() instanceof PhoneRegionBean && ((PhoneRegionBean) model.getData()).getAreaId().equals(areaId)) {
                this.position = i;
                selectPosition(position);
                break;
            }
        }
        return this;
    }

    public RegionPickerDialog selectPosition(int position) {
        this.position = position;
        adapter.selectPosition(this.position);
        return this;
    }

    /** 根据名称选中 */
    public RegionPickerDialog selectByName(String regionName) {
        this.selectedName = regionName;
        if (EmptyUtils.isEmpty(adapter.getDataList()) || EmptyUtils.isEmpty(this.selectedName)) {
            return this;
        }
        for (int i = 0; i < adapter.getDataList().size(); i++) {
            SortModel<Object> item = adapter.getItem(i);
            // Substring match: the first row whose name contains the text is selected, hot rows
            // included.
            if (item.getName().contains(this.selectedName)) {
                this.position = i;
                selectPosition(position);
                break;
            }
        }
        return this;
    }

    public RegionPickerDialog setData(List<PhoneRegionBean> data) {
        loadRegions(data);
        // The adapter receives the dataList that loadRegions just filled, and a one-shot layout
        // listener is then added.
        adapter.setData(dataList);
        recyclerView.addOnLayoutChangeListener(this);
        return this;
    }

    public RegionPickerDialog setOnSelectedListener(SelectListener listener) {
        this.listener = listener;
        return this;
    }

    public RegionPickerDialog setTitleRes(@StringRes int id) {
        return setTitle(getString(id));
    }

    public RegionPickerDialog setTitle(String text) {
        titleView.setText(text);
        return this;
    }

}
