/*
 * Declares an abstract binding for one merchant collection list item. It holds a RelativeLayout
 * root and a name TextView as final fields, plus a bindable Merchant that a subclass sets. Every
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * listitem_merchant_collection. When no component is given, DataBindingUtil.getDefaultComponent()
 * is substituted.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberen.xbft.R;
import com.jalberen.xbft.model.Merchant;

public abstract class ListitemMerchantCollectionBinding extends ViewDataBinding {

	@NonNull
	public final RelativeLayout rootLayout;

	@NonNull
	public final TextView nameView;

	@Bindable
	protected Merchant merchant;

	public ListitemMerchantCollectionBinding(Object _bindingComponent,
												View _root, int _localFieldCount,
												RelativeLayout rootLayout,
												TextView nameView) {
		// The base reserves _localFieldCount observable slots before the two view fields are
		// assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.nameView = nameView;
	}

	public static ListitemMerchantCollectionBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ListitemMerchantCollectionBinding bind(@NonNull View view,
														 @Nullable Object bindingComponent) {
		// The cast assumes that view was inflated from listitem_merchant_collection.
		return (ListitemMerchantCollectionBinding) ViewDataBinding.bind(bindingComponent, view,
				R.layout.listitem_merchant_collection);
	}

	@NonNull
	public static ListitemMerchantCollectionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ListitemMerchantCollectionBinding inflate(@NonNull LayoutInflater inflater,
															@Nullable ViewGroup root,
															boolean attachToRoot) {
		// With the parent passed and attachToRoot false, the row gets its layout params from the
		// parent but is not added to it, which list adapters rely on.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ListitemMerchantCollectionBinding inflate(@NonNull LayoutInflater inflater,
															@Nullable ViewGroup root,
															boolean attachToRoot,
															@Nullable Object bindingComponent) {
		return (ListitemMerchantCollectionBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.listitem_merchant_collection, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
	public static ListitemMerchantCollectionBinding inflate(@NonNull LayoutInflater inflater,
															@Nullable Object bindingComponent) {
		// With a null parent, the row's layout params from XML are dropped by LayoutInflater.
		return (ListitemMerchantCollectionBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.listitem_merchant_collection, null, false, bindingComponent);
	}

	@Nullable
	public Merchant getMerchant() {
		return merchant;
	}

	/**
	 * Each subclass decides how the stored merchant reaches nameView.
	 */
	public abstract void setMerchant(@Nullable Merchant merchant);
}
