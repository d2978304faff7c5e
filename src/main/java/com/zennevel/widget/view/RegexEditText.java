/*
 * Restricts an EditText to text that fully matches a regular expression by installing itself as an
 * input filter. The pattern comes from an inputRegex attribute, or else from regexType, which
 * picks one of the preset patterns; the phone and count types also set a matching input type.
 * filter rebuilds the text the edit would produce and rejects the whole edit when it does not
 * match.
 */
package com.zennevel.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zennevel.widget.R;

import java.util.regex.Pattern;

/**
 *    desc   : 按正则过滤输入的 EditText：输入后的整段文本不匹配时，这次输入不生效
 */
public class RegexEditText extends AppCompatEditText implements InputFilter {

    /** 手机号（只能以 1 开头） */
    public static final String REGEX_MOBILE = "1\\d{0,10}";
    /** 中文 */
    public static final String REGEX_CHINESE = "[\\u4e00-\\u9fa5]*";
    /** 英文 */
    public static final String REGEX_ENGLISH = "[a-zA-Z]*";
    /** 计数（非 0 开头的数字） */
    public static final String REGEX_COUNT = "[1-9]\\d*";
    /** 用户名（中文、英文、数字） */
    public static final String REGEX_NAME = "[\\u4e00-\\u9fa5a-zA-Z\\d]*";
    /** 非空格的字符 */
    public static final String REGEX_NONNULL = "\\S*";

    private Pattern mPattern;

    public RegexEditText(Context context) {
        this(context, null);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RegexEditText);
        // An explicit inputRegex takes precedence over regexType when both are set.
        if (array.hasValue(R.styleable.RegexEditText_inputRegex)) {
            setInputRegex(array.getString(R.styleable.RegexEditText_inputRegex));
        } else if (array.hasValue(R.styleable.RegexEditText_regexType)) {
            switch (array.getInt(R.styleable.RegexEditText_regexType, 0)) {
                case 0x01:
                    setInputRegex(REGEX_MOBILE);
                    setInputType(InputType.TYPE_CLASS_PHONE);
                    break;
                case 0x02:
                    setInputRegex(REGEX_CHINESE);
                    break;
                case 0x03:
                    setInputRegex(REGEX_ENGLISH);
                    break;
                case 0x04:
                    setInputRegex(REGEX_COUNT);
                    setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case 0x05:
                    setInputRegex(REGEX_NAME);
                    break;
                case 0x06:
                    setInputRegex(REGEX_NONNULL);
                    break;
                default:
                    break;
            }
        }
        array.recycle();
    }

    public void setInputRegex(String regex) {
        mPattern = Pattern.compile(regex);
        // Calling setInputRegex again only swaps the pattern; the filter is added once.
        addFilter(this);
    }

    private void addFilter(InputFilter filter) {
        InputFilter[] oldFilters = getFilters();
        for (InputFilter old : oldFilters) {
            // Compares by identity, so this view is not added twice, and other filters such as a
            // length limit stay in place.
            if (old == filter) {
                return;
            }
        }
        InputFilter[] newFilters = new InputFilter[oldFilters.length + 1];
        System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
        newFilters[oldFilters.length] = filter;
        setFilters(newFilters);
    }

    /** 去掉正则过滤（其它过滤器如长度限制保留） */
    public void clearFilter() {
        // The filter stays installed but passes everything while the pattern is null.
        mPattern = null;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (mPattern == null) {
            return null;
        }
        // 拼出这次输入后的完整文本再匹配，删除（替换为空）总是允许
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (source.length() == 0 || mPattern.matcher(result).matches()) {
            // null keeps the typed text unchanged.
            return null;
        }
        return "";
    }
}
