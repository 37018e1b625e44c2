package cn.pelvovik.lockpattern.view;

import android.content.Context;
import android.widget.ImageView;

/**
 * One of the nine points of the gesture panel: its touch area, its number (1 to 9) and its state,
 * shown on its image (0 normal, 1 selected, 2 wrong).
 */
public class GesturePoint {

	public int leftX;
	public int rightX;
	public int topY;
	public int bottomY;
	public ImageView image;
	public int centerX;
	public int centerY;
	public int pointState;
	public int num;
	public Context context;

	public GesturePoint(Context context, int leftX, int rightX, int topY, int bottomY, ImageView image, int num) {
		this.context = context;
		this.leftX = leftX;
		this.rightX = rightX;
		this.topY = topY;
		this.bottomY = bottomY;
		this.image = image;
		this.centerX = (leftX + rightX) / 2;
		this.centerY = (topY + bottomY) / 2;
		this.num = num;
	}

	public void setPointState(int state) {
		pointState = state;
		String name = state == 1 ? "gesture_node_pressed" : state == 2 ? "gesture_node_wrong" : "gesture_node_normal";
		image.setBackgroundResource(AppUtil.getIdByName(context, "drawable", name));
	}

	public int getPointState() {
		return pointState;
	}

	public int getNum() {
		return num;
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
		return centerX;
	}

	public int getCenterY() {
		return centerY;
	}
}
