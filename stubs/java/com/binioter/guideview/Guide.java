/*
 * Stand-in for GuideView (com.binioter:guideview, served by no registry here): a mask over the activity with a hole
 * over the target view and the components' views beside it; a tap dismisses it.
 */
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder builder;
    private FrameLayout mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        Rect target = new Rect();
        if (builder.targetView != null) {
            int[] at = new int[2];
            int[] origin = new int[2];
            builder.targetView.getLocationInWindow(at);
            content.getLocationInWindow(origin);
            target.set(at[0] - origin[0], at[1] - origin[1],
                    at[0] - origin[0] + builder.targetView.getWidth(), at[1] - origin[1] + builder.targetView.getHeight());
            target.inset(-builder.padding, -builder.padding);
        }
        mask = new MaskLayout(activity, builder.overlayTarget ? new Rect() : target, builder.alpha, builder.graphStyle, builder.corner);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int w = view.getMeasuredWidth(), h = view.getMeasuredHeight();
            int x, y;
            switch (component.getAnchor()) {
                case Component.ANCHOR_LEFT: x = target.left - w; y = fit(component, target.top, target.bottom, h); break;
                case Component.ANCHOR_RIGHT: x = target.right; y = fit(component, target.top, target.bottom, h); break;
                case Component.ANCHOR_TOP: y = target.top - h; x = fit(component, target.left, target.right, w); break;
                case Component.ANCHOR_BOTTOM: y = target.bottom; x = fit(component, target.left, target.right, w); break;
                default: x = fit(component, target.left, target.right, w); y = fit(component, target.top, target.bottom, h);
            }
            params.leftMargin = Math.max(0, x + component.getXOffset());
            params.topMargin = Math.max(0, y + component.getYOffset());
            mask.addView(view, params);
        }
        mask.setOnClickListener(v -> dismiss());
        content.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    /** The target's place is read in the window (the stand-in always reads it there). */
    public void setShouldCheckLocInWindow(boolean check) {
    }

    public void dismiss() {
        if (mask != null && mask.getParent() != null) {
            ((ViewGroup) mask.getParent()).removeView(mask);
            mask = null;
            if (builder.listener != null) {
                builder.listener.onDismiss();
            }
        }
    }

    private static int fit(Component component, int start, int end, int size) {
        switch (component.getFitPosition()) {
            case Component.FIT_START: return start;
            case Component.FIT_END: return end - size;
            default: return (start + end - size) / 2;
        }
    }

    private static class MaskLayout extends FrameLayout {
        private final Rect target;
        private final int style;
        private final int corner;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskLayout(Context context, Rect target, int alpha, int style, int corner) {
            super(context);
            this.target = target;
            this.style = style;
            this.corner = corner;
            paint.setColor(Color.argb(alpha, 0, 0, 0));
            setWillNotDraw(false);
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (style == 1) {
                path.addCircle(target.exactCenterX(), target.exactCenterY(),
                        Math.max(target.width(), target.height()) / 2f, Path.Direction.CW);
            } else {
                path.addRoundRect(target.left, target.top, target.right, target.bottom, corner, corner, Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }
    }
}
