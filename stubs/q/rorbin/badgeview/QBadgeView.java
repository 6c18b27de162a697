// BadgeView 库（q.rorbin.badgeview）的替身：只有应用用到的成员，在目标 View 角上显示数字小红点。
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Here the badge is a TextView with a rounded red background, laid over the target in a
 * FrameLayout, while the library's QBadgeView is a View that paints the badge itself.
 */
public class QBadgeView extends TextView implements Badge {

    private int gravity = Gravity.END | Gravity.TOP;
    private int offsetX;
    private int offsetY;

    public QBadgeView(Context context) {
        super(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFE84E40);
        bg.setCornerRadius(dp(9));
        setBackground(bg);
        setTextColor(Color.WHITE);
        setTextSize(11);
        setGravity(Gravity.CENTER);
        setMinWidth((int) dp(18));
        setMinHeight((int) dp(18));
        setPadding((int) dp(4), 0, (int) dp(4), 0);
        setVisibility(GONE);
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    /**
     * 把目标包进一个 FrameLayout，徽标叠在其上
     */
    public Badge bindTarget(View targetView) {
        ViewParent targetParent = targetView.getParent();
        if (targetParent instanceof BadgeContainer) {
            ((BadgeContainer) targetParent).addView(this, params());
        } else if (targetParent instanceof ViewGroup) {
            ViewGroup targetContainer = (ViewGroup) targetParent;
            int index = targetContainer.indexOfChild(targetView);
            ViewGroup.LayoutParams targetParams = targetView.getLayoutParams();
            targetContainer.removeView(targetView);
            BadgeContainer badgeContainer = new BadgeContainer(getContext());
            if (targetContainer instanceof RelativeLayout) {
                badgeContainer.setId(targetView.getId());
            }
            targetContainer.addView(badgeContainer, index, targetParams);
            badgeContainer.addView(targetView);
            badgeContainer.addView(this, params());
        }
        return this;
    }

    private FrameLayout.LayoutParams params() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        lp.setMargins(offsetX, offsetY, offsetX, offsetY);
        return lp;
    }

    /**
     * 0 隐藏，大于 99 显示 99+
     */
    @Override
    public Badge setBadgeNumber(int badgeNum) {
        // A negative number shows as its digits in this stub, unlike the library, which draws a
        // plain dot for it; 0 hides the badge and numbers above 99 read 99+ in both.
        setText(badgeNum > 99 ? "99+" : String.valueOf(badgeNum));
        setVisibility(badgeNum == 0 ? GONE : VISIBLE);
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) setLayoutParams(params());
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = (int) (isDpValue ? dp(offsetX) : offsetX);
        this.offsetY = (int) (isDpValue ? dp(offsetY) : offsetY);
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) setLayoutParams(params());
        return this;
    }

    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }
    }
}
