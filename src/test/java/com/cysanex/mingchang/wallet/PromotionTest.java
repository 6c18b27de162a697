/*
 * Checks the promotion screens against numbers read directly from the server: team totals and
 * member tabs, distribution rules, earnings filtered by date, share earnings, and the invite QR
 * with save and share. The static fields hold a two-level team and one paid order. setUp builds
 * them only while orderSn is still null, so any later test that finds it set reuses the same
 * members and order. tabData finds a tab's list through the fragment whose "status" argument
 * matches, after laying out the window.
 */
package com.cysanex.mingchang.wallet;

import static com.cysanex.mingchang.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.cysanex.mingchang.config.SystemDir;
import com.cysanex.mingchang.mine.activity.InviteFriendsActivity;
import com.cysanex.mingchang.mine.activity.ShareEarnActivity;
import com.cysanex.mingchang.mine.activity.TeamPromotionActivity;
import com.cysanex.mingchang.mine.activity.TeamPromotionEarnListActivity;
import com.cysanex.mingchang.mine.entity.PromotionPersonInfoBean;
import com.cysanex.mingchang.mine.entity.UserInfoBean;
import com.cysanex.mingchang.shopping.entity.OrderProfitDataBean;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 推广：团队统计与成员、分销规则、按日期查收益、分享获利、邀请好友
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    /** 直推成员 A 下了一单并已支付，间推成员 B 由 A 邀请 */
    private static UserInfoBean memberA, memberB;
    /**
     * Serial number of member A's paid order. It stays null until the fixture is built and serves
     * as the guard for building it.
     */
    private static String orderSn;

    @Before
    public void setUp() {
        TestSupport.server();
        // Builds the fixture in this order: register A with no invite code, add an address, order
        // one unit of product 4 to that address, mark the order paid through the test server, then
        // register B with A's invite code. login() runs only after the fixture is built.
        if (orderSn == null) {
            memberA = Api.register("13900007001");
            String address = TestSupport.post("/api/v1/6548a096aa007", "consignee", "甲", "mobile", "13900007001", "province_id", "440000",
                    "city_id", "440100", "address", "天河路1号").getAsJsonObject("result").get("id").getAsString();
            orderSn = TestSupport.post("/api/v1/654b227c8f8fa", "goods_list", "[{\"product_id\":\"4\",\"num\":\"1\"}]", "address_id", address).get("result")
                    .getAsJsonObject().get("order_sn").getAsString();
            TestSupport.server().markPaid(orderSn);
            memberB = Api.register("13900007002", memberA.getInvite_code());
        }
        TestSupport.login();
    }

    @After
    public void tearDown() {
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    /** 某个标签页（按 status 参数）列表里的数据 */
    private static List<?> tabData(FragmentActivity a, String status) {
        // Lays out the window first so the fragments have views and the list has rows. It then
        // returns the adapter data of the fragment whose "status" argument matches. A hidden list
        // counts as empty, and so does the case where no fragment with a view matches.
        Views.root(a);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && status.equals(f.getArguments().getString("status"))) {
                RecyclerView list = f.getView().findViewById(R.id.rlv_list);
                return list.getVisibility() == View.VISIBLE ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData() : new ArrayList<>();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Maps a tab's rows to mobile numbers. Rows are cast to PromotionPersonInfoBean, so this only
     * suits member tabs.
     */
    private static List<String> members(FragmentActivity a, String status) {
        List<String> mobiles = new ArrayList<>();
        for (Object p : tabData(a, status)) mobiles.add(((PromotionPersonInfoBean) p).getMobile());
        return mobiles;
    }

    private static String text(FragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void teamTotalsAndMemberTabs() {
        // The expected counts and profits come from the server's own user data, so the assertions
        // do not depend on how many members or orders exist.
        JsonObject me = TestSupport.post("/api/v1/6486f3c53f10f").getAsJsonObject("result");
        TeamPromotionActivity a = Robolectric.buildActivity(TeamPromotionActivity.class, new Intent()).setup().get();
        String all = "全部人员(" + me.get("total_user_num").getAsString() + ")";
        // Waits on both the "all" header count and B appearing in tab "0", because either one may
        // be filled in later than the other.
        waitFor(() -> all.equals(text(a, R.id.tv_all_person)) && members(a, "0").contains(memberB.getMobile()));
        assertEquals("直推人员(" + me.get("direct_user_num").getAsString() + ")", text(a, R.id.tv_direct_person));
        assertEquals("间推人员(" + me.get("indirect_user_num").getAsString() + ")", text(a, R.id.tv_indirect_person));
        assertEquals(me.get("total_profit").getAsString(), text(a, R.id.tv_total_earn));
        assertEquals(me.get("group_order").getAsString(), text(a, R.id.tv_total_order_count));
        assertTrue(members(a, "0").contains(memberA.getMobile()));

        // Clicking child 1 of dlTab fills the list with status "1", which must hold A but not B.
        // Clicking child 2 fills status "2", which must hold B but not A.
        ViewGroup tabs = a.findViewById(R.id.dlTab);
        tabs.getChildAt(1).performClick();
        waitFor(() -> members(a, "1").contains(memberA.getMobile()));
        assertFalse(members(a, "1").contains(memberB.getMobile()));
        tabs.getChildAt(2).performClick();
        waitFor(() -> members(a, "2").contains(memberB.getMobile()));
        assertFalse(members(a, "2").contains(memberA.getMobile()));
    }

    @Test
    public void distributionRules() {
        // The rules are fetched with type 16 and shown as HTML, so the comparison uses the plain
        // text that Html.fromHtml produces.
        String content = TestSupport.post("/api/v1/6489408b9b421", "type", "16").getAsJsonObject("result").get("content").getAsString();
        TeamPromotionActivity a = Robolectric.buildActivity(TeamPromotionActivity.class, new Intent()).setup().get();
        a.findViewById(R.id.rl_rule).performClick();
        // The rules text is searched through Views.root, which lays out the whole window first,
        // rather than through the activity's own findViewById.
        waitFor(() -> Views.root(a).findViewById(R.id.tv_content) != null);
        TextView rules = Views.root(a).findViewById(R.id.tv_content);
        assertEquals(Html.fromHtml(content).toString(), rules.getText().toString());
    }

    /**
     * True when the "0" tab's earnings include one for the fixture's order; its rows are
     * OrderProfitDataBean.
     */
    private static boolean earnsFromTheOrder(FragmentActivity a) {
        for (Object p : tabData(a, "0")) if (orderSn.equals(((OrderProfitDataBean) p).getOrder_sn())) return true;
        return false;
    }

    @Test
    public void earningsInADateRange() {
        TeamPromotionEarnListActivity a = Robolectric.buildActivity(TeamPromotionEarnListActivity.class, new Intent()).setup().get();
        waitFor(() -> earnsFromTheOrder(a));
        a.findViewById(R.id.cv_start_time).performClick();
        // A start date of 2020-01-01 with no end date still includes the order, which was placed
        // later than that date.
        Views.pick(2020, 1, 1);
        assertEquals("2020-01-01", text(a, R.id.tv_start_time));
        assertTrue(earnsFromTheOrder(a));
        a.findViewById(R.id.cv_end_time).performClick();
        // Adding an end date of 2020-01-31 puts the order outside the range, so the test waits for
        // its row to disappear.
        Views.pick(2020, 1, 31);
        assertEquals("2020-01-31", text(a, R.id.tv_end_time));
        waitFor(() -> !earnsFromTheOrder(a));
    }

    @Test
    public void shareEarnings() {
        JsonObject me = TestSupport.post("/api/v1/6486f3c53f10f").getAsJsonObject("result");
        ShareEarnActivity a = Robolectric.buildActivity(ShareEarnActivity.class, new Intent()).setup().get();
        // The order row shows "订单编号：" followed by the serial number. The test waits for that row
        // and for the total profit together.
        waitFor(() -> Views.text(a, "订单编号：" + orderSn) != null
                && me.get("total_profit").getAsString().equals(text(a, R.id.tv_total_profit)));
        assertEquals(me.get("month_profit").getAsString(), text(a, R.id.tv_month_earn));
        // Query-all only starts the earnings list activity. The recorded intent is checked, not
        // launched.
        a.findViewById(R.id.rl_query_all).performClick();
        assertEquals(TeamPromotionEarnListActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inviteCodeQrSaveAndShare() {
        InviteFriendsActivity a = Robolectric.buildActivity(InviteFriendsActivity.class, new Intent()).setup().get();
        ImageView qr = a.findViewById(R.id.iv_q_code);
        // The code text and the QR drawable are filled separately, so the test waits on both.
        waitFor(() -> "邀请码：MC8000".equals(text(a, R.id.tv_invite_code)) && qr.getDrawable() != null);

        File dir = new File(SystemDir.INSTANCE.getDIR_IMAGE());
        // Counts the files in the image folder before saving, or 0 if the folder does not exist
        // yet. A save must add exactly one file and show "保存成功" (saved).
        int before = dir.exists() ? dir.list().length : 0;
        a.findViewById(R.id.rl_save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, dir.list().length);

        // Share opens a sheet found through the laid-out window. Tapping its WeChat row is
        // expected to end with the "分享取消" (share cancelled) toast.
        a.findViewById(R.id.rl_share).performClick();
        waitFor(() -> Views.root(a).findViewById(R.id.rl_wechat) != null);
        Views.root(a).findViewById(R.id.rl_wechat).performClick();
        waitFor(() -> "分享取消".equals(ShadowToast.getTextOfLatestToast()));
    }
}
