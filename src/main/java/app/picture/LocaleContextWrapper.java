package app.picture;

import android.content.Context;
import android.content.ContextWrapper;

import locale.LocaleHelper;

public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    /**
     * The locale is applied to the passed context before wrapping; the wrapper only delegates to
     * it.
     */
    public static ContextWrapper wrap(Context context, int localStyle) {
        LocaleHelper.applyLocale(context, localStyle);
        return new LocaleContextWrapper(context);
    }
}
