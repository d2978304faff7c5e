/*
 * Holds the default body for AddressPickerListener.onCancel, which does nothing.
 */
package app.dialog;

import com.zennevel.base.BaseDialog;

public final class AddressPickerListenerDefaults {
    public static void onCancelDefault(AddressPickerListener instance, BaseDialog dialog) { }

}
