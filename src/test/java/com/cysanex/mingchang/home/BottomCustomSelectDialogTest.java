package com.cysanex.mingchang.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.dialog.BottomCustomSelectDialog;
import com.cysanex.mingchang.home.entity.HomeServiceInfoBean;
import com.kongzue.dialogx.DialogX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页筛选弹窗：选性别和服务项目，确定后回调（男 "1"，服务 id）
 */
@RunWith(RobolectricTestRunner.class)
public class BottomCustomSelectDialogTest {

    @Test
    public void pickSexAndService() {
        DialogX.init(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<HomeServiceInfoBean> services = new ArrayList<>();
        for (String id : new String[]{"1", "2"}) {
            HomeServiceInfoBean bean = new HomeServiceInfoBean();
            bean.setId(id);
            bean.setDesc("服务" + id);
            services.add(bean);
        }
        String[] picked = new String[2];
        BottomCustomSelectDialog.showSelectDialog(activity, services, (sex, serviceId) -> {
            picked[0] = sex;
            picked[1] = serviceId;
        });
        View decor = activity.getWindow().getDecorView();
        for (int i = 0; i < 20 && decor.findViewById(R.id.rlv_category) == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        }
        RecyclerView sex = decor.findViewById(R.id.rlv_sex);
        RecyclerView category = decor.findViewById(R.id.rlv_category);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        sex.getChildAt(1).performClick();
        category.getChildAt(1).performClick();
        decor.findViewById(R.id.rl_sure).performClick();
        assertEquals("1", picked[0]);
        assertEquals("2", picked[1]);
    }
}
