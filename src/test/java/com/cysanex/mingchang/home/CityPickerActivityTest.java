/*
 * Opens CityPickerActivity with the backend server running. It checks that rows from adapter
 * position 2 onward appear in case-insensitive pinyin order. It then types a search and taps the
 * single result. The tap must post a RefreshLocationEvent on RxBus and finish the activity. Polls
 * advance the main looper 17 ms at a time so the RecyclerView lays out.
 */
package com.cysanex.mingchang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.TestSupport;
import com.cysanex.mingchang.entity.RefreshLocationEvent;
import com.cysanex.mingchang.home.activity.CityPickerActivity;
import com.cysanex.mingchang.utils.PinyinConverter;
import com.cysanex.mingchang.utils.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市：定位、热门之后的城市按拼音排序；搜索后点选城市，发出事件并关闭
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class CityPickerActivityTest {

    @Test
    public void citiesSortedByPinyinAndPicked() {
        TestSupport.server();
        CityPickerActivity activity = Robolectric.buildActivity(CityPickerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.cp_city_recyclerview);
        TestSupport.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            // More than three children, so at least two cities remain after positions 0 and 1 are
            // skipped.
            return list.getAdapter() != null && list.getChildCount() > 3;
        });
        List<String> pinyins = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Only rows at adapter position 2 or later count; the earlier positions are left out
            // of the order check.
            if (list.getChildAdapterPosition(child) >= 2) {
                pinyins.add(PinyinConverter.toPinyin(((TextView) child.findViewById(R.id.cp_list_item_name)).getText().toString()));
            }
        }
        assertTrue(pinyins.size() > 1);
        List<String> sorted = new ArrayList<>(pinyins);
        // Sorts a copy and compares it with equals, which checks the shown order without changing
        // it.
        sorted.sort(String::compareToIgnoreCase);
        assertEquals(sorted, pinyins);

        List<RefreshLocationEvent> events = new ArrayList<>();
        // Subscribed before the search, so the event sent by the tap is captured.
        RxBus.getDefault().toObservable(RefreshLocationEvent.class).subscribe(events::add);
        ((EditText) activity.findViewById(R.id.cp_search_box)).setText("广州");
        TestSupport.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            // Filtering shows up after layout; this query must leave exactly one row.
            return list.getChildCount() == 1;
        });
        list.getChildAt(0).findViewById(R.id.cp_list_item_name).performClick();
        // The first captured event must carry the picked city.
        assertEquals("广州市", events.get(0).getCity().getName());
        assertEquals("dismiss", ShadowToast.getTextOfLatestToast());
        // isFinishing() is true as soon as finish() is called, without driving the lifecycle
        // further.
        assertTrue(activity.isFinishing());
    }
}
