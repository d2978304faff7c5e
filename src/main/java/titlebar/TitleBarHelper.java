/*
 * Lets a page that implements it drive its title bar. Each default method forwards to a static
 * method taking the page, which gets the bar through getTitleBar. When there is no bar, that
 * method does nothing or returns an empty text or null. obtainTitleBar finds a bar by walking a
 * view tree. The three click handlers answer the bar's listener: left goes back, while title and
 * right do nothing.
 */
package titlebar;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.zennevel.widget.titlebar.OnTitleBarListener;
import com.zennevel.widget.titlebar.TitleBar;

/**
 * A page with a {@link TitleBar}: sets its texts and icons and takes its clicks. Each default
 * method has a static form taking the page, which does the work, so a page that overrides a
 * method can still reach it.
 */
public interface TitleBarHelper extends OnTitleBarListener {

    /** The page's title bar; null while the page has none */
    @Nullable
    TitleBar getTitleBar();

    default void setTitle(@StringRes int id) {
        setTitle(this, id);
    }

    /**
     * Each setter reads the bar afresh and skips the call while it is null, so a page may set
     * texts before its bar exists without failing; the change is then lost, not queued for later.
     */
    static void setTitle(TitleBarHelper page, @StringRes int id) {
        TitleBar bar = page.getTitleBar();
        if (bar != null) {
            bar.setTitle(id);
        }
    }

    default void setTitle(CharSequence title) {
        setTitle(this, title);
    }

    static void setTitle(TitleBarHelper page, CharSequence title) {
        TitleBar bar = page.getTitleBar();
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    default void setLeftTitle(@StringRes int id) {
        setLeftTitle(this, id);
    }

    static void setLeftTitle(TitleBarHelper page, @StringRes int id) {
        TitleBar bar = page.getTitleBar();
        if (bar != null) {
            bar.setLeftTitle(id);
        }
    }

    default void setLeftTitle(CharSequence text) {
        setLeftTitle(this, text);
    }

    static void setLeftTitle(TitleBarHelper page, CharSequence text) {
        TitleBar bar = page.getTitleBar();
        if (bar != null) {
            bar.setLeftTitle(text);
        }
    }

    default CharSequence getLeftTitle() {
        return getLeftTitle(this);
    }

    /**
     * Returns an empty text rather than null when the page has no bar, so callers can use the
     * result without a null check; the icon getters return null instead.
     */
    static CharSequence getLeftTitle(TitleBarHelper page) {
        TitleBar bar = page.getTitleBar();
        return bar == null ? "" : bar.getLeftTitle();
    }

    default void setRightTitle(@StringRes int id) {
        setRightTitle(this, id);
    }

    static void setRightTitle(TitleBarHelper page, @StringRes int id) {
        TitleBar bar = page.getTitleBar();
        if (bar != null) {
            bar.setRightTitle(id);
        }
    }

    default void setRightTitle(CharSequence text) {
        setRightTitle(this, text);
    }

    static void setRightTitle(TitleBarHelper page, CharSequence text) {
        TitleBar bar = page.getTitleBar();
        if (bar != null) {
            bar.setRightTitle(text);
        }
    }

    default CharSequence getRightTitle() {
        return getRightTitle(this);
    }

    static CharSequence getRightTitle(TitleBarHelper page) {
        TitleBar bar = page.getTitleBar();
        return bar == null ? "" : bar.getRightTitle();
    }

    default void setLeftIcon(@DrawableRes int id) {
        setLeftIcon(this, id);
    }

    static void setLeftIcon(TitleBarHelper page, @DrawableRes int id) {
        TitleBar bar = page.getTitleBar();
        if (bar != null) {
            bar.setLeftIcon(id);
        }
    }

    default void setLeftIcon(Drawable drawable) {
        setLeftIcon(this, drawable);
    }

    static void setLeftIcon(TitleBarHelper page, Drawable drawable) {
        TitleBar bar = page.getTitleBar();
        if (bar != null) {
            bar.setLeftIcon(drawable);
        }
    }

    /**
     * Null both when the page has no bar and when the bar has no left icon, so callers cannot tell
     * the two apart.
     */
    @Nullable
    default Drawable getLeftIcon() {
        return getLeftIcon(this);
    }

    @Nullable
    static Drawable getLeftIcon(TitleBarHelper page) {
        TitleBar bar = page.getTitleBar();
        return bar == null ? null : bar.getLeftIcon();
    }

    default void setRightIcon(@DrawableRes int id) {
        setRightIcon(this, id);
    }

    static void setRightIcon(TitleBarHelper page, @DrawableRes int id) {
        TitleBar bar = page.getTitleBar();
        if (bar != null) {
            bar.setRightIcon(id);
        }
    }

    default void setRightIcon(Drawable drawable) {
        setRightIcon(this, drawable);
    }

    static void setRightIcon(TitleBarHelper page, Drawable drawable) {
        TitleBar bar = page.getTitleBar();
        if (bar != null) {
            bar.setRightIcon(drawable);
        }
    }

    @Nullable
    default Drawable getRightIcon() {
        return getRightIcon(this);
    }

    @Nullable
    static Drawable getRightIcon(TitleBarHelper page) {
        TitleBar bar = page.getTitleBar();
        return bar == null ? null : bar.getRightIcon();
    }

    default void hideTitleBar() {
        hideTitleBar(this);
    }

    /**
     * Hides with GONE, so the bar also gives up its space in the layout.
     */
    static void hideTitleBar(TitleBarHelper page) {
        TitleBar bar = page.getTitleBar();
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }
    }

    /**
     * The first title bar found in the view tree under group, or null.
     */
    default TitleBar obtainTitleBar(ViewGroup group) {
        return obtainTitleBar(this, group);
    }

    /**
     * Depth-first search in child order: each child is tested before its own children are
     * searched, so a bar in an earlier subtree wins over one under a later sibling. A null group
     * gives null.
     */
    static TitleBar obtainTitleBar(TitleBarHelper page, ViewGroup group) {
        if (group == null) {
            return null;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            // A TitleBar is returned as soon as it is found, without searching inside it.
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                // A null from a subtree lets the loop go on to the next sibling instead of ending
                // the search.
                TitleBar bar = obtainTitleBar(page, (ViewGroup) view);
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }

    /**
     * The left item goes back.
     */
    @Override
    default void onLeftClick(View view) {
        onLeftClick(this, view);
    }

    /**
     * Finds the Activity from the page's type: an Activity is its own, and a Fragment gives its
     * host. Any other implementer gets none, so the tap does nothing.
     */
    static void onLeftClick(TitleBarHelper page, View view) {
        Activity activity = null;
        if (page instanceof Activity) {
            activity = (Activity) page;
        } else if (page instanceof Fragment) {
            // A Fragment not attached to an Activity gives null here, which the check below turns
            // into a no-op.
            activity = ((Fragment) page).getActivity();
        }
        if (activity != null) {
            // Goes back as the system back key would, so the Activity's own back handling runs.
            activity.onBackPressed();
        }
    }

    @Override
    default void onTitleClick(View view) {
        onTitleClick(this, view);
    }

    static void onTitleClick(TitleBarHelper page, View view) {
        // The title does nothing unless the page overrides onTitleClick
    }

    @Override
    default void onRightClick(View view) {
        onRightClick(this, view);
    }

    static void onRightClick(TitleBarHelper page, View view) {
        // The right item does nothing unless the page overrides onRightClick
    }
}
