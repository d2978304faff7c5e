/*
 * Binds the SMS-code screen: bind reuses the LinearLayout root as contentLayout, then requires an
 * SmsCodeView and two text views by id before building the object. The first missing id stops the
 * lookups and is reported by resource name.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.android.widget.SmsCodeView;

public final class ActivitySmsCodeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final SmsCodeView smsCodeView;

    /**
     * The constructor takes the text views last, after smsCodeView, which differs from the field
     * order; arguments bind by position.
     */
    private ActivitySmsCodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
            @NonNull SmsCodeView smsCodeView, @NonNull AppCompatTextView firstText,
            @NonNull AppCompatTextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.contentLayout = contentLayout;
        this.secondText = secondText;
        this.smsCodeView = smsCodeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmsCodeBinding bind(@NonNull View view) {
        // A missing required child breaks out to the error below.
        int id;
        missingId: {
            // The cast comes first, so a root of another type throws ClassCastException before any
            // id is checked.
            LinearLayout contentLayout = (LinearLayout) view;

            id = R.id.smsCodeView;
            SmsCodeView smsCodeView = ViewBindings.findChildViewById(view, id);
            if (smsCodeView == null) {
                break missingId;
            }

            // firstText is taken from the view with id text_agreement; the local firstTextView
            // carries it to the constructor.
            id = R.id.text_agreement;
            AppCompatTextView firstTextView = ViewBindings.findChildViewById(view, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.second_text;
            AppCompatTextView secondTextView = ViewBindings.findChildViewById(view, id);
            if (secondTextView == null) {
                break missingId;
            }

            return new ActivitySmsCodeBinding((LinearLayout) view, contentLayout, smsCodeView,
                    firstTextView, secondTextView);
        }
        // Example: if second_text is absent, the first two lookups succeed and the message ends
        // with the resource name of R.id.second_text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
