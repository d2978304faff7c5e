// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), which no registry
// serves: a dialog with a wheel for each shown field (year, month, day, hours, minutes, seconds)
// within the date range, a cancel and a confirm button; confirm hands the chosen date to the
// listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar startDate, Calendar endDate) {
        this.listener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
        // This stub always shows the picker in a Dialog. The library, unless set to dialog mode,
        // instead attaches its view to the activity's decor view.
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(this::confirm);
        bar.addView(cancel);
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            if (type != null && i < type.length && type[i]) {
                wheels[i] = new WheelView(context);
                wheels[i].setRange(now.getActualMinimum(FIELDS[i]) + (i == 1 ? 1 : 0),
                        now.getActualMaximum(FIELDS[i]) + (i == 1 ? 1 : 0), now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
                wheelRow.addView(wheels[i]);
            }
        }
        if (wheels[0] != null) {
            // With no range set, this stub offers the current year ±100. The library's default
            // year span is 1900 to 2100.
            int first = startDate != null ? startDate.get(Calendar.YEAR) : now.get(Calendar.YEAR) - 100;
            int last = endDate != null ? endDate.get(Calendar.YEAR) : now.get(Calendar.YEAR) + 100;
            wheels[0].setRange(first, last, now.get(Calendar.YEAR));
        }
        root.addView(wheelRow);
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Sets the wheels to a date. */
    public void setDate(Calendar date) {
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                wheels[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
    }

    /** The date the wheels show, kept within the range. */
    public Calendar getSelectedDate() {
        Calendar date = Calendar.getInstance();
        date.clear();
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            int value = wheels[i] != null ? wheels[i].getValue() - (i == 1 ? 1 : 0) : (i < 3 ? now.get(FIELDS[i]) : 0);
            if (i == 2) {
                value = Math.min(value, date.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            date.set(FIELDS[i], value);
        }
        if (startDate != null && date.before(startDate)) {
            date.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && date.after(endDate)) {
            date.setTimeInMillis(endDate.getTimeInMillis());
        }
        return date;
    }

    private void confirm(View v) {
        if (listener != null) {
            listener.onTimeSelect(getSelectedDate().getTime(), v);
        }
        dismiss();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
