/*
 * Draws a vertical timeline in the left gutter of a RecyclerView. Each row gets a dot, a dashed
 * line from the dot down to the row bottom, and a short line from the row top down to the dot.
 * Colours come from the status flag of the item at the row's adapter position, and the upper
 * segment is coloured by the previous item, so the items list must stay in step with the adapter's
 * positions.
 */
package app.merchant.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.common.bean.ItemModel;

import java.util.List;

public class TimelineItemDecoration extends RecyclerView.ItemDecoration {

    public List<ItemModel> items;
    public Paint linePaint, dotPaint;
    public float dotRadius = 15;
    public float dotOffset = 15;
    public int leftMargin = 50;


    public TimelineItemDecoration(Context context, List<ItemModel> items) {
        this.items = items;

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.BLACK);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3);

        // Dash pattern of 10 on, 5 off, 20 on, 10 off, starting at phase 0.
        PathEffect mPathEffect = new DashPathEffect(new float[]{10, 5, 20, 10}, 0);
        linePaint.setPathEffect(mPathEffect);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every row is pushed right by leftMargin pixels to make room for the line and the dots.
        outRect.set(leftMargin, 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View element = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(element);
            // Rows being animated out have no adapter position and get no decoration.
            if (index == RecyclerView.NO_POSITION) {
                continue;
            }
            // With leftMargin 50 and dotOffset 15 the centre is left minus 25 plus 15, which is 10
            // pixels left of the row's left edge.
            float dotCenterX = element.getLeft() - (leftMargin >> 1) + dotOffset;
            ItemModel item = items.get(index);

            // The short segment above the dot is skipped for the first visible row and for adapter
            // position 0, and takes its colour from the previous item's status.
            if (i != 0 && index > 0) {
                if (items.get(index - 1).isStatus()) {
                    linePaint.setColor(Color.parseColor("#11B81E"));
                    dotPaint.setColor(Color.parseColor("#11B81E"));
                } else {
                    linePaint.setColor(Color.parseColor("#FAAD07"));
                    dotPaint.setColor(Color.parseColor("#FAAD07"));
                }
                c.drawLine(dotCenterX, element.getTop(), dotCenterX, element.getTop() + dotOffset, linePaint);
            }

            // Both paints are shared and recoloured for each row, so the current item's colour
            // must be set again before the lower line and the dot are drawn.
            if (item.isStatus()) {
                linePaint.setColor(Color.parseColor("#11B81E"));
                dotPaint.setColor(Color.parseColor("#11B81E"));
            } else {
                linePaint.setColor(Color.parseColor("#FAAD07"));
                dotPaint.setColor(Color.parseColor("#FAAD07"));
            }

            // The lower segment runs from top plus 45 (15 plus twice 15) down to the row bottom,
            // so it starts below the dot; the last visible row gets none.
            if (i != childCount - 1) {

                c.drawLine(dotCenterX,
                        element.getTop() + dotOffset + dotRadius * 2,
                        dotCenterX, element.getBottom(), linePaint);


            }
            // The centre is at top plus 30 with radius 15, so the dot spans top plus 15 to top
            // plus 45 and meets both segments.
            c.drawCircle(dotCenterX, element.getTop() + dotOffset + dotRadius, dotRadius, dotPaint);
        }
    }
}
