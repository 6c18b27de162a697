/*
 * Drives ShortVideoListFragment as the demo user. It toggles a like on the first video and opens
 * that video's comment dialog. An empty comment must be refused, and a posted comment must raise
 * the count by one and appear at the top of the comment list. DialogX is initialised with the
 * application before any dialog opens, and the media player shadow is given media info for every
 * source. At the end the activity goes through pause, stop and destroy, and the login is cleared.
 */
package com.cysanex.mingchang.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.dynamic.fragment.ShortVideoListFragment;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.kongzue.dialogx.DialogX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * 短视频列表：点赞，打开评论列表，空评论被拦下，发表评论后出现在列表里
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoListFragmentTest {

    @Test
    public void likeAndComment() {
        TestSupport.server();
        TestSupport.login();
        // DialogX needs the application context before any of its dialogs is shown.
        DialogX.init(RuntimeEnvironment.getApplication());
        // 模拟器里的播放器：每个视频 10 秒
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        ShortVideoListFragment fragment = new ShortVideoListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.getView().findViewById(R.id.rvList);
        // Waits on both the adapter count and the laid-out children, since child 0 is used next.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        View item = list.getChildAt(0);
        TextView likeCount = item.findViewById(R.id.tv_like_count);
        int likes = Integer.parseInt(likeCount.getText().toString());

        item.findViewById(R.id.ll_like_num).performClick();
        // 点赞或取消点赞（演示账号可能已赞过）：数量变化 1
        TestSupport.waitFor(() -> Math.abs(Integer.parseInt(likeCount.getText().toString()) - likes) == 1);

        item.findViewById(R.id.ll_comment).performClick();
        View decor = activity.getWindow().getDecorView();
        // rl_close serves only as a marker that the dialog's views have attached.
        TestSupport.waitFor(() -> decor.findViewById(R.id.rl_close) != null);
        // 评论弹窗（DialogX 加在界面上的视图）
        View dialog = decor.findViewById(R.id.rl_close);
        while (dialog.findViewById(R.id.edt_comment) == null) dialog = (View) dialog.getParent();
        TextView commentNum = dialog.findViewById(R.id.tv_comment_num);
        // The label is filled only after the comments load; until it ends with the suffix, parsing
        // would fail.
        TestSupport.waitFor(() -> commentNum.getText().toString().endsWith("条评论"));
        // For example, "12条评论" gives 12.
        int before = Integer.parseInt(commentNum.getText().toString().replace("条评论", ""));

        dialog.findViewById(R.id.rl_submit).performClick();
        // Asserted with no wait: the empty-content check shows its toast before any request.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.edt_comment)).setText("一起去打球");
        dialog.findViewById(R.id.rl_submit).performClick();
        // Success is seen when the label becomes before + 1, e.g. 12 becomes "13条评论".
        TestSupport.waitFor(() -> commentNum.getText().toString().equals((before + 1) + "条评论"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        RecyclerView comments = dialog.findViewById(R.id.rlv_list);
        TestSupport.waitFor(() -> comments.getChildCount() > 0);
        // The new comment is expected in row 0, so the list shows the newest first.
        assertTrue(((TextView) comments.getChildAt(0).findViewById(R.id.tv_content)).getText().toString().contains("一起去打球"));
        // Takes the activity through its full shutdown before the login is cleared.
        controller.pause().stop().destroy();
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }
}
