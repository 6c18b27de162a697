/*
 * Drives one member page end to end under Robolectric against the TestSupport server. It opens
 * PersonalHomePageActivity for userId 501, checks the profile, toggles a like and reads the review
 * count. Then it books a meeting three times through makeOrder, paying by balance, by Alipay, and
 * by balance plus Alipay. makeOrder walks the booking dialog, the location page and the time
 * picker, and returns the pay dialog; resultPage and backFromResult move between the member page
 * and the result page. The two controller fields carry the activities across these helpers, so
 * pageController must be set before makeOrder, and each backFromResult needs a resultPage before
 * it.
 */
package com.cysanex.mingchang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.home.activity.MeetOrderPayResultActivity;
import com.cysanex.mingchang.home.activity.PersonalHomePageActivity;
import com.cysanex.mingchang.home.activity.SearchLocationActivity;
import com.cysanex.mingchang.map.entity.LocationBean;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.kongzue.dialogx.DialogX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 个人主页：资料、动态点赞、评价数；立即预约：选地点、选时间、下单，余额支付成功，支付宝答复未支付
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PersonalHomePageActivityTest {

    @Test
    public void memberPageThenMeetOrderPaidWithBalance() {
        TestSupport.server();
        TestSupport.login();
        // The return of setBalance is used as the balance it replaces: the old value is kept here,
        // and later calls read what the payments left.
        String oldBalance = TestSupport.server().setBalance(TestSupport.DEMO_MOBILE, "500.00");
        DialogX.init(RuntimeEnvironment.getApplication());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class);
        intent.putExtra("userId", "501");
        // One-slot array so the lambda given to whileHeld can hand the controller out, since a
        // lambda captures only effectively final locals.
        ActivityController<?>[] page = new ActivityController<?>[1];
        // 手机上首帧布局早于网络回包：回包前先布局，介绍页才有视图
        TestSupport.server().whileHeld(() -> {
            page[0] = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup();
            layout((PersonalHomePageActivity) page[0].get());
        });
        pageController = page[0];
        PersonalHomePageActivity activity = (PersonalHomePageActivity) page[0].get();
        TextView nickname = activity.findViewById(R.id.tv_nickname);
        TestSupport.waitFor(() -> "小雨".contentEquals(nickname.getText()));
        assertEquals("广州市  /  女  /  24岁", ((TextView) activity.findViewById(R.id.tv_other_info)).getText().toString());
        assertEquals("36喜欢", ((TextView) activity.findViewById(R.id.tv_like_count)).getText().toString());
        // The intro page's view may not exist yet, and findViewById gives null until it does, so
        // the wait checks for the view before reading its text.
        TestSupport.waitFor(() -> activity.findViewById(R.id.tv_input_tip) != null
                && ((TextView) activity.findViewById(R.id.tv_input_tip)).getText().toString().startsWith("喜欢旅行"));

        // 动态页：点赞
        ViewPager2 pager = activity.findViewById(R.id.vpContent);
        pager.setCurrentItem(1, false);
        waitFrames(() -> list(activity, R.id.tv_dianzan) != null);
        TextView likes = list(activity, R.id.tv_dianzan);
        // The count is read before the click so the check works both ways: 36 before must become
        // 37 or 35.
        int before = Integer.parseInt(likes.getText().toString());
        ((View) likes.getParent()).performClick();
        // 点赞或取消点赞（演示账号可能已赞过）：数量变化 1
        TestSupport.waitFor(() -> Math.abs(Integer.parseInt(likes.getText().toString()) - before) == 1);

        // 评价页：评价数
        pager.setCurrentItem(2, false);
        // Only the format is fixed, e.g. 评价(12); the count depends on the server.
        TestSupport.waitFor(() -> ((TextView) activity.findViewById(R.id.tv_comment)).getText().toString().matches("评价\\(\\d+\\)"));

        // 余额支付
        View pay = makeOrder(activity);
        // The fee is read from the dialog before confirming, so the result page and the remaining
        // balance can be checked against it.
        pay.findViewById(R.id.ll_balance).performClick();
        String fee = ((TextView) pay.findViewById(R.id.tv_order_money)).getText().toString();
        pay.findViewById(R.id.rl_sure).performClick();
        MeetOrderPayResultActivity result = resultPage(activity);
        TestSupport.waitFor(() -> "支付成功！".contentEquals(((TextView) result.findViewById(R.id.tv_pay_result)).getText()));
        assertEquals("余额支付", ((TextView) result.findViewById(R.id.tv_oder_type)).getText().toString());
        assertEquals(fee, ((TextView) result.findViewById(R.id.tv_order_money)).getText().toString());
        String balance = TestSupport.server().setBalance(TestSupport.DEMO_MOBILE, oldBalance);
        // BigDecimal.equals also compares scale, so the returned balance must carry two decimals:
        // with a fee of 35.00, 465.00 matches but 465.0 would not.
        assertEquals(new java.math.BigDecimal("500.00").subtract(new java.math.BigDecimal(fee)), new java.math.BigDecimal(balance));
        backFromResult();

        // 支付宝：替身答复未支付，结果页显示处理中
        pay = makeOrder(activity);
        pay.findViewById(R.id.ll_ali_pay).performClick();
        pay.findViewById(R.id.rl_sure).performClick();
        MeetOrderPayResultActivity unpaid = resultPage(activity);
        TestSupport.waitFor(() -> "处理中...".contentEquals(((TextView) unpaid.findViewById(R.id.tv_pay_result)).getText()));
        assertEquals("支付宝支付", ((TextView) unpaid.findViewById(R.id.tv_oder_type)).getText().toString());
        backFromResult();

        // 混合支付：余额抵扣一部分，其余走支付宝，支付成功时余额扣完
        TestSupport.server().setBalance(TestSupport.DEMO_MOBILE, "5.00");
        // A 5.00 balance covers only part of the fee; the 0.00 check below holds only if the fee
        // is at least 5.00.
        pay = makeOrder(activity);
        pay.findViewById(R.id.iv_change_mix).performClick();
        pay.findViewById(R.id.ll_ali_pay).performClick();
        pay.findViewById(R.id.rl_sure).performClick();
        // The server is told the order was paid instead of Alipay answering; with the balance
        // deduction switched on by iv_change_mix, the assertion below expects the whole balance to
        // be taken at this point.
        TestSupport.server().markPaid(resultPage(activity).getIntent().getStringExtra("orderId"));
        assertEquals("0.00", TestSupport.server().setBalance(TestSupport.DEMO_MOBILE, oldBalance));
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    private ActivityController<?> pageController;
    /**
     * Set by resultPage and destroyed by backFromResult, so the two calls must alternate.
     */
    private ActivityController<MeetOrderPayResultActivity> resultController;

    /** 立即预约：先不选地点被拦下，地图页选地点，选时间，确定后出现支付弹窗 */
    private View makeOrder(PersonalHomePageActivity activity) {
        View decor = activity.getWindow().getDecorView();
        activity.findViewById(R.id.rl_right_now).performClick();
        // dialog gives null until a shown tv_meet_address with an rl_sure around it exists, so
        // this waits for the booking dialog.
        TestSupport.waitFor(() -> dialog(decor, R.id.tv_meet_address) != null);
        View meet = dialog(decor, R.id.tv_meet_address);
        meet.findViewById(R.id.rl_sure).performClick();
        assertEquals("请选择见面地址", ShadowToast.getTextOfLatestToast());

        meet.findViewById(R.id.tv_meet_address).performClick();
        // Robolectric only records started activities; the test builds the location page itself
        // from the recorded intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchLocationActivity.class.getName(), next.getComponent().getClassName());
        pageController.pause();
        ActivityController<SearchLocationActivity> mapController = Robolectric.buildActivity(SearchLocationActivity.class, next).setup();
        SearchLocationActivity map = mapController.get();
        // The expected address text later is the bean's fourth argument followed by its third.
        map.onDataChange(new ArrayList<>(Arrays.asList(new LocationBean(113.3300, 23.1350, "天河公园", "天河区", "440106"))));
        RecyclerView pois = map.findViewById(R.id.lv_data);
        // RecyclerView creates item views only during layout, so frames run until the first row
        // exists.
        waitFrames(() -> pois.getChildCount() > 0);
        pois.getChildAt(0).performClick();
        assertTrue(map.isFinishing());
        mapController.pause().stop().destroy();
        pageController.resume();
        TextView fare = meet.findViewById(R.id.tv_fare);
        assertEquals("天河区天河公园", ((TextView) meet.findViewById(R.id.tv_meet_address)).getText().toString());
        // The fare comes after the place is set, so the test waits for an amount with two decimals
        // such as 12.50.
        TestSupport.waitFor(() -> fare.getText().toString().matches("\\d+\\.\\d\\d"));

        meet.findViewById(R.id.rl_sure).performClick();
        assertEquals("请选择见面时间", ShadowToast.getTextOfLatestToast());
        meet.findViewById(R.id.tv_meet_time).performClick();
        TestSupport.waitFor(() -> dialog(decor, R.id.rlv_hour) != null);
        // The picker's rl_sure is pressed without changing the selection, so whatever the picker
        // preselects is taken.
        dialog(decor, R.id.rlv_hour).findViewById(R.id.rl_sure).performClick();
        TextView time = meet.findViewById(R.id.tv_meet_time);
        // Expects a date and a whole hour, in the form yyyy-MM-dd HH:00.
        assertTrue(time.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:00"));

        meet.findViewById(R.id.rl_sure).performClick();
        TestSupport.waitFor(() -> dialog(decor, R.id.ll_ali_pay) != null);
        return dialog(decor, R.id.ll_ali_pay);
    }

    /** 支付后打开的结果页（地图页申请定位权限时打开的授权页略过） */
    private MeetOrderPayResultActivity resultPage(PersonalHomePageActivity activity) {
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> {
            // getNextStartedActivity removes what it returns, so each poll drops one started
            // activity until the result page's intent comes up.
            next[0] = shadowOf(activity).getNextStartedActivity();
            return next[0] != null && MeetOrderPayResultActivity.class.getName().equals(next[0].getComponent().getClassName());
        });
        pageController.pause();
        resultController = Robolectric.buildActivity(MeetOrderPayResultActivity.class, next[0]).setup();
        return resultController.get();
    }

    /** 从结果页返回个人主页 */
    private void backFromResult() {
        resultController.pause().stop().destroy();
        pageController.resume();
    }

    /** DialogX 弹窗加在界面上：取最后弹出的含该视图的弹窗，往上找到弹窗布局（含 rl_sure 的一层） */
    private static View dialog(View decor, int id) {
        // last keeps the shown match that comes last in a depth-first walk, so the newest dialog
        // wins over older ones still in the tree. The loop then climbs to the first view whose
        // subtree contains rl_sure.
        View v = last(decor, id);
        while (v != null && v.findViewById(R.id.rl_sure) == null) v = (View) v.getParent();
        return v;
    }

    private static View last(View v, int id) {
        // isShown requires the view and every ancestor to be visible, so hidden or dismissed
        // copies of the id are skipped.
        View found = v.getId() == id && v.isShown() ? v : null;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // A later match replaces an earlier one, and a match inside a child replaces the
                // group's own: with matches in children 0 and 2, the one in child 2 is returned.
                View f = last(g.getChildAt(i), id);
                if (f != null) found = f;
            }
        }
        return found;
    }

    /**
     * Measures and lays out the decor view at exactly 480×800 pixels, so the pages have views
     * while the server answers are held.
     */
    private static void layout(android.app.Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
    }

    /** 等待时让界面走帧（布局），直到条件成立 */
    private static void waitFrames(java.util.function.BooleanSupplier condition) {
        TestSupport.waitFor(() -> {
            // 17 ms of main-looper time per check is about one frame at 60 frames per second, so
            // posted layout work runs between checks.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
            return condition.getAsBoolean();
        });
    }

    /**
     * Unlike last, findViewById returns the first match in depth-first order and ignores
     * visibility.
     */
    private static TextView list(PersonalHomePageActivity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }
}
