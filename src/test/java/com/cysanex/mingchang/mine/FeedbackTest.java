/*
 * Robolectric tests of help and feedback: the help list and its answer page, submitting feedback
 * with text and an album image, and the record list with the platform reply and the full-screen
 * image viewer. Each test calls TestSupport.newUser against the TestSupport server and clears the
 * login afterwards. A screen opened by a click is checked through the next started intent, then
 * built from that same intent, so extras arrive as the app sent them.
 */
package com.cysanex.mingchang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.cysanex.mingchang.mine.activity.EnlargePhotoActivity;
import com.cysanex.mingchang.mine.activity.FeedbackActivity;
import com.cysanex.mingchang.mine.activity.FeedbackRecordListActivity;
import com.cysanex.mingchang.mine.activity.FeedbackTypeDetailsActivity;
import com.cysanex.mingchang.mine.activity.FeedbackTypeListActivity;
import com.cysanex.mingchang.widget.NineGridCustomLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;


/**
 * 帮助与反馈：问题列表与解答、提交反馈（文字 + 图片）、反馈记录与看大图
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @After
    public void logOut() {
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.newUser();
    }


    @Test
    public void helpListOpensAnAnswer() {
        FeedbackTypeListActivity activity = Robolectric.buildActivity(FeedbackTypeListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_list);
        // The server supplies three help questions; the count is polled because loading is
        // asynchronous.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        TestSupport.layout(list);
        assertEquals("如何修改收货地址？",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvMainTitle)).getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The id of the second question arrives as the string "2", not as an int.
        assertEquals("2", next.getBundleExtra("bundle").getString("id"));
        // Building from the captured intent gives the details screen the same bundle the list
        // sent.
        FeedbackTypeDetailsActivity details = Robolectric.buildActivity(FeedbackTypeDetailsActivity.class, next).setup().get();
        TextView answer = details.findViewById(R.id.wvIntroduce);
        // The answer is shown as text in a TextView and filled in after a request, hence the wait.
        TestSupport.waitFor(() -> answer.getText().toString().contains("48 小时内发货"));
        // The submit button on the help list opens the feedback form.
        activity.findViewById(R.id.rl_submit).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackWithTextAndPickedImage() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.rlv_list);
        // All four feedback types must load before submit is tried.
        TestSupport.waitFor(() -> types.getAdapter().getItemCount() == 4);
        // Empty content is rejected with a toast.
        activity.findViewById(R.id.rl_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        // 添加图片：权限说明 → 同意 → 相册
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
        RecyclerView pics = activity.findViewById(R.id.rlvPic);
        TestSupport.layout(pics);
        // Cell 0 of the picture grid is tapped to add an image.
        pics.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The explanation dialog is looked up in the activity's decor view, and its confirm button
        // is pressed only once it appears.
        TestSupport.waitFor(() -> activity.getWindow().getDecorView().findViewById(R.id.rl_sure) != null);
        MineApi.allowAlbum();
        activity.getWindow().getDecorView().findViewById(R.id.rl_sure).performClick();
        // peek leaves the request queued, so its intent can be kept for receiveResult; the
        // following get call consumes it and checks the request code.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent album = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(1002, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // Delivering the album result as RESULT_OK adds the picked image, which brings the grid to
        // two cells.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, MineApi.albumResult());
        assertEquals(2, pics.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.edt_content)).setText("商品页打不开");
        activity.findViewById(R.id.rl_submit).performClick();
        // The form finishes itself once submit succeeds, so isFinishing marks the end of the
        // upload and post.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // Reads the newest record, data[0], straight from the server.
        JsonObject record = TestSupport.post("/api/v1/64896fb121414").getAsJsonObject("result").getAsJsonArray("data")
                .get(0).getAsJsonObject();
        assertEquals("商品页打不开", record.get("body").getAsString());
        // No type was tapped, so the stored type is the one the form had selected when it loaded.
        assertEquals("功能异常", record.get("type_name").getAsString());
        JsonArray thumbs = record.getAsJsonArray("thumb_array");
        assertEquals(1, thumbs.size());
        // The single picture was uploaded, so the stored thumb path points into the server's
        // upload folder.
        assertTrue(thumbs.get(0).getAsString().contains("/static/upload_"));
    }

    @Test
    public void recordShowsReplyAndOpensImageViewer() throws Exception {
        // Seeds a record directly, with two temporary images joined by a comma.
        TestSupport.post("/api/v1/64896d8946064", "body", "物流太慢", "type_name", "物流问题",
                "thumb", MineApi.tempImage() + "," + MineApi.tempImage());
        // Adds a platform reply so the row's reply line has text.
        TestSupport.server().replyFeedback("已为您催促物流");
        FeedbackRecordListActivity activity = Robolectric.buildActivity(FeedbackRecordListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        TestSupport.layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("物流太慢", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        // The type and reply lines carry fixed label prefixes before the server values.
        assertEquals("反馈类型：物流问题", ((TextView) row.findViewById(R.id.tv_type_name)).getText().toString());
        assertEquals("平台回复：已为您催促物流", ((TextView) row.findViewById(R.id.tv_replay)).getText().toString());
        NineGridCustomLayout grid = row.findViewById(R.id.layout_nine_grid);
        assertEquals(2, grid.getChildCount());
        // Tapping the second thumbnail opens the viewer at index 1, so the page label reads 2/2.
        grid.getChildAt(1).performClick();

        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnlargePhotoActivity.class.getName(), viewer.getComponent().getClassName());
        EnlargePhotoActivity photos = Robolectric.buildActivity(EnlargePhotoActivity.class, viewer).setup().get();
        TextView page = photos.findViewById(R.id.tvPage);
        assertEquals("2/2", page.getText().toString());
        ((ViewPager) photos.findViewById(R.id.preview_pager)).setCurrentItem(0);
        // Paging to index 0 updates the label to 1/2.
        assertEquals("1/2", page.getText().toString());
        photos.findViewById(R.id.rlyt_save).performClick();
        TestSupport.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Saving writes the current image into image_file under the external cache dir, which must
        // then hold exactly one file.
        assertEquals(1, new File(photos.getExternalCacheDir(), "image_file").list().length);
    }
}
