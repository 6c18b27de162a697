// BadgeView 库（q.rorbin.badgeview）的替身：只有应用用到的成员，在目标 View 角上显示数字小红点。
package q.rorbin.badgeview;

public interface Badge {
    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
