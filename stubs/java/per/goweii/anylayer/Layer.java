/*
 * Stand-in for AnyLayer (com.github.goweii:AnyLayer, JitPack only): a layer shown over the screen;
 * this one is an android.app.Dialog holding the content view.
 */
package per.goweii.anylayer;

import android.animation.Animator;
import android.view.View;

public abstract class Layer {

    public interface OnClickListener {
        void onClick(Layer layer, View v);
    }

    public interface OnVisibleChangeListener {
        void onShow(Layer layer);

        void onDismiss(Layer layer);
    }

    public interface OnDismissListener {
        void onDismissing(Layer layer);

        void onDismissed(Layer layer);
    }

    public interface AnimatorCreator {
        Animator createInAnimator(View target);

        Animator createOutAnimator(View target);
    }

    public abstract void show();

    public abstract void dismiss();

    public abstract boolean isShow();

    public abstract <V extends View> V getView(int id);

    /** Dismisses the layer when one of the views with these ids is clicked. */
    public abstract Layer onClickToDismiss(int... ids);
}
