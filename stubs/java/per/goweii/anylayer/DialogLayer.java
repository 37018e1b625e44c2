/*
 * Stand-in for AnyLayer (com.github.goweii:AnyLayer, JitPack only): a dialog with a content layout,
 * dimmed background, gravity, click handlers by view id and show/dismiss listeners; one whose content hosts the
 * activity's fragments lies on the activity's window, as AnyLayer's layers do.
 */
package per.goweii.anylayer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class DialogLayer extends Layer {
    private final Context context;
    private final Dialog dialog;
    private final FrameLayout root;
    private final ViewHolder viewHolder = new ViewHolder();
    private View content;
    private int gravity = android.view.Gravity.CENTER;
    private int backgroundColor;
    private final List<Runnable> bindings = new ArrayList<>();
    private OnVisibleChangeListener visibleChangeListener;
    private OnDismissListener dismissListener;
    private AnimatorCreator animatorCreator;
    private boolean onActivityWindow;

    public DialogLayer(Context context) {
        this.context = context;
        this.dialog = new Dialog(context);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.root = new FrameLayout(context);
        this.dialog.setOnDismissListener(d -> {
            if (dismissListener != null) dismissListener.onDismissed(this);
            if (visibleChangeListener != null) visibleChangeListener.onDismiss(this);
        });
    }

    /** The views of the layer: getChild() is the content view. */
    public class ViewHolder {
        public View getChild() {
            return content;
        }

        /** Drops the content's pending animation. */
        public void clear() {
            if (content != null) content.clearAnimation();
        }
    }

    public DialogLayer contentView(int layoutId) {
        return contentView(LayoutInflater.from(context).inflate(layoutId, root, false));
    }

    public DialogLayer contentView(View view) {
        root.removeAllViews();
        content = view;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                view.getLayoutParams() != null ? view.getLayoutParams().width : ViewGroup.LayoutParams.WRAP_CONTENT,
                view.getLayoutParams() != null ? view.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = gravity;
        root.addView(view, lp);
        return this;
    }

    public DialogLayer backgroundColorRes(int colorRes) {
        backgroundColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    public DialogLayer gravity(int gravity) {
        this.gravity = gravity;
        if (content != null) {
            ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
        }
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
        root.setOnClickListener(cancelable ? v -> dismiss() : null);
        return this;
    }

    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public DialogLayer onClick(OnClickListener listener, int... ids) {
        bindings.add(() -> {
            for (int id : ids) {
                View v = getView(id);
                if (v != null) v.setOnClickListener(view -> listener.onClick(this, view));
            }
        });
        if (isShow()) bindings.get(bindings.size() - 1).run();
        return this;
    }

    public DialogLayer onClickToDismiss(int... ids) {
        return onClick((layer, v) -> dismiss(), ids);
    }

    public DialogLayer contentAnimator(AnimatorCreator creator) {
        this.animatorCreator = creator;
        return this;
    }

    public DialogLayer onVisibleChangeListener(OnVisibleChangeListener listener) {
        this.visibleChangeListener = listener;
        return this;
    }

    public DialogLayer onDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * The activity's window, where AnyLayer lays its dialogs, for a content that hosts the activity's fragments (a
     * ViewPager of them looks for its container there); other contents show in a dialog of their own.
     */
    private ViewGroup activityWindow(View view) {
        if (!(context instanceof Activity)) return null;
        if (view instanceof androidx.viewpager.widget.ViewPager) return (ViewGroup) ((Activity) context).getWindow().getDecorView();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewGroup window = activityWindow(((ViewGroup) view).getChildAt(i));
                if (window != null) return window;
            }
        }
        return null;
    }

    @Override
    public void show() {
        ViewGroup activityWindow = activityWindow(content);
        if (activityWindow != null) {
            root.setBackgroundColor(backgroundColor);
            for (Runnable r : bindings) r.run();
            activityWindow.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            onActivityWindow = true;
            if (visibleChangeListener != null) visibleChangeListener.onShow(this);
            return;
        }
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        for (Runnable r : bindings) r.run();
        dialog.show();
        if (animatorCreator != null && content != null) {
            android.animation.Animator in = animatorCreator.createInAnimator(content);
            if (in != null) in.start();
        }
        if (visibleChangeListener != null) visibleChangeListener.onShow(this);
    }

    @Override
    public void dismiss() {
        if (onActivityWindow) {
            onActivityWindow = false;
            if (dismissListener != null) dismissListener.onDismissing(this);
            ((ViewGroup) root.getParent()).removeView(root);
            if (dismissListener != null) dismissListener.onDismissed(this);
            if (visibleChangeListener != null) visibleChangeListener.onDismiss(this);
            return;
        }
        if (!dialog.isShowing()) return;
        if (dismissListener != null) dismissListener.onDismissing(this);
        dialog.dismiss();
    }

    @Override
    public boolean isShow() {
        return dialog.isShowing() || onActivityWindow;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return content == null ? null : (V) content.findViewById(id);
    }
}
