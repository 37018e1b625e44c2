/*
 * Lists exception records of type "1" and lets the user remove one after a liveness check. Tapping
 * a row's unbind button stores that row's merchant number and starts the liveness screen for a
 * result. onActivityResult then fills the shared removeParam with the returned image, the stored
 * customer code, the name and the id card number. It sends this through removeMerchant, and a
 * response leads to a toast and a full reload through initData. Tapping show-more flips that row's
 * unfold flag and redraws only that row.
 */
package app.auth.magneticcard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.business.adapter.ExceptionMerchantAdapter;
import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.core.business.R;
import app.databinding.FragmentExceptionMerchantBinding;
import app.merchant.business.viewmodel.MerchantViewModel;
import app.merchant.viewmodel.SettleCardViewModel;
import app.base.BaseFragment;
import app.util.PreferenceStore;
import app.util.ToastUtil;

import java.util.ArrayList;

public class ExceptionMerchantFragment extends BaseFragment<SettleCardViewModel, FragmentExceptionMerchantBinding>
        implements SwipeRefreshLayout.OnRefreshListener {
    public ExceptionMerchantAdapter merchantAdapter;
    public final static int REQUEST_CODE_LIVENESS = 0;
    /**
     * Holds the merchant number of the last row whose child view was clicked. onActivityResult
     * reads it to choose which merchant to remove.
     */
    public String selectedMerchantNo;

    public MerchantViewModel viewModel;
    /**
     * One param object is reused for every removal. Each removal overwrites its fields before
     * sending.
     */
    public RequestModel.ExceptionRemoveReq.Param removeParam;

    public static Fragment newInstance() {
        return new ExceptionMerchantFragment();
    }

    @Override
    public void initData() {
        binding.refreshLayout.setRefreshing(true);
        loadExceptionMerchants();
    }

    private void loadExceptionMerchants() {
        viewModel.loadExceptionList(binding.refreshLayout, "1")
                .observe(this, this::onExceptionListLoaded);
    }

    private void onExceptionListLoaded(ResponseModel.ExceptionListResp exceptionListResp) {
        // A null list is skipped, so the rows already shown stay in place.
        if (exceptionListResp.list != null) {
            merchantAdapter.setNewData(exceptionListResp.list);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exception_merchant;
    }

    @Override
    public void initView() {
        removeParam = new RequestModel.ExceptionRemoveReq.Param();
        viewModel = ViewModelProviders.of(this)
                .get(MerchantViewModel.class);
        viewModel.setActivity(getActivity());
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        binding.refreshLayout.setOnRefreshListener(this);

        merchantAdapter = new ExceptionMerchantAdapter(context, new ArrayList<>());
        merchantAdapter.setEnableLoadMore(false);
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_data_empty, null);
        merchantAdapter.setEmptyView(emptyView);
        binding.merchantList.setLayoutManager(new LinearLayoutManager(context));
        binding.merchantList.setAdapter(merchantAdapter);

        setupItemClicks();
    }

    private void setupItemClicks() {
        merchantAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ResponseModel.ExceptionListResp.ListBean item = (ResponseModel.ExceptionListResp.ListBean) adapter.getData().get(position);
            // This is set for any child click, including show-more, so it always holds the last
            // tapped row.
            selectedMerchantNo = item.merchantNo;
            if (view.getId() == R.id.tvShowMoreSn) {
                // The row's own flag is flipped and only that position is rebound, so the rest of
                // the list does not redraw.
                item.isUnfold = !item.isUnfold;
                adapter.notifyItemChanged(position);
            } else if (view.getId() == R.id.tvUnbindBtn) {
                //活体检测
                Postcard postcard = ARouter.getInstance().build("/xjgj/LivingVerifyActivity")
                        .withString("startType", "Y");

                // completion resolves the route into a destination class and extras. A plain
                // Intent can then be built, and the result returns to this fragment's
                // onActivityResult.
                LogisticsCenter.completion(postcard);

                Intent intent = new Intent(context, postcard.getDestination());

                intent.putExtras(postcard.getExtras());

                // Request code 0 is the one onActivityResult matches.
                startActivityForResult(intent, REQUEST_CODE_LIVENESS);
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        loadExceptionMerchants();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with the liveness request code is handled, and a cancelled check does
        // nothing. data must be non-null here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_LIVENESS) {
                String valid = data.getStringExtra("result_image");
                // A missing or empty image string counts as a failed check, and the toast asks the
                // user to retry.
                if (TextUtils.isEmpty(valid)) {
                    ToastUtil.showShortWithGravity("活体检测认证失败,请重新检测", Gravity.CENTER);
                } else {
                    // In this branch valid is non-empty, so imgCode receives the image string.
                    removeParam.imgCode = TextUtils.isEmpty(valid) ? "" : valid;
                    removeParam.merchantNo = selectedMerchantNo;
                    removeParam.customerNo = PreferenceStore.getString("customer_code");
                    removeParam.name = PreferenceStore.getCustomerInfo().personData.name;
                    removeParam.idCardNo = PreferenceStore.getCustomerInfo().personData.idCardNo;
                    removeParam.recoverType = "1";
                    removeMerchant(removeParam);
                }
            }
        }
    }

    private void removeMerchant(RequestModel.ExceptionRemoveReq.Param param) {
        // businessType is set on every call, so callers need not set it.
        param.businessType = "AuthMagneticCard";
        viewModel.setDefaultSettleCard(param)
                .observe(this, this::onRemoveResult);
    }

    private void onRemoveResult(ResponseModel.SetMerDefaultSettleCardResp setMerDefaultSettleCardResp) {
        ToastUtil.showShortWithGravity("认证成功", Gravity.CENTER);
        // initData shows the spinner and reloads the exception list.
        initData();
    }
}
