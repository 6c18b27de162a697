/*
 * Checks the settings list: clearing an empty cache, the version label, the size shown for a cache
 * file and its removal, and that the service protocol row opens the web page activity. Clicks on
 * the cache row post work to the main looper, so each click is followed by idling it before the
 * toast is read.
 */
package com.cysanex.mingchang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.mine.activity.NormalWebViewActivity;
import com.cysanex.mingchang.mine.activity.SetListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * 设置：清理缓存、版本号、协议页
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void clearCacheShowsVersionAndOpensAgreement() throws Exception {
        Activity clean = Robolectric.buildActivity(SetListActivity.class).setup().get();
        clean.findViewById(R.id.ll_clear_cache).performClick();
        // Runs the posted main-thread work so the clear result and its toast exist before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已经很干净啦~", ShadowToast.getTextOfLatestToast());
        assertEquals("1.0.0", ((TextView) clean.findViewById(R.id.tv_version_name)).getText().toString());

        File cached = new File(clean.getCacheDir(), "img.cache");
        // 300 * 1024 = 307200 zero bytes, which the size label must show as "300.00KB".
        Files.write(cached.toPath(), new byte[300 * 1024]);
        // A second activity is built after the file exists so its size label is computed with the
        // file present; the first one was created over an empty cache.
        Activity activity = Robolectric.buildActivity(SetListActivity.class).setup().get();
        TextView size = activity.findViewById(R.id.tvCacheSize);
        assertEquals("300.00KB", size.getText().toString());
        activity.findViewById(R.id.ll_clear_cache).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("清理成功！", ShadowToast.getTextOfLatestToast());
        // After clearing, the label must read "0MB" and the file itself must be gone.
        assertEquals("0MB", size.getText().toString());
        assertTrue(!cached.exists());

        activity.findViewById(R.id.ll_service_protocol).performClick();
        assertEquals(NormalWebViewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
