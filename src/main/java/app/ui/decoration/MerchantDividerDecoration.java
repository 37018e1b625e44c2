/*
 * Reserves space below each RecyclerView row and paints a divider in it, choosing by the divider
 * type of the matching entry in the shared item list: type 1 gets a 1px grey line, type 2 a 20px
 * lighter band, and any other type gets nothing. getItemOffsets and drawDividers both index that
 * list by adapter position, so the list must stay in step with the adapter.
 */
package app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalberen.jkgj.bean.MerchantsItemModel;

import java.util.List;

/**
 * 根据条目的分割线类型在条目下方绘制分割线
 */
public class MerchantDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Kept by reference as passed in; rows at or beyond its size get neither an offset nor a
     * divider.
     */
    public final List<MerchantsItemModel> items;
    public final Paint paint;

    public MerchantDividerDecoration(List<MerchantsItemModel> items) {
        this.items = items;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        try {
            // getChildAdapterPosition returns -1 for a view no longer bound to the adapter;
            // items.get(-1) then throws and the empty catch leaves the offset at zero.
            int position = parent.getChildAdapterPosition(view);
            if (items != null && items.size() > position) {
                int dividerType = items.get(position).getDividerType();

                // These heights (1 and 20) must match the rectangles drawn in drawDividers, or
                // bands overlap content or leave gaps.
                if (dividerType == 1) {
                    outRect.set(0, 0, 0, 1);
                } else if (dividerType == 2) {
                    outRect.set(0, 0, 0, 20);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawDividers(c, parent);
    }

    private void drawDividers(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            try {
                final View child = parent.getChildAt(i);

                //获取该子项在适配器中的位置，position 从 0 开始计数
                int position = parent.getChildAdapterPosition(child);
                //定义矩形左边x坐标
                int left = child.getLeft();
                //定义矩形的顶部y坐标(即分割线的y坐标)
                int top = child.getBottom();
                //定义矩形右边x坐标
                int right = child.getRight();

                if (paint == null || items == null || items.size() <= position) {
                    continue;
                }
                int dividerType = items.get(position).getDividerType();
                if (dividerType == 1) {
                    paint.setColor(Color.parseColor("#EAEAEA"));
                    canvas.drawRect(left, top, right, top + 1, paint);
                } else if (dividerType == 2) {

                    paint.setColor(Color.parseColor("#F5F5F5"));
                    canvas.drawRect(left, top, right, top + 20, paint);
                }
            } catch (Exception e) {
                // One failing child stops drawing for every remaining child in this pass, not just
                // itself.
                break;
            }
        }

    }
}
