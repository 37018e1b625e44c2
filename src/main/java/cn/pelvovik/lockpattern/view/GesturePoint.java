package cn.pelvovik.lockpattern.view;

import android.content.Context;
import android.widget.ImageView;

/**
 * One of the nine nodes of the gesture pad: its bounds in the pad, its number (1 to 9) and its
 * state, which its image shows (0 normal, 1 selected, 2 wrong).
 */
public class GesturePoint {
    private static final String[] STATE_DRAWABLES = {"gesture_node_normal", "gesture_node_pressed", "gesture_node_wrong"};

    private final Context context;
    private final int leftX;
    private final int rightX;
    private final int topY;
    private final int bottomY;
    private final ImageView image;
    private final int num;
    private int pointState;

    public GesturePoint(Context context, int leftX, int rightX, int topY, int bottomY, ImageView image, int num) {
        this.context = context;
        this.leftX = leftX;
        this.rightX = rightX;
        this.topY = topY;
        this.bottomY = bottomY;
        this.image = image;
        this.num = num;
    }

    public int getLeftX() {
        return leftX;
    }

    public int getRightX() {
        return rightX;
    }

    public int getTopY() {
        return topY;
    }

    public int getBottomY() {
        return bottomY;
    }

    public int getCenterX() {
        return (leftX + rightX) / 2;
    }

    public int getCenterY() {
        return (topY + bottomY) / 2;
    }

    public int getNum() {
        return num;
    }

    public int getPointState() {
        return pointState;
    }

    public void setPointState(int state) {
        pointState = state;
        image.setBackgroundResource(MResource.getIdByName(context, "drawable", STATE_DRAWABLES[Math.max(0, Math.min(2, state))]));
    }
}
