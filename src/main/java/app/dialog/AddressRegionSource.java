/*
 * Serves region lists for address picking from the list UserManager holds when the source is
 * constructed, so later changes there are not seen by an existing source. Each getter returns an
 * empty list when its input is missing.
 */
package app.dialog;

import com.zennevel.android.bean.AddressRegionBean;
import com.zennevel.android.bean.AddressRegionListBean;

import java.util.ArrayList;
import java.util.List;

import app.analytics.UserManager;

class AddressRegionSource {

    private AddressRegionListBean regionList;

    AddressRegionSource() {
        regionList = UserManager.getInstance().getRegionList();
    }

    final List<AddressRegionBean> getSubAreas(AddressRegionBean area) {
        List<AddressRegionBean> data = new ArrayList<>();
        if (area != null) {
            // Returns whatever getSubAreaVOList gives, without copying it; the new empty list is
            // kept only when area is null.
            data = area.getSubAreaVOList();
        }
        return data;
    }

    final List<AddressRegionBean> getMainlandRegions() {
        List<AddressRegionBean> data = new ArrayList<>();
        if (regionList != null) {
            data.addAll(regionList.getChineseMainlandList());
        }
        return data;
    }

    final List<AddressRegionBean> getHkMacauTaiwanRegions() {
        List<AddressRegionBean> data = new ArrayList<>();
        if (regionList != null) {
            data.addAll(regionList.getChineseHongKongList());
            data.addAll(regionList.getChineseMacauList());
            data.addAll(regionList.getChineseTaiWanList());
        }
        return data;
    }

}
