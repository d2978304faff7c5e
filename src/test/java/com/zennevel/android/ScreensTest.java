/*
 * Opens every app activity the manifest lists under Robolectric and inflates every layout file
 * under src/main/res/layout, collecting failures instead of stopping at the first. extras supplies
 * the extras each screen needs, using seeded ids, and NO_VIEW names the screens exempt from the
 * content check. isMerge decides how each layout has to be inflated. Both tests end in a single
 * assertion that lists every failure together with its root cause.
 */
package com.zennevel.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.ApiRepository;
import app.analytics.UserManager;

/**
 * Every screen of the app's own that the manifest declares opens (logged in, with the extras its
 * opener passes) to RESUMED with its content view set, and every layout inflates.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Screens without a view of their own: WeChat's reply receiver, and a template with layout 0. */
    static final List<String> NO_VIEW = Arrays.asList("WXPayEntryActivity", "CopyActivity");

    /** The extras that each screen's opener passes, with ids of the stand-in server's seed. */
    static Intent extras(Intent intent) {
        // The regex drops everything up to the last dot, so a relative short name such as
        // .ui.activity.one.ProductDetailActivity reduces to ProductDetailActivity; unlisted
        // screens get their intent back unchanged.
        switch (intent.getComponent().getShortClassName().replaceAll(".*\\.", "")) {
            case "ProductDetailActivity":
                return intent.putExtra("extra_id", "G1001");
            case "WholesaleDetailActivity":
                return intent.putExtra("extra_id", "1").putExtra("extra_data", true);
            case "ShareEditActivity":
                return intent.putStringArrayListExtra("extra_data", new ArrayList<>(Arrays.asList("/img/a.png")))
                        .putExtra("extra_content", "经典手提包");
            case "WalletCostDetailActivity":
                return intent.putExtra("extra_id", "S1");
            case "RechargeProofActivity":
                return intent.putExtra("extra_type", "DOMESTIC");
            case "InvitationCodeActivity":
                return intent.putExtra("extra_page_type", 1);
            default:
                return intent;
        }
    }

    @Test
    public void everyDeclaredScreenOpens() throws Exception {
        AppRunner runner = new AppRunner();
        // The server is started, and the privacy agreement and a logged-in user are stored before
        // any screen is built; blockingFirst waits for the login response.
        AppRunner.startServer();
        UserManager.getInstance().agreePrivacy();
        UserManager.getInstance().saveUser(ApiRepository.getInstance()
                .login("86", "13000000000", "A123456a", "", "PWD", false).blockingFirst().getContent());
        ActivityInfo[] infos = runner.app.getPackageManager()
                .getPackageInfo(runner.app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : infos) {
            // Activities outside the com.zennevel package are skipped.
            if (!info.name.startsWith("com.zennevel")) continue;
            if (NO_VIEW.contains(info.name.substring(info.name.lastIndexOf('.') + 1))) continue;
            try {
                Intent intent = extras(new Intent().setClassName(runner.app, info.name));
                @SuppressWarnings("unchecked")
                ActivityController<? extends Activity> c = Robolectric.buildActivity(
                        (Class<? extends Activity>) Class.forName(info.name), intent).setup();
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Activity a = c.get();
                ViewGroup content = a.findViewById(android.R.id.content);
                // A lifecycle-aware activity must report RESUMED; for any other activity, not
                // finishing counts as opened.
                boolean resumed = a instanceof LifecycleOwner
                        ? ((LifecycleOwner) a).getLifecycle().getCurrentState() == Lifecycle.State.RESUMED
                        : !a.isFinishing();
                if (!resumed || content == null || content.getChildCount() == 0) {
                    failed.add(info.name + ": resumed=" + resumed + " finishing=" + a.isFinishing() + " content=" + (content == null ? -1 : content.getChildCount()));
                }
                // Each activity is torn down so that one screen's state does not run on into the
                // next.
                c.pause().stop().destroy();
            } catch (Throwable e) {
                // The root cause and its first frame in com.zennevel or app. code point at the
                // failing line; at stays null when there is no such frame.
                Throwable r = e;
                while (r.getCause() != null) r = r.getCause();
                StackTraceElement at = null;
                for (StackTraceElement s : r.getStackTrace()) if (s.getClassName().startsWith("com.zennevel") || s.getClassName().startsWith("app.")) { at = s; break; }
                failed.add(info.name + ": " + r + " at " + at);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    @Test
    public void everyLayoutInflates() {
        // The theme wrapper lets the layouts' theme attributes resolve as they would inside the
        // app.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        String[] files = new File("src/main/res/layout").list();
        // The path is relative to the working directory; sorting keeps the failure list in a
        // stable order.
        Arrays.sort(files);
        for (String file : files) {
            String name = file.replace(".xml", "");
            try {
                // The R.layout field is looked up by file name; a file with no matching field
                // fails with NoSuchFieldException and is reported like an inflation error.
                int id = R.layout.class.getField(name).getInt(null);
                FrameLayout parent = new FrameLayout(context);
                // A layout with a <merge> root can only be inflated attached to a parent, so
                // attachToRoot follows isMerge; the others inflate against the throwaway
                // FrameLayout without attaching.
                inflater.inflate(id, parent, isMerge(file));
            } catch (Throwable e) {
                Throwable r = e;
                while (r.getCause() != null) r = r.getCause();
                failed.add(name + ": " + r);
            }
        }
        assertTrue(failed.size() + " of " + files.length + "\n" + String.join("\n", failed), failed.isEmpty());
    }

    /**
     * Reads the whole file as UTF-8 and reports whether <merge appears anywhere in its text.
     */
    private static boolean isMerge(String file) throws java.io.IOException {
        return new String(java.nio.file.Files.readAllBytes(new File("src/main/res/layout", file).toPath()),
                java.nio.charset.StandardCharsets.UTF_8).contains("<merge");
    }
}
