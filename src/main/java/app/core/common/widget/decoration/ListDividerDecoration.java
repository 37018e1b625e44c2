package app.core.common.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given height and color under each row but the last, indented by the given margin.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private final int margin;
    private final int height;
    private final Paint paint = new Paint();

    public ListDividerDecoration(Context context, int margin, int height, int color) {
        this.margin = margin;
        this.height = height;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.bottom = height;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            c.drawRect(parent.getPaddingLeft() + margin, child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight() - margin, child.getBottom() + height, paint);
        }
    }
}
