/*
 * Drives the profile editor and checks what the server then stores, and checks the version label
 * on the about page. The editing test first hits validation with an empty nickname and then a
 * missing birthday. It then fills the date picker and feeds an album result so the avatar uploads
 * before submitting. It reads the user back only after the activity finishes. The logout hook
 * clears the stored user after every test.
 */
package com.cysanex.mingchang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.utils.LoginCheckUtils;
import com.cysanex.mingchang.mine.activity.AboutUsActivity;
import com.cysanex.mingchang.mine.activity.ModifyUserInfoActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息：昵称、生日、简介、头像；关于我们
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Runs after every test, however it ended, so no test inherits a logged-in user.
     */
    @After
    public void logOut() {
        LoginCheckUtils.INSTANCE.clearUserInfo();
    }

    /**
     * Depth-first walk that adds a view before its children, so the list follows layout tree
     * order; the date step relies on that order to take the wheels as year, month, day.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void editNicknameBirthdayIntroAndAvatar() throws Exception {
        TestSupport.server();
        TestSupport.newUser();
        ModifyUserInfoActivity activity = Robolectric.buildActivity(ModifyUserInfoActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.et_user_name);
        TextView birthday = activity.findViewById(R.id.tv_birthday);
        // Waits for the nickname loaded from the server, so the clear below is not undone by that
        // load arriving later.
        TestSupport.waitFor(() -> name.getText().length() > 0);
        name.setText("");
        // Nickname is checked before birthday: an empty nickname gets the nickname prompt, and
        // only once it is filled does the birthday prompt appear.
        activity.findViewById(R.id.rl_submit).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        name.setText("小明");
        activity.findViewById(R.id.rl_submit).performClick();
        assertEquals("请选择生日", ShadowToast.getTextOfLatestToast());

        // 生日：日期选择器选 1995-06-15 后确定
        birthday.performClick();
        // The picker's wheels and confirm button are found by type and by text in the dialog's
        // view tree rather than by id.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        for (View v : views) if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
        wheels.get(0).setValue(1995);
        wheels.get(1).setValue(6);
        wheels.get(2).setValue(15);
        // Clicks every TextView whose text equals the confirm label; choosing 1995, 6, 15 must
        // then show as "1995-06-15", zero-padded.
        for (View v : views) if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) v.performClick();
        assertEquals("1995-06-15", birthday.getText().toString());

        // 头像：相册选一张，选完即上传
        MineApi.allowAlbum();
        activity.findViewById(R.id.ll_modify_photo).performClick();
        // peek leaves the started intent queued so the following get can still read its request
        // code; both refer to the same album request.
        Intent album = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(1003, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, MineApi.albumResult());
        // The upload reply is kept only in a private field, so it is read by reflection and polled
        // until non-null, which means the upload finished before submitting.
        java.lang.reflect.Field uploaded = ModifyUserInfoActivity.class.getDeclaredField("receiveFileInfoBean");
        uploaded.setAccessible(true);
        TestSupport.waitFor(() -> {
            try {
                return uploaded.get(activity) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        ((EditText) activity.findViewById(R.id.et_intro)).setText("热爱生活");
        activity.findViewById(R.id.rl_submit).performClick();
        // A successful save finishes the activity; waiting for that comes before reading the toast
        // and the server data.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Reads the stored user back from the server; the avatar value must contain
        // "/static/upload_".
        JsonObject user = TestSupport.post("/api/v1/6486f3c53f10f").getAsJsonObject("result");
        assertEquals("小明", user.get("user_nickname").getAsString());
        assertEquals("1995-06-15", user.get("birthday").getAsString());
        assertEquals("热爱生活", user.get("desc").getAsString());
        assertTrue(user.get("avatar").getAsString().contains("/static/upload_"));
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Only the prefix is checked, so any version text after it passes.
        assertTrue(((TextView) activity.findViewById(R.id.tv_version_name)).getText().toString().startsWith("当前版本 V "));
    }
}
