/*
 * Binds the terminal client manager list item layout, exposing two image views, five linear
 * layouts and eighteen text views as final fields. It also declares two bindable variables: a
 * ResponseModel.TerminalListResp row and a Boolean checked flag. The getters read the m-prefixed
 * fields directly, while the setters are abstract, so a concrete subclass decides how a new value
 * is stored and pushed to the views. The static inflate and bind factories all target
 * R.layout.layout_mine_terminal_client_manager_item, and the overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;

import app.config.R;

public abstract class MineTerminalClientManagerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final LinearLayout fifthLayout;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;
    @NonNull
    public final TextView text8;
    @NonNull
    public final TextView text9;
    @NonNull
    public final TextView text10;
    @NonNull
    public final TextView text11;
    @NonNull
    public final TextView text12;
    @NonNull
    public final TextView text13;
    @NonNull
    public final TextView text14;
    @NonNull
    public final TextView text15;
    @NonNull
    public final TextView text16;
    @NonNull
    public final TextView text17;
    @NonNull
    public final TextView text18;
    /**
     * Nothing in this class assigns this field, so it reads null until a setter implementation
     * writes a row into it.
     */
    @Bindable
    public ResponseModel.TerminalListResp mTerminalListResp;
    /**
     * A boxed Boolean, so it has three states: true, false and null. Code that unboxes the result
     * of getChecked into a boolean throws NullPointerException while it is null.
     */
    @Bindable
    public Boolean mChecked;
    /**
     * The parameter order matches the field order, and each view argument is stored unchanged.
     * Swapping two arguments of the same type would still compile but would point a field at the
     * wrong view.
     */
    public MineTerminalClientManagerItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView firstImage, ImageView secondImage,
        LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
        LinearLayout fourthLayout, LinearLayout fifthLayout, TextView text1, TextView text2,
        TextView text3, TextView text4, TextView text5, TextView text6, TextView text7,
        TextView text8, TextView text9, TextView text10, TextView text11, TextView text12,
        TextView text13, TextView text14, TextView text15, TextView text16, TextView text17,
        TextView text18) {
        // The super call hands the root view and the local field count to ViewDataBinding before
        // any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.text16 = text16;
        this.text17 = text17;
        this.text18 = text18;
    }

    /**
     * Abstract, so a concrete subclass implements it. getTerminalListResp only returns
     * mTerminalListResp, so the implementation must write that field for reads to see the new row.
     */
    public abstract void setTerminalListResp(
        @Nullable ResponseModel.TerminalListResp terminalListResp);

    @Nullable
    public ResponseModel.TerminalListResp getTerminalListResp() {
        // Returns whatever was last stored, or null, without touching the views.
        return mTerminalListResp;
    }

    /**
     * Also abstract. getChecked sees a new value only if the implementation writes mChecked.
     */
    public abstract void setChecked(@Nullable Boolean checked);

    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }

    @NonNull
    public static MineTerminalClientManagerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers that do not manage components can stay on this
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineTerminalClientManagerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_terminal_client_manager_item, root, attachToRoot, component);
    }

    @NonNull
    public static MineTerminalClientManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineTerminalClientManagerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the item root is detached and carries no parent-derived
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_terminal_client_manager_item, null, false, component);
    }

    public static MineTerminalClientManagerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineTerminalClientManagerItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view came from layout_mine_terminal_client_manager_item.
        return (MineTerminalClientManagerItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_mine_terminal_client_manager_item);
    }
}
