/*
 * Declares an abstract binding for the cashier payment result layout. It keeps two buttons, a
 * card, two images and two text views as final fields, plus one bindable Boolean success value
 * whose setter a subclass supplies. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with activity_cashier_payment_result. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent(). The cast on each result assumes the
 * library returns the binding class for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;

public abstract class CashierPaymentResultBinding extends ViewDataBinding {

	@NonNull
	public final Button primaryButton;
	@NonNull
	public final Button secondaryButton;
	@NonNull
	public final CardView cardView;
	@NonNull
	public final ImageView resultIcon;
	@NonNull
	public final ImageView shareIcon;
	@NonNull
	public final TextView titleView;
	@NonNull
	public final TextView descView;
	@Bindable
	protected Boolean success;

	public CashierPaymentResultBinding(Object _bindingComponent,
											 View _root, int _localFieldCount,
											 Button primaryButton,
											 Button secondaryButton,
											 CardView cardView,
											 ImageView resultIcon,
											 ImageView shareIcon,
											 TextView titleView,
											 TextView descView) {
		// The base reserves _localFieldCount observable slots before the view fields below are
		// assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.cardView = cardView;
		this.resultIcon = resultIcon;
		this.shareIcon = shareIcon;
		this.titleView = titleView;
		this.descView = descView;
	}

	public static CashierPaymentResultBinding bind(@NonNull View view) {
		// DataBindingUtil.getDefaultComponent() returns null unless the app has installed a
		// default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CashierPaymentResultBinding bind(@NonNull View view,
											   @Nullable Object bindingComponent) {
		// The cast assumes that view is the root of an activity_cashier_payment_result layout.
		return (CashierPaymentResultBinding) ViewDataBinding.bind(bindingComponent, view,
				R.layout.activity_cashier_payment_result);
	}

	@NonNull
	public static CashierPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static CashierPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
											  @Nullable ViewGroup root,
											  boolean attachToRoot) {
		// attachToRoot is passed through unchanged. With false, root only supplies layout params,
		// and the caller adds the view itself.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static CashierPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
											  @Nullable ViewGroup root,
											  boolean attachToRoot,
											  @Nullable Object bindingComponent) {
		return (CashierPaymentResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cashier_payment_result,
															  root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static CashierPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
											  @Nullable Object bindingComponent) {
		// No parent and no attaching are used, so the caller must put getRoot() into a view tree,
		// and the root's layout params from XML are not applied.
		return (CashierPaymentResultBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.activity_cashier_payment_result, null, false, bindingComponent);
	}

	@Nullable
	public Boolean getSuccess() {
		// This can return null before setSuccess has been called.
		return success;
	}

	/**
	 * Each subclass decides how the stored value reaches the views and when a rebind is scheduled.
	 */
	public abstract void setSuccess(@Nullable Boolean success);
}
