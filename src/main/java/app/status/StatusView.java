/*
 * Drives a page's StatusLayout layers: loading, empty, error and bad-network states, each filled
 * with an icon, a hint, an optional button text and a retry listener, then shown. Every default
 * method just forwards this to a static twin. Most static forms resolve resource ids against the
 * layout's context and funnel into the five-argument showLayout, which assigns every field and
 * shows the layer. Each static form asks for the layout first and returns without effect when it
 * is null, so a call before the layout exists does nothing; showComplete hides the layer again.
 */
package app.status;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.zennevel.android.R;
import com.zennevel.android.widget.StatusLayout;

/**
 * A page with a {@link StatusLayout}: shows loading, empty, error and network layers over its
 * content. Each default method has a static form taking the page, which does the work, so a page
 * that overrides a method can still reach it.
 */
public interface StatusView {

    /** The page's status layout; null while the page has none */
    StatusLayout getStatusLayout();

    /**
     * Hides the layer; a page without a layout, or whose layer is already hidden, is left as it
     * is.
     */
    default void showComplete() {
        showComplete(this);
    }

    static void showComplete(StatusView view) {
        StatusLayout layout = view.getStatusLayout();
        if (layout != null && layout.isShow()) {
            layout.hide();
        }
    }

    default void showLoading() {
        showLoading(this);
    }

