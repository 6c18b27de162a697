/*
 * Runs the app's launcher activity under Robolectric as a JUnit test and reports what appears on
 * screen. launch calls TestSupport.server(), finds the launcher activity from the manifest, builds
 * it, and prints its visible text and saves a screenshot. It then clicks tv_guide_skip, builds the
 * activity that click started and waits until its rlv_hot_content list has items before reporting
 * again. main runs that test class through JUnitCore so it works as a plain program.
 */
package com.cysanex.mingchang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * 启动应用：后端替身起在本机，Robolectric 代替手机按清单启动入口页面，打印看得到的文字并截图；
 * 首次启动停在引导页，点“跳过”后进入主页面，同样打印并截图（target/start-*.png）
 */
public class Start {

    public static void main(String[] args) {
        // Failures print their stack traces; the exit status is 0 only when every test passed.
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {

        @Test
        public void launch() throws Exception {
            TestSupport.server();
            android.app.Application app = RuntimeEnvironment.getApplication();
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // Takes the first activity the manifest registers for MAIN/LAUNCHER in this package.
            ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
            main.setClassName(app, launcher.activityInfo.name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
            // setup() drives the activity through create, start, resume and visible, so its window
            // has a size before show draws it.
            Activity guide = Robolectric.buildActivity(cls, main).setup().get();
            show(guide, "guide");

            guide.findViewById(R.id.tv_guide_skip).performClick();
            // Advances the paused main looper by 600 ms so work posted by the click, delayed or
            // not, runs before the started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Intent next = shadowOf(guide).getNextStartedActivity();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity home = Robolectric.buildActivity(nextCls, next).setup().get();
            RecyclerView goods = home.findViewById(R.id.rlv_hot_content);
            // Waits until the list adapter reports items.
            TestSupport.waitFor(() -> goods.getAdapter().getItemCount() > 0);
            show(home, "main");
        }

        private static void show(Activity activity, String name) throws Exception {
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + activity.getClass().getSimpleName() + "\n" + texts(root));
            // The bitmap matches the decor view's laid-out size; the target folder must already
            // exist for the file to open.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-" + name + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }

        private static String texts(View view) {
            StringBuilder sb = new StringBuilder();
            // Pre-order walk: adds the text of each shown, non-empty TextView, buttons included,
            // one per line, then recurses into children.
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                sb.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    sb.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
            return sb.toString();
        }
    }
}
