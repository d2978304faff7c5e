/*
 * Callback contract for the address picker: onSelected gets the picked names, onSelectedAll gets
 * the matching region beans, and onCancel is optional to implement.
 */
package app.dialog;

import com.zennevel.android.bean.AddressRegionBean;
import com.zennevel.base.BaseDialog;

public interface AddressPickerListener {

    void onSelected(BaseDialog dialog, String country, String province, String city, String area);

    void onSelectedAll(BaseDialog dialog,
                               AddressRegionBean country, AddressRegionBean province, AddressRegionBean city, AddressRegionBean area);

    default void onCancel(BaseDialog dialog) {
        AddressPickerListenerDefaults.onCancelDefault(this, dialog);
    }
}