    /**
     * Plain loading layer: only the loading hint is set, while icon, button and retry listener are
     * set to null, so values that an earlier empty or error layer assigned aren't reused, and
     * there is nothing to retry while loading.
     */
    static void showLoading(StatusView view) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        layout.setIcon(null);
        layout.setHint(R.string.ofo_string_loading);
        layout.setButton(null);
        layout.setOnRetryListener(null);
        layout.show();
    }

    /**
     * Loading layer playing a Lottie animation from res/raw.
     */
    default void showLoading(@RawRes int id) {
        showLoading(this, id);
    }

    /**
     * The animation resource stands in for the icon: setIcon isn't called and the hint is cleared,
     * so the layer shows the animation alone, with no button or retry listener.
     */
    static void showLoading(StatusView view, @RawRes int id) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        layout.setAnimResource(id);
        layout.setHint(null);
        layout.setButton(null);
        layout.setOnRetryListener(null);
        layout.show();
    }

    default void showEmpty(@Nullable View.OnClickListener listener) {
        showEmpty(this, listener);
    }

    /**
     * Default empty layer: the shared empty icon, the no-data hint and the no-refresh button text,
     * with listener as the retry action, or null for none.
     */
    static void showEmpty(StatusView view, @Nullable View.OnClickListener listener) {
        showEmpty(view, R.mipmap.infi_empty, listener);
    }

    /**
     * Empty layer with the given icon and the "no data" hint.
     */
    default void showEmpty(@DrawableRes int id, @Nullable View.OnClickListener listener) {
        showEmpty(this, id, listener);
    }

    static void showEmpty(StatusView view, @DrawableRes int id, @Nullable View.OnClickListener listener) {
        // Goes through the four-id showLayout, which turns the hint and button ids into strings
        // with the layout's context before the layer is filled.
        showLayout(view, id, R.string.status_layout_no_data, R.string.status_layout_no_refresh, listener);
    }

    default void showBadNetwork(@Nullable View.OnClickListener listener) {
        showBadNetwork(this, listener);
    }

    /**
     * Same icon as showError; only the hint and button texts differ, keeping a network failure
     * apart from a failed request.
     */
    static void showBadNetwork(StatusView view, @Nullable View.OnClickListener listener) {
        showLayout(view, R.drawable.load_error, R.string.status_layout_error_network,
                R.string.status_layout_no_network_retry, listener);
    }

    default void showError(@Nullable View.OnClickListener listener) {
        showError(this, listener);
    }

    /**
     * Failed request: error icon, request-error hint and the no-refresh button text.
     */
    static void showError(StatusView view, @Nullable View.OnClickListener listener) {
        showLayout(view, R.drawable.load_error, R.string.status_layout_error_request,
                R.string.status_layout_no_refresh, listener);
    }

    default void showEmptyActivityEnd(@Nullable View.OnClickListener listener) {
        showEmptyActivityEnd(this, listener);
    }

    /**
     * Like the named empty layers below, it returns early without a layout, because the layout's
     * context is needed to load the icon and strings before showLayout runs.
     */
    static void showEmptyActivityEnd(StatusView view, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        // The hint is two lines, title and description joined by hint(); the button text is the
        // activity-end action string.
        showLayout(view, drawable(layout, R.mipmap.infi_empty), hint(layout, R.string.status_layout_activity_end, R.string.status_layout_activity_end_desc),
                layout.getContext().getString(R.string.status_layout_activity_end_action), listener);
    }

    /**
     * The same layer with the caller's hint.
     */
    default void showEmptyActivityEnd(CharSequence hint, @Nullable View.OnClickListener listener) {
        showEmptyActivityEnd(this, hint, listener);
    }

    /**
     * The caller's hint is used as given, so a two-line hint needs its own newline; icon and
     * button text match the default form.
     */
    static void showEmptyActivityEnd(StatusView view, CharSequence hint, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, R.mipmap.infi_empty), hint,
                layout.getContext().getString(R.string.status_layout_activity_end_action), listener);
    }

    default void showEmptyAddress(@Nullable View.OnClickListener listener) {
        showEmptyAddress(this, listener);
    }

    /**
     * Empty address list: two-line hint and the add-address text as button text; listener decides
     * what the button does.
     */
    static void showEmptyAddress(StatusView view, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, R.mipmap.infi_empty), hint(layout, R.string.status_layout_address_null, R.string.status_layout_address_null_desc),
                layout.getContext().getString(R.string.status_layout_address_to_add), listener);
    }

    default void showEmptyAddressSelf(@Nullable View.OnClickListener listener) {
        showEmptyAddressSelf(this, listener);
    }

    /**
     * Same shape as showEmptyAddress, with its own hint pair and refresh text.
     */
    static void showEmptyAddressSelf(StatusView view, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, R.mipmap.infi_empty), hint(layout, R.string.status_layout_address_self_null, R.string.status_layout_address_self_null_desc),
                layout.getContext().getString(R.string.status_layout_address_self_refresh), listener);
    }

    default void showEmptyAfterService(@Nullable View.OnClickListener listener) {
        showEmptyAfterService(this, listener);
    }

    /**
     * Empty after-service list: two-line hint and its own refresh button text.
     */
    static void showEmptyAfterService(StatusView view, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, R.mipmap.infi_empty), hint(layout, R.string.status_layout_after_service_null, R.string.status_layout_after_service_null_desc),
                layout.getContext().getString(R.string.status_layout_after_service_to_refresh), listener);
    }

    default void showEmptyCarList(@Nullable View.OnClickListener listener) {
        showEmptyCarList(this, listener);
    }

    /**
     * Empty car list: two-line hint and the to-buy text as button text.
     */
    static void showEmptyCarList(StatusView view, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, R.mipmap.infi_empty), hint(layout, R.string.status_layout_car_null, R.string.status_layout_car_null_desc),
                layout.getContext().getString(R.string.status_layout_car_to_buy), listener);
    }

    default void showEmptyCollection(@Nullable View.OnClickListener listener) {
        showEmptyCollection(this, listener);
    }

    /**
     * Unlike most empty layers here, the hint is a single string rather than a title and
     * description pair.
     */
    static void showEmptyCollection(StatusView view, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, R.mipmap.infi_empty), layout.getContext().getString(R.string.status_layout_collection_empty),
                layout.getContext().getString(R.string.status_action_collection), listener);
    }

    default void showEmptyCoupon(@Nullable View.OnClickListener listener) {
        showEmptyCoupon(this, listener);
    }

    /**
     * Two-line coupon hint with the coupon refresh text.
     */
    static void showEmptyCoupon(StatusView view, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, R.mipmap.infi_empty), hint(layout, R.string.status_layout_coupon_null, R.string.status_layout_coupon_null_desc),
                layout.getContext().getString(R.string.status_layout_coupon_refresh), listener);
    }

    default void showEmptyCouponUser(@Nullable View.OnClickListener listener) {
        showEmptyCouponUser(this, listener);
    }

    /**
     * Separate string set from showEmptyCoupon; the icon is the same.
     */
    static void showEmptyCouponUser(StatusView view, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, R.mipmap.infi_empty), hint(layout, R.string.status_layout_coupon_user_null, R.string.status_layout_coupon_user_null_desc),
                layout.getContext().getString(R.string.status_layout_coupon_user_refresh), listener);
    }

    default void showEmptyGood(@Nullable View.OnClickListener listener) {
        showEmptyGood(this, listener);
    }

    /**
     * Empty goods: two-line hint with the generic no-refresh button text.
     */
    static void showEmptyGood(StatusView view, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, R.mipmap.infi_empty), hint(layout, R.string.status_layout_no_good, R.string.status_layout_no_good_desc),
                layout.getContext().getString(R.string.status_layout_no_refresh), listener);
    }

    /**
     * The same layer with the caller's hint.
     */
    default void showEmptyGood(CharSequence hint, @Nullable View.OnClickListener listener) {
        showEmptyGood(this, hint, listener);
    }

    /**
     * Only the hint differs from showEmptyGood(view, listener); the icon and the no-refresh button
     * text are shared.
     */
    static void showEmptyGood(StatusView view, CharSequence hint, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, R.mipmap.infi_empty), hint,
                layout.getContext().getString(R.string.status_layout_no_refresh), listener);
    }

    default void showEmptyGoodsDetail(@Nullable View.OnClickListener listener) {
        showEmptyGoodsDetail(this, listener);
    }

    /**
     * Single-line hint, with the to-back text as button text instead of a refresh.
     */
    static void showEmptyGoodsDetail(StatusView view, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, R.mipmap.infi_empty), layout.getContext().getString(R.string.status_layout_good_detail_null),
                layout.getContext().getString(R.string.status_layout_good_detail_to_back), listener);
    }

    default void showEmptyMessage(@Nullable View.OnClickListener listener) {
        showEmptyMessage(this, listener);
    }

    /**
     * Empty messages: two-line hint and the generic no-refresh text.
     */
    static void showEmptyMessage(StatusView view, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, R.mipmap.infi_empty), hint(layout, R.string.status_layout_no_message, R.string.status_layout_no_message_desc),
                layout.getContext().getString(R.string.status_layout_no_refresh), listener);
    }

    default void showEmptyOfoCarList(@Nullable View.OnClickListener listener) {
        showEmptyOfoCarList(this, listener);
    }

    /**
     * The second line of the hint is the contact string rather than a description, and the button
     * carries the to-buy text.
     */
    static void showEmptyOfoCarList(StatusView view, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, R.mipmap.infi_empty), hint(layout, R.string.status_layout_ofo_car_null, R.string.status_layout_ofo_car_contact),
                layout.getContext().getString(R.string.status_layout_ofo_car_to_buy), listener);
    }

    default void showEmptyOrder(@Nullable View.OnClickListener listener) {
        showEmptyOrder(this, listener);
    }

    /**
     * Empty orders: single-line hint with the no-refresh text.
     */
    static void showEmptyOrder(StatusView view, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, R.mipmap.infi_empty), layout.getContext().getString(R.string.status_layout_order_null),
                layout.getContext().getString(R.string.status_layout_no_refresh), listener);
    }

    default void showEmptyRecord(@Nullable View.OnClickListener listener) {
        showEmptyRecord(this, listener);
    }

    /**
     * Empty records: single-line hint with the no-refresh text.
     */
    static void showEmptyRecord(StatusView view, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, R.mipmap.infi_empty), layout.getContext().getString(R.string.status_layout_record_empty),
                layout.getContext().getString(R.string.status_layout_no_refresh), listener);
    }

    default void showEmptySearch(@Nullable View.OnClickListener listener) {
        showEmptySearch(this, listener);
    }

    /**
     * Search with no hits: single-line hint with the no-refresh text.
     */
    static void showEmptySearch(StatusView view, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, R.mipmap.infi_empty), layout.getContext().getString(R.string.status_layout_search_empty),
                layout.getContext().getString(R.string.status_layout_no_refresh), listener);
    }

    default void showEmptyWalletGoods(@Nullable View.OnClickListener listener) {
        showEmptyWalletGoods(this, listener);
    }

    /**
     * Two-line hint and the wallet-goods refresh text.
     */
    static void showEmptyWalletGoods(StatusView view, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, R.mipmap.infi_empty), hint(layout, R.string.status_layout_wallet_goods_null, R.string.status_layout_wallet_goods_null_desc),
                layout.getContext().getString(R.string.status_layout_wallet_goods_to_refresh), listener);
    }

    default void showEmptyWalletHistory(@Nullable View.OnClickListener listener) {
        showEmptyWalletHistory(this, listener);
    }

    /**
     * Two-line wallet hint and the wallet refresh text.
     */
    static void showEmptyWalletHistory(StatusView view, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, R.mipmap.infi_empty), hint(layout, R.string.status_layout_wallet_null, R.string.status_layout_wallet_null_desc),
                layout.getContext().getString(R.string.status_layout_wallet_to_refresh), listener);
    }

    default void showEmptyWholesale(@Nullable View.OnClickListener listener) {
        showEmptyWholesale(this, listener);
    }

    /**
     * Two-line wholesale hint and the wholesale refresh text.
     */
    static void showEmptyWholesale(StatusView view, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, R.mipmap.infi_empty), hint(layout, R.string.status_layout_wholesale_null, R.string.status_layout_wholesale_null_desc),
                layout.getContext().getString(R.string.status_layout_wholesale_to_refresh), listener);
    }

    default void showLayout(@DrawableRes int drawableId, @StringRes int hintId, @Nullable View.OnClickListener listener) {
        showLayout(this, drawableId, hintId, listener);
    }

    /**
     * Passes null as the button text, so the layer gets icon, hint and listener only; a drawableId
     * of 0 means no icon.
     */
    static void showLayout(StatusView view, @DrawableRes int drawableId, @StringRes int hintId, @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        showLayout(view, drawable(layout, drawableId), layout.getContext().getString(hintId), null, listener);
    }

    default void showLayout(@DrawableRes int drawableId, @StringRes int hintId, @StringRes int buttonId,
                            @Nullable View.OnClickListener listener) {
        showLayout(this, drawableId, hintId, buttonId, listener);
    }

    /**
     * Both string ids must name real resources, as getString throws Resources.NotFoundException
     * otherwise; only drawableId may be 0, which drawable() turns into no icon.
     */
    static void showLayout(StatusView view, @DrawableRes int drawableId, @StringRes int hintId, @StringRes int buttonId,
                           @Nullable View.OnClickListener listener) {
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        Context context = layout.getContext();
        showLayout(view, drawable(layout, drawableId), context.getString(hintId), context.getString(buttonId), listener);
    }

    default void showLayout(Drawable drawable, CharSequence hint, @Nullable View.OnClickListener listener) {
        showLayout(this, drawable, hint, listener);
    }

    /**
     * Text forms take values already resolved and need no context; the button text here is null.
     */
    static void showLayout(StatusView view, Drawable drawable, CharSequence hint, @Nullable View.OnClickListener listener) {
        showLayout(view, drawable, hint, null, listener);
    }

    default void showLayout(Drawable drawable, CharSequence hint, CharSequence button,
                            @Nullable View.OnClickListener listener) {
        showLayout(this, drawable, hint, button, listener);
    }

    /**
     * Shows the layer with an icon, a hint and, when a listener is given, a retry button.
     */
    static void showLayout(StatusView view, Drawable drawable, CharSequence hint, CharSequence button,
                           @Nullable View.OnClickListener listener) {
        // Each of the four fields is assigned on every call, nulls included, so a previous layer's
        // values are overwritten before show() runs last.
        StatusLayout layout = view.getStatusLayout();
        if (layout == null) {
            return;
        }
        layout.setIcon(drawable);
        layout.setHint(hint);
        layout.setButton(button);
        layout.setOnRetryListener(listener);
        layout.show();
    }

    /**
     * Id 0 gives null, meaning no icon: showLayout(view, 0, hintId, listener) shows the hint
     * alone. Any other id is loaded with ContextCompat from the layout's context.
     */
    private static Drawable drawable(StatusLayout layout, @DrawableRes int id) {
        return id == 0 ? null : ContextCompat.getDrawable(layout.getContext(), id);
    }

    /**
     * Title and description joined by one newline: a title A and a description B give the text A,
     * a newline character, then B, shown as two lines.
     */
    private static CharSequence hint(StatusLayout layout, @StringRes int titleId, @StringRes int descId) {
        Context context = layout.getContext();
        return context.getString(titleId) + "\n" + context.getString(descId);
    }
}
