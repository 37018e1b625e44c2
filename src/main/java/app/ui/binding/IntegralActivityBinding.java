/*
 * Declares the view fields and bindable variables for the activity_integral layout and leaves the
 * setters abstract, so a subclass decides how a change reaches the views. The constructor stores
 * the views that the subclass takes from its binding array, and each getter returns the stored
 * variable. The static inflate and bind methods create an instance for R.layout.activity_integral
 * through ViewDataBinding, falling back to the default binding component when none is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalberen.xbft.R;
import com.jalberen.jkgj.bean.ResponseModel;

import java.util.ArrayList;

public abstract class IntegralActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSign;

  @NonNull
  public final CardView cardSign;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView rvSignRecords;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTotalIntegral;

  @NonNull
  public final TextView tvSignDays;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSignTip;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public boolean mSigned;

  @Bindable
  public ResponseModel.IntegralSignResp.SignData mSignData;

  @Bindable
  public ArrayList<ResponseModel.IntegralSignResp.SignData.Data> mSignDataList;

  @Bindable
  public ResponseModel.IntegralSignResp mIntegralSign;

  /**
   * The views arrive in the order the subclass takes them from its binding array. _localFieldCount
   * is the number of observable variables ViewDataBinding tracks for this binding.
   */
  public IntegralActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSign, CardView cardSign, ImageView ivBack, ImageView ivHelp,
      RelativeLayout layoutTitle, LinearLayout layoutContent, RecyclerView rvSignRecords,
      NestedScrollView scrollContent, SwipeRefreshLayout refreshLayout, TextView tvIntegral,
      TextView tvTotalIntegral, TextView tvSignDays, TextView tvRule, TextView tvSignTip,
      TextView tvRecord, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.cardSign = cardSign;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.layoutTitle = layoutTitle;
    this.layoutContent = layoutContent;
    this.rvSignRecords = rvSignRecords;
    this.scrollContent = scrollContent;
    this.refreshLayout = refreshLayout;
    this.tvIntegral = tvIntegral;
    this.tvTotalIntegral = tvTotalIntegral;
    this.tvSignDays = tvSignDays;
    this.tvRule = tvRule;
    this.tvSignTip = tvSignTip;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
  }

  /**
   * Each setter is abstract, while the getter beside it only returns the stored field.
   */
  public abstract void setSigned(boolean signed);

  public boolean isSigned() {
    return mSigned;
  }

  public abstract void setSignData(@Nullable ResponseModel.IntegralSignResp.SignData signData);

  @Nullable
  public ResponseModel.IntegralSignResp.SignData getSignData() {
    return mSignData;
  }

  public abstract void setSignDataList(
      @Nullable ArrayList<ResponseModel.IntegralSignResp.SignData.Data> signDataList);

  @Nullable
  public ArrayList<ResponseModel.IntegralSignResp.SignData.Data> getSignDataList() {
    return mSignDataList;
  }

  public abstract void setIntegralSign(@Nullable ResponseModel.IntegralSignResp integralSign);

  @Nullable
  public ResponseModel.IntegralSignResp getIntegralSign() {
    return mIntegralSign;
  }

  @NonNull
  public static IntegralActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and attaches the view to no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root gets no layout parameters from a
    // parent, and the caller must add it or set it as content.
    return (IntegralActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_integral, null, false, component);
  }

  @NonNull
  public static IntegralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IntegralActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_integral, root, attachToRoot, component);
  }

  public static IntegralActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_integral view in a binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_integral.
    return (IntegralActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_integral);
  }
}
