package com.zennevel.android.shop;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import com.zennevel.android.AppRunner;
import com.zennevel.android.ui.activity.user.LoginByPasswordActivity;

/** Starts the program, agrees to the privacy terms and logs in on the app's login screen with a seeded account. */
final class ShopSession {
    static final String MOBILE = "13000000000";
    static final String PASSWORD = "A123456a";

    private ShopSession() {
    }

    /** Starts the stand-in server, waiting while another test run on this machine holds its port. */
    static void server() {
        for (int i = 0; ; i++) {
            try {
                AppRunner.startServer();
                return;
            } catch (IllegalStateException e) {
                if (i > 120) throw e;
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException x) {
                    throw e;
                }
            }
        }
    }

    static AppRunner loggedIn() {
        AppRunner.freshStatics();
        server();
        AppRunner runner = AppRunner.launch();
        runner.click("同意");
        runner.settle(1500);
        // The login screen's password path: its view model logs in, its observer saves the user and opens home.
        LoginByPasswordActivity login = (LoginByPasswordActivity) runner.top();
        login.getMViewModel().loginWithCredentials(login.getBinding().areaMobileView.getPreFixText(), MOBILE, PASSWORD, "", "PWD", false);
        runner.settle(3000);
        return runner;
    }

    /** From Home, as the user taps: the search box, a hot tag, then the goods' row in the results: its detail. */
    static AppRunner openGoods(AppRunner runner, String hotTag, String goodsName) {
        runner.clickId(com.zennevel.android.R.id.searchInput);
        run(runner, 1500);
        runner.click(hotTag);
        run(runner, 2000);
        runner.click(goodsName);
        run(runner, 2000);
        return runner;
    }

    /** Lets the app run while its clock moves on, so delayed posts and animations (pull-to-refresh) run too. */
    static void run(AppRunner runner, long millis) {
        for (long t = 0; t < millis; t += 100) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            runner.settle(50);
        }
    }

    /** The number of rows the list with the given id holds (shown or scrolled away). */
    static int rows(AppRunner runner, int id) {
        androidx.recyclerview.widget.RecyclerView list = runner.top().findViewById(id);
        return list.getAdapter().getItemCount();
    }

    /** The title of the first goods row in the results list. */
    static String firstRow(AppRunner runner) {
        androidx.recyclerview.widget.RecyclerView list = runner.top().findViewById(com.zennevel.android.R.id.recyclerView);
        return ((android.widget.TextView) list.getChildAt(0).findViewById(com.zennevel.android.R.id.tv_title)).getText().toString();
    }

    /** All shown views of the given type under the root, in drawing order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, out);
        }
    }
}
