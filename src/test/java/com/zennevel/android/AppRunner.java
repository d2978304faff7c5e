package com.zennevel.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.zennevel.android.app.App;
import app.analytics.ActivityStack;
import app.analytics.FilterTabStore;
import app.analytics.UserManager;

import stub.server.StubServer;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app as a phone would under Robolectric: starts from the manifest's launcher intent,
 * starts each Activity that the app starts, and lets the main looper and the network calls run.
 */
public class AppRunner {
    private static StubServer server;
    public final Application app = RuntimeEnvironment.getApplication();

    /** Static state that tests in one JVM share, as a new process has it: the event bus (earlier screens stay subscribed to it) and the Filter tab's chosen brands. */
    public static void freshStatics() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        FilterTabStore tabs = FilterTabStore.INSTANCE;
        tabs.getBrandTabList().clear();
        tabs.getBrandTypeTabList().clear();
        tabs.getAddressTabList().clear();
        tabs.getBrandTabListSub().clear();
        tabs.getBrandTypeTabListSub().clear();
        tabs.getAddressTabListSub().clear();
    }

    /** A fresh stand-in server on a free port of this machine, with the app pointed at it. */
    public static StubServer startServer() {
        if (server != null) {
            server.stop();
        }
        server = StubServer.start(0);
        App.setApiRoot(server.root());
        return server;
    }

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    public static AppRunner launch() {
        AppRunner runner = new AppRunner();
        runner.forgetEarlierTests();
        Intent launcher = runner.app.getPackageManager().getLaunchIntentForPackage(runner.app.getPackageName());
        runner.start(launcher);
        runner.settle(3000);
        return runner;
    }

    /** The app's Activity stack is static: Activities of earlier tests (another Application) leave it, as in a new process. */
    @SuppressWarnings("unchecked")
    private void forgetEarlierTests() {
        try {
            java.lang.reflect.Field list = ActivityStack.class.getDeclaredField("activities");
            list.setAccessible(true);
            ((List<Activity>) list.get(ActivityStack.getInstance())).removeIf(a -> a.getApplication() != app);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the Activity that the intent resolves to, as the system would. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                return null;
            }
            name = info.activityInfo.name;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run for the given time: the main looper (its clock moves on, so delayed posts and animations run), started Activities, network replies. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                Activity from = top();
                Activity started = start(next);
                if (started != null && from != null) {
                    startedFrom.put(started, from);
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
            handBackResults();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        Activity top = top();
        checkLists(top == null ? null : top.getWindow().getDecorView());
        Dialog dialog = shownDialog();
        checkLists(dialog != null ? dialog.getWindow().getDecorView() : null);
    }

    private final java.util.Map<Activity, Activity> startedFrom = new java.util.HashMap<>();
    private final java.util.Set<Activity> answered = new java.util.HashSet<>();

    /** Hands a finished Activity's result to the one that started it for a result, as the system does. */
    private void handBackResults() {
        for (ActivityController<? extends Activity> controller : new ArrayList<>(controllers)) {
            Activity activity = controller.get();
            Activity from = startedFrom.get(activity);
            if (from != null && activity.isFinishing() && answered.add(activity) && requestCode(activity.getIntent()) >= 0) {
                shadowOf(from).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** The request code that the intent was started with (-1: not for a result), as Robolectric recorded it. */
    private static int requestCode(Intent intent) {
        try {
            Object thread = RuntimeEnvironment.getActivityThread();
            Object shadow = org.robolectric.shadow.api.Shadow.extract(thread.getClass().getMethod("getInstrumentation").invoke(thread));
            java.lang.reflect.Method find = shadow.getClass().getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            find.setAccessible(true);
            Object target = find.invoke(shadow, intent);
            java.lang.reflect.Field code = target.getClass().getDeclaredField("requestCode");
            code.setAccessible(true);
            return code.getInt(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return -1;
        }
    }

    /** Fails where a shown list has an adapter and no layout manager: its rows never show. */
    private void checkLists(View view) {
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getLayoutManager() == null) {
            throw new AssertionError("list " + (view.getId() == View.NO_ID ? view.toString()
                    : app.getResources().getResourceEntryName(view.getId())) + " on " + top() + " has no layout manager");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                checkLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The Activity on top: the last started that hasn't finished. */
    public Activity top() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** The latest showing dialog, unless an Activity under the top one shows it (its window stays behind). */
    private Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        android.content.Context owner = dialog.getContext();
        while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        return owner instanceof Activity && owner != top() ? null : dialog;
    }

    /** The root view that the user sees: a showing dialog, else the top Activity. */
    public View screen() {
        Dialog dialog = shownDialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        Activity top = top();
        return top == null ? null : top.getWindow().getDecorView();
    }

    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        Activity top = top();
        if (top != null) {
            collect(top.getWindow().getDecorView(), texts);
        }
        Dialog dialog = shownDialog();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** The texts shown under the root, in order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Taps the shown view whose text is the given one (the tap goes to it or the nearest ancestor that takes taps); fails where none shows. */
    public void click(String text) {
        clickIn(screen(), text);
    }

    /** As click, among the views under the root alone (a tab bar, a popup). */
    public void clickIn(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\" among " + texts(root));
        }
        // A finger on a text that takes no taps lands on the nearest view around it that does (a tab, a row).
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle(300);
    }

    /** The first shown text view under the root with this text. */
    public static View find(View view, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public Bitmap screenshot() {
        View root = screen();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The simple names of every Activity started so far, in order (finished ones too). */
    public List<String> startedNames() {
        List<String> names = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : controllers) {
            names.add(controller.get().getClass().getSimpleName());
        }
        return names;
    }

    /** Clicks the first shown view with the given id on a showing dialog, else the top Activity, as a user's tap would. */
    public void clickId(int id) {
        View view = shown(screen(), id);
        if (view == null) {
            view = shown(top().getWindow().getDecorView(), id);
        }
        if (view == null) {
            throw new AssertionError("no shown view " + app.getResources().getResourceEntryName(id) + " on " + top());
        }
        view.performClick();
        settle(300);
    }

    /** The first shown view with the id under the root (list rows repeat ids). */
    public static View shown(View view, int id) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Destroys the finished Activities, as the system does soon after finish(). */
    public void destroyFinished() {
        for (ActivityController<? extends Activity> controller : controllers) {
            Activity activity = controller.get();
            if (activity.isFinishing() && !activity.isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** What the stand-in server answers the logged-in user on an app path (e.g. "app-api/app/shoppingCart/pageList"): the reply's content. */
    public static com.google.gson.JsonElement ask(String method, String path, String jsonBody) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(App.API_ROOT + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("GATEWAY-TOKEN", UserManager.getInstance().getToken());
            if (jsonBody != null) {
                c.setDoOutput(true);
                c.getOutputStream().write(jsonBody.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            try (java.io.InputStream in = c.getInputStream()) {
                String text = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                return com.google.gson.JsonParser.parseString(text).getAsJsonObject().get("content");
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app, agrees to the privacy terms and enters as a guest (the login page's 游客模式). */
    public static AppRunner launchAsGuest() {
        AppRunner runner = launch();
        runner.click("同意");
        runner.settle(2000);
        runner.click("游客模式");
        runner.settle(3000);
        return runner;
    }

    /** Opens a link as an outside app would hand it in. */
    public void openLink(String url) {
        start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        settle(2500);
    }
}
