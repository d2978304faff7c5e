package com.zennevel.android.scratch;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.zennevel.android.AppRunner;
import com.zennevel.android.R;
import com.zennevel.android.ui.activity.one.HomeActivity;
import com.zennevel.android.ui.activity.one.ProductDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class J4ExploreTest {
    interface Step { void run() throws Exception; }
    static void step(String name, AppRunner r, Step s) {
        try { s.run(); } catch (Throwable t) { System.out.println("XX " + name + " FAILED " + t); t.printStackTrace(System.out); }
        System.out.println("== " + name + " top=" + (r.top()==null?null:r.top().getClass().getSimpleName()) + " " + r.visibleTexts());
    }
    static void clickIn(View root, int id) {
        View v = root.findViewById(id);
        System.out.println("   click " + v);
        v.performClick();
    }

    @Test
    public void explore() {
        AppRunner.startServer();
        AppRunner r = AppRunner.launch();
        r.click("同意");
        r.settle(1500);
        r.click("游客模式");
        r.settle(3000);
        step("home", r, () -> {});
        step("mine", r, () -> { ((HomeActivity) r.top()).setCurrentIndex(3); r.settle(2000); });
        step("call", r, () -> { r.clickId(R.id.tv_setting_screen_phone); r.settle(500); });
        step("callconfirm", r, () -> { r.click("确定"); r.settle(500); System.out.println("   intent " + shadowOf(r.app).getNextStartedActivity()); });
        step("service", r, () -> { r.clickId(R.id.iv_customer); r.settle(1500); });
        step("serviceok", r, () -> { r.click("确定"); r.settle(1500); });
        step("back", r, () -> { if (!(r.top() instanceof HomeActivity)) r.top().finish(); r.settle(500); });
        step("rules", r, () -> { r.click("会员规则"); r.settle(1500); });
        step("back", r, () -> { if (!(r.top() instanceof HomeActivity)) r.top().finish(); r.settle(500); });
        step("detail", r, () -> { ProductDetailActivity.open(r.top(), "G1001"); r.settle(2500); });
        step("rv", r, () -> { androidx.recyclerview.widget.RecyclerView rv = r.top().findViewById(R.id.recyclerView); System.out.println("   RV " + rv + " lm=" + rv.getLayoutManager() + " n=" + (rv.getAdapter()==null?-1:rv.getAdapter().getItemCount()) + " h=" + rv.getHeight() + " kids=" + rv.getChildCount() + " shown=" + rv.isShown()); });
        step("collect", r, () -> { r.clickId(R.id.ivCollection); r.settle(1500); });
        step("share", r, () -> { r.clickId(R.id.btn_share); r.settle(1500); });
        step("back", r, () -> { if (!(r.top() instanceof ProductDetailActivity)) r.top().finish(); r.settle(500); });
        step("skudbg", r, () -> { androidx.recyclerview.widget.RecyclerView rv = r.top().findViewById(R.id.recyclerView); View b = rv.getChildAt(0).findViewById(R.id.btn_buy); System.out.println("   BTN " + b + " l=" + b.hasOnClickListeners() + " en=" + b.isEnabled() + " pos=" + rv.getChildAdapterPosition(rv.getChildAt(0)) + " login=" + app.analytics.UserManager.getInstance().needLogin() + " L=" + shadowOf(b).getOnClickListener()); b.performClick(); r.settle(500); });
        step("sku", r, () -> { r.click("立即订购"); r.settle(1500); java.lang.reflect.Field f = app.dialog.SkuSelectSheet.class.getDeclaredField("sheet"); f.setAccessible(true); Object sh = f.get(app.dialog.SkuSelectSheet.getInstance((ProductDetailActivity) r.top())); System.out.println("   SHEET " + sh + " " + (sh==null?"":((android.app.Dialog)sh).isShowing())); android.app.Dialog d = ShadowDialog.getLatestDialog(); System.out.println("   DLG " + d + " " + (d==null?"":d.isShowing())); });
        step("inc", r, () -> { clickIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btnIncrease); r.settle(500); });
        step("addcart", r, () -> { r.click("加入购物车"); r.settle(1500); System.out.println("   SERVERCART " + stub.server.StubServer.class); });
        step("buynow", r, () -> { r.click("立即购买"); r.settle(2500); });
        step("back", r, () -> { while (!(r.top() instanceof HomeActivity)) { r.top().finish(); r.settle(300);} });
        step("mine2", r, () -> { ((HomeActivity) r.top()).setCurrentIndex(3); r.settle(2000); });
        step("collection", r, () -> { r.click("我的收藏"); r.settle(2000); });
        step("back", r, () -> { while (!(r.top() instanceof HomeActivity)) { r.top().finish(); r.settle(300);} });
        step("cart", r, () -> { ((HomeActivity) r.top()).setCurrentIndex(2); r.settle(2500); });
        step("filter", r, () -> { ((HomeActivity) r.top()).setCurrentIndex(1); r.settle(2500); });
        System.out.println("STARTED " + r.startedNames());
    }
}
