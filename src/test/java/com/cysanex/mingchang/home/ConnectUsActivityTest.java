/*
 * Opens ConnectUsActivity with the backend server running and waits until the phone label is
 * filled from the reply. It then checks the wechat label. Tapping the phone must start an
 * ACTION_DIAL intent with a tel: URI built from the number.
 */
package com.cysanex.mingchang.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.mine.activity.ConnectUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 联系客服（job 21，详情页客服按钮打开）：显示客服电话、微信，点电话去拨号
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectUsActivityTest {

    @Test
    public void showsServiceContactsAndDials() {
        TestSupport.server();
        ConnectUsActivity activity = Robolectric.buildActivity(ConnectUsActivity.class).setup().get();
        TextView phone = activity.findViewById(R.id.tv_customer_phone);
        // Waits on the full text, so the assertions below run only after the reply has been
        // applied.
        TestSupport.waitFor(() -> phone.getText().toString().equals("客服电话：400-800-8888"));
        assertEquals("客服微信：mingchang_service", ((TextView) activity.findViewById(R.id.tv_customer_wechat)).getText().toString());
        phone.performClick();
        // getNextStartedActivity returns the recorded intent without launching anything, so no
        // dialer is needed.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-8888", dial.getDataString());
    }
}
