package app.widget;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 悬浮按钮：把目标View悬浮在页面右下方（限定在 width x height 的区域内），圆角 radius；
 * 可取消时长按移除。onClick 在悬浮按钮放上页面后执行，由调用方在其中绑定点击。
 */
public class GuideBuilder {

    private final View view;

    private GuideBuilder(View view) {
        this.view = view;
    }

    /** 悬浮的目标View */
    public View getView() {
        return view;
    }

    public static class Builder {
        private Activity activity;
        private int width;
        private int height;
        private boolean cancelable;
        private int radius;
        private View targetView;
        private Runnable onClick;

        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setOnClick(Runnable onClick) {
            this.onClick = onClick;
            return this;
        }

        public GuideBuilder build() {
            ViewGroup content = activity.findViewById(android.R.id.content);
            int size = Math.min(width, height) / 6;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
            params.rightMargin = (content.getResources().getDisplayMetrics().widthPixels - width) / 2;
            params.bottomMargin = (content.getResources().getDisplayMetrics().heightPixels - height) / 2;
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(radius);
            targetView.setBackground(background);
            targetView.setClipToOutline(true);
            if (cancelable) {
                targetView.setOnLongClickListener(v -> {
                    content.removeView(v);
                    return true;
                });
            }
            content.addView(targetView, params);
            if (onClick != null) {
                onClick.run();
            }
            return new GuideBuilder(targetView);
        }
    }
}
