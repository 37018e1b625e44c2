/*
 * Holds ten TextViews of the layout_audit_record_listitem layout and the bindable
 * WorkOrderOpinionVO shown in them. AuditRecordListitemBindingImpl fills the view fields through
 * the positional constructor. It also implements setWorkOrderOpinion, which stores the object in
 * mWorkOrderOpinion and triggers a rebind, and getWorkOrderOpinion reads that field back. The
 * static bind and inflate factories default the component and pass this layout id to
 * ViewDataBinding.bind or inflateInternal.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.jkgj.bean.ResponseModel;

import app.config2.R;

public abstract class LayoutAuditRecordListitemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvOpinion;
    @NonNull
    public final TextView tvAuditOpinionsLabel;
    @NonNull
    public final TextView tvStep;
    @NonNull
    public final TextView tvUserName;
    /**
     * The implementation only sets this view's text size: sp_16 when step is empty and sp_12
     * otherwise.
     */
    @NonNull
    public final TextView tvDateTextSize;
    @NonNull
    public final TextView tvDateYYMMDD;
    @NonNull
    public final TextView tvDateHHSSMM;
    /**
     * tvDot, tvLineBottom, tvLineTop and tvAuditOpinionsLabel are found by id, and executeBindings
     * never writes to them.
     */
    @NonNull
    public final TextView tvDot;
    @NonNull
    public final TextView tvLineBottom;
    @NonNull
    public final TextView tvLineTop;
    @Bindable
    public ResponseModel.WorkOrderBean.WorkOrderOpinionVO mWorkOrderOpinion;

    /**
     * The parameter order must match the subclass's super call, which passes mapped array slots by
     * position; all ten are TextViews, so a misordered call compiles and binds the wrong views.
     */
    public LayoutAuditRecordListitemBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, TextView tvOpinion, TextView tvAuditOpinionsLabel,
                                              TextView tvStep, TextView tvUserName, TextView tvDateTextSize, TextView tvDateYYMMDD,
                                              TextView tvDateHHSSMM, TextView tvDot, TextView tvLineBottom, TextView tvLineTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOpinion = tvOpinion;
        this.tvAuditOpinionsLabel = tvAuditOpinionsLabel;
        this.tvStep = tvStep;
        this.tvUserName = tvUserName;
        this.tvDateTextSize = tvDateTextSize;
        this.tvDateYYMMDD = tvDateYYMMDD;
        this.tvDateHHSSMM = tvDateHHSSMM;
        this.tvDot = tvDot;
        this.tvLineBottom = tvLineBottom;
        this.tvLineTop = tvLineTop;
    }

    public static LayoutAuditRecordListitemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAuditRecordListitemBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        return (LayoutAuditRecordListitemBinding) bind(component, view, R.layout.layout_audit_record_listitem);
    }

    @NonNull
    public static LayoutAuditRecordListitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAuditRecordListitemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAuditRecordListitemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_audit_record_listitem, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutAuditRecordListitemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutAuditRecordListitemBinding) inflateInternal(inflater, R.layout.layout_audit_record_listitem, null, false, component);
    }

    public abstract void setWorkOrderOpinion(@Nullable ResponseModel.WorkOrderBean.WorkOrderOpinionVO workOrderOpinion);

    @Nullable
    public ResponseModel.WorkOrderBean.WorkOrderOpinionVO getWorkOrderOpinion() {
        return mWorkOrderOpinion;
    }
}
