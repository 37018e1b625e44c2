package app.ui.binding;

import com.jalberen.jkgj.bean.ResponseModel;
import java.util.ArrayList;
import com.jalberen.jkgj.bean.ResponseModel.IntegralSignResp;
import com.jalberen.jkgj.bean.ResponseModel.IntegralSignResp.SignData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalberen.xbft.R;

/**
 * Binding of the activity_integral layout, as its mapper case builds it: the root, the views tagged
 * binding_N and the views found by id; it binds the sign-in card: done once signed, with the points
 * the sign-in gave, and the run signed in (signDataList) in rvSignRecords' rows.
 */
public class ActivityIntegralBinding extends IntegralActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivityIntegralBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public ActivityIntegralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (CardView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[7]
        , (NestedScrollView) bindings[8]
        , (SwipeRefreshLayout) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.btnSign.setTag(null);
    this.cardSign.setTag(null);
    this.ivBack.setTag(null);
    this.ivHelp.setTag(null);
    this.layoutTitle.setTag(null);
    this.layoutContent.setTag(null);
    this.rvSignRecords.setTag(null);
    this.scrollContent.setTag(null);
    this.refreshLayout.setTag(null);
    this.tvIntegral.setTag(null);
    this.tvTotalIntegral.setTag(null);
    this.tvSignDays.setTag(null);
    this.tvRule.setTag(null);
    this.tvSignTip.setTag(null);
    this.tvRecord.setTag(null);
    this.tvTitle.setTag(null);
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSigned(@Nullable boolean signed) {
    this.mSigned = signed;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setSignData(@Nullable SignData signData) {
    this.mSignData = signData;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setSignDataList(@Nullable ArrayList<ResponseModel.IntegralSignResp.SignData.Data> signDataList) {
    this.mSignDataList = signDataList;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setIntegralSign(@Nullable IntegralSignResp integralSign) {
    this.mIntegralSign = integralSign;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      btnSign.setText(mSigned ? R.string.integral_signed : R.string.integral_sign);
      tvSignTip.setText(mIntegralSign == null ? getRoot().getContext().getString(R.string.integral_sign_tip)
          : getRoot().getContext().getString(R.string.integral_sign_points, mIntegralSign.point));
      // the run's days, a listitem_sign row each, in the list the screen gave its rows' adapter
      if (rvSignRecords.getAdapter() instanceof BaseQuickAdapter) {
        ((BaseQuickAdapter<ResponseModel.IntegralSignResp.SignData.Data, ?>) rvSignRecords.getAdapter()).setNewData(mSignDataList);
      }
    }
  }
}
