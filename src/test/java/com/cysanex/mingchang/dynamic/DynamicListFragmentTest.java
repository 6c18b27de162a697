/*
 * Hosts DynamicListFragment in a plain AppCompatActivity with a tall screen qualifier, so several
 * feed rows lay out. As the demo user, it toggles a like on the first row and switches to the hot
 * tab, where like counts must not increase down the list. It then taps an avatar, which must open
 * a personal page. Waits advance the main looper in 17 ms steps so RecyclerView layout runs
 * between checks.
 */
package com.cysanex.mingchang.dynamic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.chat.fragment.DynamicListFragment;
import com.cysanex.mingchang.home.activity.PersonalHomePageActivity;
import com.cysanex.mingchang.utils.LoginCheckUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * 动态（同城 / 热门）：列表、点赞，热门按点赞数排序，点头像打开个人主页
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class DynamicListFragmentTest {

    @Test
    public void feedLikeAndHotTab() {
        TestSupport.server();
        TestSupport.login();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DynamicListFragment fragment = new DynamicListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.rlv_list);
        // More than one child is needed because the hot-tab check compares row 0 with row 1.
        waitFrames(() -> list.getChildCount() > 1);

        TextView likes = list.getChildAt(0).findViewById(R.id.tv_dianzan);
        // Baseline for the toggle; likes() re-reads the row afterwards because the row may be
        // rebound.
        int before = Integer.parseInt(likes.getText().toString());
        list.getChildAt(0).findViewById(R.id.ll_dianzan).performClick();
        // 点赞或取消点赞（演示账号可能已赞过）：数量变化 1
        waitFrames(() -> Math.abs(likes(list, 0) - before) == 1);

        fragment.getView().findViewById(R.id.rl_hot_wide).performClick();
        // Compares only rows 0, 1 and the last visible row, e.g. 12 ≥ 9 ≥ 3, not every adjacent
        // pair.
        waitFrames(() -> list.getChildCount() > 1 && likes(list, 0) >= likes(list, 1) && likes(list, 1) >= likes(list, list.getChildCount() - 1));

        list.getChildAt(0).findViewById(R.id.rivPic).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), next.getComponent().getClassName());
        // Clears the stored login so later tests in the same JVM start logged out.
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    private static int likes(RecyclerView list, int i) {
        View child = list.getChildAt(i);
        // Parses the visible text; a non-numeric label throws NumberFormatException.
        return Integer.parseInt(((TextView) child.findViewById(R.id.tv_dianzan)).getText().toString());
    }

    private static void waitFrames(java.util.function.BooleanSupplier condition) {
        TestSupport.waitFor(() -> {
            // Moves the looper clock about one 60 Hz frame on each poll so frame-driven layout
            // runs; idle() alone does not advance time.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            return condition.getAsBoolean();
        });
    }
}
