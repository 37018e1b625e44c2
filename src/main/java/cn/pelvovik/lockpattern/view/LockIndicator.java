package cn.pelvovik.lockpattern.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The small 3x3 prompt box above the gesture panel: the points of the last drawn path are filled.
 */
public class LockIndicator extends View {

	public String path = "";
	public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LockIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The path is the digits of the points drawn, e.g. "12369". */
	public void setPath(String path) {
		this.path = path == null ? "" : path;
		invalidate();
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int size = (int) (30 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
	}

	@Override
	public void onDraw(Canvas canvas) {
		float cell = Math.min(getWidth(), getHeight()) / 3f;
		float radius = cell / 4f;
		for (int i = 0; i < 9; i++) {
			boolean drawn = path.indexOf((char) ('1' + i)) >= 0;
			paint.setStyle(drawn ? Paint.Style.FILL : Paint.Style.STROKE);
			paint.setColor(drawn ? AppUtil.Color_True_Values : 0xFF999999);
			canvas.drawCircle(cell * (i % 3) + cell / 2, cell * (i / 3) + cell / 2, radius, paint);
		}
	}
}
