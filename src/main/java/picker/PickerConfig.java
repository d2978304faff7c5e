/*
 * Holds the public, mutable settings for a wheel-picker dialog: layout resource, date range,
 * labels, listeners, colors, text sizes and wheel behavior. Callers assign the fields directly
 * after construction. The only logic is in the constructor, which picks between the options layout
 * and the time layout. Many fields have declared defaults, while dates, listeners, context and
 * several ints start as null or 0 until they are set.
 */
package picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerConfig {
    public int outSideColor;
    public int dialogOutSideCancelable;
    public int layoutRes;
    public ViewGroup decorView;
    public int dividerPadding;
    /**
     * Unlike visibleCount below, this field has no initializer, so it stays 0 unless it is
     * assigned.
     */
    public int visibleItemCount;

    public Context context;

    public String labelYear, labelMonth, labelDay;
    public boolean centerLabel;
    public OnTimeSelectListener timeSelectListener;

    public View.OnClickListener clickListener;
    public OnTimeSelectChangeListener dataSelectListener;
    public CustomListener pickerSelectListener;

    public Calendar startDate, endDate, currentDate;
    public int startYear, endYear;
    /**
     * These per-axis flags default to false, while the general cyclic flag further down defaults
     * to true.
     */
    public boolean cyclicX = false, cyclicY = false, cyclicZ = false;
    public boolean linkage = false;
    /**
     * Six field flags, of which only the first three start out true.
     */
    public boolean[] checkedFields = new boolean[]{true, true, true, false, false, false};
    public boolean isCenterLabel = false;
    public boolean isDialog = false;
    public String cancelText, submitText, titleText;

    public String centerText;

    public String labelText;
    public String unitText;
    public int formatType;

    public int backgroundId;
    public int gravity = Gravity.CENTER;
    /**
     * These colors, and those below, are ARGB ints with an opaque alpha byte, which is the form
     * Android color ints take.
     */
    public int textColorOut = 0xFF057DFF, textColorCenter = 0xFF057DFF, dividerColor = 0xFF000000;

    public int backgroundColor = 0xFFFFFFFF;
    public int toolbarBackgroundColor = 0xFFF5F5F5;

    public int titleSize = 17, contentSize = 18, itemTextSize = 18;
    public int dividerColorAlt = 0xFFA8A8A8;
    public int textColorCancel = 0xFF2A2A2A, textColorSubmit = 0xFFD5D5D5, textColorTitle = 0xFFFFFFFF;
    public float lineSpacing = 1.6f;
    public boolean cyclic = true;
    public boolean restoreItem = false;
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType curvedStyle = WheelView.DividerType.FILL;
    /**
     * This is a separate setting from visibleItemCount above; the two fields are not linked.
     */
    public int visibleCount = 9;
    public boolean alphaGradient = false;


    /**
     * Only layoutRes is set here, so every other field keeps its declared default or the Java zero
     * or null value.
     */
    public PickerConfig(int opt) {
        // 1 使用选项布局，其余使用时间布局
        if (opt == 1) {
            layoutRes = R.layout.pickerview_options;
        } else {
            layoutRes = R.layout.pickerview_time;
        }
    }

}
