/*
 * Applies the picture library's app language for the given style to a context, then returns a
 * wrapper around that same context.
 */
package app.picture;

import android.content.Context;
import android.content.ContextWrapper;

import com.luck.picture.lib.language.PictureLanguageUtils;

public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, int localStyle) {
        PictureLanguageUtils.setAppLanguage(context, localStyle);
        return new LocaleContextWrapper(context);
    }
}
