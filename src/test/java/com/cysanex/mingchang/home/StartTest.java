/*
 * Checks first launch and the main screen under Robolectric. It covers the guide pages and the
 * delayed jump to MainActivity, the protocol dialog and its link, the home lists, the category
 * tab, and the login gate on two tabs. setUp points the PreferenceProvider singleton at this
 * test's application and clears the login, and tearDown clears it again, so each test starts as a
 * first run with no user. Tests that need the main screen without the protocol dialog call
 * setFirstShowProtocolDialog before building MainActivity.
 */
package com.cysanex.mingchang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.home.activity.GuideActivity;
import com.cysanex.mingchang.home.activity.MainActivity;
import com.cysanex.mingchang.mine.activity.NormalWebViewActivity;
import com.cysanex.mingchang.mine.activity.PhonePwdLoginActivity;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.cysanex.mingchang.utils.PreferenceProvider;
import com.cysanex.mingchang.widget.bgabanner.BGABanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * 启动：引导页、闪屏、用户协议、首页、分类、购物车与我的（登录门槛）
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        // 偏好设置缓存在单例里，每个测试换成本次的应用，首次启动从头来
        for (String name : new String[]{"context", "sp"}) {
            // The private fields are read by name, so renaming context or sp in PreferenceProvider
            // makes every test here fail with NoSuchFieldException.
            Field field = PreferenceProvider.class.getDeclaredField(name);
            field.setAccessible(true);
            // context gets the current application and sp is set to null, dropping the preferences
            // object held from an earlier test.
            field.set(PreferenceProvider.INSTANCE, name.equals("context") ? RuntimeEnvironment.getApplication() : null);
        }
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    @After
    public void tearDown() {
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    @Test
    public void firstStartShowsThreeGuidePagesThenSplashThenMain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        BGABanner banner = guide.findViewById(R.id.banner_guide);
        // The banner's first child is its ViewPager; a first start shows three guide pages.
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.tv_guide_skip).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.btn_guide_enter).getVisibility());

        guide.findViewById(R.id.tv_guide_skip).performClick();
        assertFalse(PreferenceProvider.INSTANCE.isFirstStart());
        // Skipping records the first start as done and leaves the banner with a single page.
        assertEquals(1, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // The jump is delayed. After 400 ms of looper time the guide is still open, and after 600
        // ms in total MainActivity has started, so the delay is above 400 and at most 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(guide.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void protocolDialogOnFirstRunOpensItsPagesAndAgreeIsRecorded() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tv_word);
        Spanned word = (Spanned) ((TextView) dialog).getText();
        // Calls the first clickable span's onClick directly, with the text view as the clicked
        // view.
        word.getSpans(0, word.length(), ClickableSpan.class)[0].onClick(dialog);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(NormalWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The web page receives its title inside a bundle extra named bundle.
        assertEquals("用户协议", page.getBundleExtra("bundle").getString("title"));

        // Pressing tv_ok clears the flag that shows the protocol dialog on the next start.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertFalse(PreferenceProvider.INSTANCE.isFirstShowProtocolDialog());
    }

    @Test
    public void homeShowsSearchWordCategoriesBannerAndRecommendedGoods() {
        PreferenceProvider.INSTANCE.setFirstShowProtocolDialog();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RecyclerView goods = main.findViewById(R.id.rlv_hot_content);
        // Home data arrives asynchronously, so the test waits for the recommended goods and the
        // search hint before asserting the other counts.
        TestSupport.waitFor(() -> goods.getAdapter().getItemCount() > 0);
        TestSupport.waitFor(() -> ((TextView) main.findViewById(R.id.tv_search)).getHint() != null);
        assertTrue(((RecyclerView) main.findViewById(R.id.rlv_category)).getAdapter().getItemCount() > 0);
        assertTrue(((com.youth.banner.Banner<?, ?>) main.findViewById(R.id.banner)).getRealCount() > 0);

        // 微信启动广播只在首页存在时监听
        assertTrue(listensForWechat());
        // Destroying MainActivity must unregister the receiver that listensForWechat finds.
        controller.destroy();
        assertFalse(listensForWechat());
    }

    /**
     * Looks through the application's registered receivers for an intent filter with the WeChat
     * refresh action.
     */
    private static boolean listensForWechat() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.getIntentFilter().hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    @Test
    public void categoryTabShowsBothLevels() {
        PreferenceProvider.INSTANCE.setFirstShowProtocolDialog();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting navigation_five must show the category lists on pager page 1.
        main.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.navigation).setSelectedItemId(R.id.navigation_five);
        TestSupport.waitFor(() -> main.findViewById(R.id.rlv_two_level) != null
                && ((RecyclerView) main.findViewById(R.id.rlv_two_level)).getAdapter().getItemCount() > 0);
        assertTrue(((RecyclerView) main.findViewById(R.id.rlv_one_level)).getAdapter().getItemCount() > 1);
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.vp)).getCurrentItem());
    }

    @Test
    public void cartAndMineNeedALoginThenShowTheCartAndTheProfile() {
        PreferenceProvider.INSTANCE.setFirstShowProtocolDialog();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.google.android.material.bottomnavigation.BottomNavigationView navigation = main.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.navigation_third);
        // Without a login, each tab press starts the login page and the pager stays on page 0.
        // getNextStartedActivity removes what it returns, so the second check sees the second
        // press.
        assertEquals(PhonePwdLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        navigation.setSelectedItemId(R.id.navigation_four);
        assertEquals(PhonePwdLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.vp)).getCurrentItem());

        TestSupport.login();
        navigation.setSelectedItemId(R.id.navigation_four);
        // The nickname must be neither empty nor the literal text null.
        TestSupport.waitFor(() -> main.findViewById(R.id.tvNickName) != null
                && ((TextView) main.findViewById(R.id.tvNickName)).getText().length() > 0
                && !"null".contentEquals(((TextView) main.findViewById(R.id.tvNickName)).getText()));
        // Expects digits with exactly two decimals, e.g. 0.00.
        assertTrue(((TextView) main.findViewById(R.id.tv_my_balance)).getText().toString().matches("\\d+\\.\\d{2}"));
        assertNotNull(main.findViewById(R.id.ll_wallet));

        navigation.setSelectedItemId(R.id.navigation_third);
        // After login, the cart tab is pager page 2; for a user with an empty cart it shows
        // llEmpty and hides the list.
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.vp)).getCurrentItem());
        TestSupport.waitFor(() -> main.findViewById(R.id.llEmpty) != null && main.findViewById(R.id.rlv_cart_list).getVisibility() == View.GONE);
    }
}
