/*
 * Builds a half-screen address picker where the user works down up to three region levels, with
 * one ViewPager2 page and one tab for each level, and receives the chosen names and region beans
 * through AddressPickerListener. A tap in a page's list goes through onRegionClick to
 * onRegionPicked. That labels the current tab, appends a placeholder tab and the next level's
 * page, and moves the pager; the final pick reports the result and dismisses after a short delay.
 * Selecting an earlier region tab trims the deeper tabs, pages and stored values, while the mode
 * tabs rebuild everything from a different top-level list. A page-change callback keeps the region
 * tab strip following swipes; it is registered on show and removed on dismiss.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zennevel.base.R;
import com.zennevel.android.app.AppHelper;
import com.zennevel.android.bean.AddressRegionBean;
import com.zennevel.base.BaseDialog;
import com.zennevel.utils.EmptyUtils;

import app.link.FastClickFilter;

import java.util.List;

public final class AddressPickerDialog
        extends BaseDialog.Builder<AddressPickerDialog>
        implements TabLayout.OnTabSelectedListener,
        Runnable,
        AddressRegionAdapter2.OnRegionClickListener,
        BaseDialog.OnShowListener,
        BaseDialog.OnDismissListener,
        View.OnClickListener {

    private final TextView titleView;
    private final ImageView closeView;
    private final TabLayout regionTabs;
    private final TabLayout modeTabs;
    /**
     * Optional; every call into it checks for null first.
     */
    private AddressPickerListener listener;
    private final AddressRegionAdapter2 pagerAdapter;
    private String countryName;
    private String provinceName;
    private String cityName;
    private String districtName;
    private final ViewPager2 pager;
    /**
     * When true, a city pick ends the selection even if that city has sub-areas.
     */
    private boolean tabAdded;
    private AddressRegionSource regionProvider;
    private AddressRegionBean provinceBean;
    private AddressRegionBean cityBean;
    /**
     * Starts as an empty bean rather than null, so onSelectedAll always receives an object for the
     * district level.
     */
    private AddressRegionBean districtBean = new AddressRegionBean();
    /**
     * Top level passed to onSelectedAll. It is built once here with a fixed id and the first
     * region name; the mode switch later updates countryName only.
     */
    private AddressRegionBean rootRegion;

    public AddressPickerDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_address_picker_main);
        // Half the display height in pixels; for example, 2400 gives 1200.
        setHeight(getResources().getDisplayMetrics().heightPixels / 2);
        regionProvider = new AddressRegionSource();
        // Matches mode tab 0, which is the tab shown first and whose list is loaded below.
        countryName = AppHelper.INSTANCE.getRegionNames().get(0);
        rootRegion = new AddressRegionBean();
        rootRegion.setId("100");
        rootRegion.setAreaCnName(countryName);
        pager = findViewById(R.id.vp_dialog_address_pager);
        pagerAdapter = new AddressRegionAdapter2(context);
        pagerAdapter.setListener(this);
        pager.setAdapter(pagerAdapter);
        titleView = findViewById(R.id.tv_select_title);
        closeView = findViewById(R.id.iv_dialog_address_city_close);
        regionTabs = findViewById(R.id.tl_transitive_region);
        modeTabs = findViewById(R.id.tl_region_mode);
        setupModeTabs();
        closeView.setOnClickListener(this);
        // The first level's placeholder tab is added before the listener is attached, so this
        // selection does not run onTabSelected.
        regionTabs.addTab(regionTabs.newTab().setText(getString(R.string.address_default_text)), true);
        regionTabs.addOnTabSelectedListener(this);
        modeTabs.addOnTabSelectedListener(this);
        // Tracks the last two scroll states so tab updates can tell a user drag from a settle
        // started in code.
        pageListener = new ViewPager2.OnPageChangeCallback() {

            private int currentState = ViewPager2.SCROLL_STATE_IDLE;
            private int previousState;

            @Override
            public void onPageScrollStateChanged(int state) {
                previousState = currentState;
                currentState = state;

                // Once the pager rests on a page whose tab is not selected, that tab is selected
                // so the strip matches the page.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (regionTabs.getSelectedTabPosition() != pager.getCurrentItem()) {
                        boolean updateIndicator = currentState == ViewPager2.SCROLL_STATE_IDLE
                                || (currentState == ViewPager2.SCROLL_STATE_SETTLING
                                && previousState == ViewPager2.SCROLL_STATE_IDLE);
                        regionTabs.selectTab(regionTabs.getTabAt(pager.getCurrentItem()), updateIndicator);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Keep the tab strip in step with the pager, except while it settles after a programmatic jump
                boolean updateText = !(currentState == ViewPager2.SCROLL_STATE_SETTLING
                        && previousState != ViewPager2.SCROLL_STATE_DRAGGING);
                // The indicator is also held while settling straight from idle, which is what a
                // smooth setCurrentItem produces.
                boolean updateIndicator = !(currentState == ViewPager2.SCROLL_STATE_SETTLING
                        && previousState == ViewPager2.SCROLL_STATE_IDLE);
                regionTabs.setScrollPosition(position, positionOffset,
                        updateText, updateIndicator);
            }
        };
        pagerAdapter.addItem(regionProvider.getMainlandRegions());
        addOnShowListener(this);
        addOnDismissListener(this);
    }

    private void setupModeTabs() {
        modeTabs.addTab(modeTabs.newTab().setText(R.string.address_mode_mainland));
        modeTabs.addTab(modeTabs.newTab().setText(R.string.address_mode_hk_mo_tw));
    }

    /**
     * position is the page (0 province, 1 city, 2 district) and itemPosition is the row in that
     * page's list. smoothScroll is false for picks made automatically.
     */
    private void onRegionPicked(int position, int itemPosition, boolean smoothScroll) {
        switch (position) {
            case 0: {
                provinceName = pagerAdapter.getItem(position).get(itemPosition).getAreaCnName();
                provinceBean = pagerAdapter.getItem(position).get(itemPosition);
                regionTabs.getTabAt(regionTabs.getSelectedTabPosition()).setText(provinceName);
                // Adding the tab as selected fires onTabSelected for the new position, which
                // clears the names and beans at that level and below.
                regionTabs.addTab(regionTabs.newTab().setText(getString(R.string.address_default_text)), true);
                pagerAdapter.addItem(regionProvider.getSubAreas(pagerAdapter.getItem(position).get(itemPosition)));
                pager.setCurrentItem(position + 1, smoothScroll);
                // A level with exactly one entry is picked at once without animation. For example,
                // a province whose list holds a single city goes straight to case 1 with row 0.
                if (pagerAdapter.getItem(position + 1).size() == 1) {
                    onRegionPicked(position + 1, 0, false);
                }
                break;
            }
            case 1: {
                cityName = pagerAdapter.getItem(position).get(itemPosition).getAreaCnName();
                cityBean = pagerAdapter.getItem(position).get(itemPosition);
                regionTabs.getTabAt(regionTabs.getSelectedTabPosition()).setText(cityName);
                List<AddressRegionBean> subRegions = regionProvider.getSubAreas(pagerAdapter.getItem(position).get(itemPosition));
                // The city is the last level when tabAdded is set or it has no sub-areas;
                // otherwise a district tab and page follow.
                if (!tabAdded && !EmptyUtils.isEmpty(subRegions)) {
                    regionTabs.addTab(regionTabs.newTab().setText(getString(R.string.address_default_text)), true);
                    pagerAdapter.addItem(subRegions);
                    pager.setCurrentItem(position + 1, smoothScroll);
                } else {
                    // The district values here are empty, because adding the city tab reset them.
                    if (listener != null) {
                        listener.onSelected(getDialog(), countryName, provinceName, cityName, districtName);
                        listener.onSelectedAll(getDialog(), rootRegion, provinceBean, cityBean, districtBean);
                    }
                    postDelayed(this::dismiss, 300);
                }
                break;
            }
            // A district pick always ends the selection.
            case 2: {
                districtName = pagerAdapter.getItem(position).get(itemPosition).getAreaCnName();
                districtBean = pagerAdapter.getItem(position).get(itemPosition);
                regionTabs.getTabAt(regionTabs.getSelectedTabPosition()).setText(districtName);
                if (listener != null) {
                    listener.onSelected(getDialog(), countryName, provinceName, cityName, districtName);
                    listener.onSelectedAll(getDialog(), rootRegion, provinceBean, cityBean, districtBean);
                }
                postDelayed(this::dismiss, 300);
            }
        }
    }

    /**
     * User taps scroll the pager smoothly to the next level.
     */
    @Override
    public void onRegionClick(int position, int itemPosition) {
        onRegionPicked(position, itemPosition, true);
    }

    public AddressPickerDialog setListener(AddressPickerListener listener) {
        this.listener = listener;
        return this;
    }

    public AddressPickerDialog setTitleRes(@StringRes int resId) {
        return setTitleText(getString(resId));
    }

    public AddressPickerDialog setTitleText(CharSequence text) {
        titleView.setText(text);
        return this;
    }

    /**
     * Taps that FastClickFilter flags as repeats are dropped. The close view dismisses first and
     * then reports onCancel.
     */
    @Override
    public void onClick(View view) {
        if (FastClickFilter.isFastClick(view)) {
            return;
        }

        if (view == closeView) {
            dismiss();
            if (listener != null) {
                listener.onCancel(getDialog());
            }
        }
    }

    @Override
    public void onDismiss(BaseDialog dialog) {
        // Pairs with the registration in onShow, so the callback is attached only while the dialog
        // is visible.
        pager.unregisterOnPageChangeCallback(pageListener);
    }

    /**
     * Assigned in the constructor.
     */
    private final ViewPager2.OnPageChangeCallback pageListener;

    @Override
    public void onShow(BaseDialog dialog) {
        pager.registerOnPageChangeCallback(pageListener);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Both tab strips share this listener, so the parent's view id tells a region-level tab
        // from a mode tab.
        if (tab.parent.getId() == R.id.tl_transitive_region) {
            synchronized (this) {
                // The pager moves only when it is on another page, so a tab selected by the page
                // callback does not cause a second jump.
                if (pager.getCurrentItem() != tab.getPosition()) {
                    pager.setCurrentItem(tab.getPosition());
                }
                // The chosen level reverts to its placeholder label, because its choice is cleared
                // below.
                tab.setText(getString(R.string.address_default_text));

                switch (tab.getPosition()) {
                    case 0:
                        provinceName =
                                cityName =
                                        districtName = "";
                        cityBean = districtBean = provinceBean = new AddressRegionBean();
                        // Tab 2 is removed before tab 1 so that index 1 still refers to the city
                        // level when its turn comes. Each tab removal is paired with removing its
                        // page.
                        if (regionTabs.getTabAt(2) != null) {
                            regionTabs.removeTabAt(2);
                            pagerAdapter.removeItem(2);
                        }
                        if (regionTabs.getTabAt(1) != null) {
                            regionTabs.removeTabAt(1);
                            pagerAdapter.removeItem(1);
                        }
                        break;
                    case 1:
                        cityName =
                                districtName = "";
                        cityBean = districtBean = new AddressRegionBean();
                        if (regionTabs.getTabAt(2) != null) {
                            regionTabs.removeTabAt(2);
                            pagerAdapter.removeItem(2);
                        }
                        break;
                    case 2:
                        districtName = "";
                        districtBean = new AddressRegionBean();
                }
            }
        } else {
            synchronized (this) {
                // Mode switch: every level is dropped and rebuilt from the chosen top-level list.
                // Adding the placeholder tab as selected also runs the region branch for position
                // 0.
                regionTabs.removeAllTabs();
                pagerAdapter.clearData();
                regionTabs.addTab(regionTabs.newTab().setText(getString(R.string.address_default_text)), true);
                provinceName =
                        cityName =
                                districtName = "";
                cityBean = districtBean = provinceBean = new AddressRegionBean();
                // countryName follows the mode index; for example, tab 1 takes the second region
                // name. Only positions 0 and 1 load a page.
                countryName = AppHelper.INSTANCE.getRegionNames().get(tab.getPosition());
                switch (tab.getPosition()) {
                    case 0:
                        pagerAdapter.addItem(regionProvider.getMainlandRegions());
                        break;
                    case 1:
                        pagerAdapter.addItem(regionProvider.getHkMacauTaiwanRegions());
                        break;
                }
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void run() {
        // Dismisses only while the dialog is still showing, so a late run does nothing.
        if (isShowing()) {
            dismiss();
        }
    }
}
