/*
 * Confirms the binding of one terminal serial number to one of the customer's merchants. initViews
 * registers this activity as the auth callback, hands the serial number to the base class and
 * starts two queries. The bind-fee query drives the fee warning row, and the merchant-list query
 * supplies the merchants matching productType for the default selection and the switch dialog. The
 * submit tap enforces the fee agreement checkbox and passes terminalBindFee to checkWillAuth.
 * onAuthResult then binds the selected merchant, and a successful bind posts a finish event on
 * RxBus, shows a toast and closes the screen.
 */
package com.jalberen.business.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalberen.business.adapter.MerchantInfoSwitchListAdapter;
import com.jalberen.jkgj.bean.ResponseModel.MerchantListResp;
import com.jalberen.jkgj.bean.ResponseModel.TerminalBindFeeBySnResp;
import com.jalberen.common.bean.RxBean;
import com.jalberen.common.bean.TitleBean;

import com.app.business.R;
import app.databinding.JxbTerminalBinding;
import app.merchant.viewmodel.MerchantRepository;
import app.merchant.business.viewmodel.MerchantViewModel;
import app.merchant.viewmodel.TerminalViewModel;
import app.core.common.util.DialogManager;
import app.util.PreferenceStore;
import app.util.RxBus;
import app.util.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import per.goweii.anylayer.DialogLayer;

@Route(path = "/business/BindingTerminalNewActivity")
public class BindingTerminalNewActivity extends WillBaseActivity<MerchantRepository, JxbTerminalBinding> implements WillBaseActivity.AuthCallback {

    /**
     * Both extras are copied in by the companion injector; terminalSn feeds the fee query, the
     * data binding and the bind call.
     */
    @Autowired(name = "terminalSn")
    public String terminalSn;
    /**
     * Compared with equals against each merchant's busProductCode, so it must be non-null by the
     * time the merchant list arrives.
     */
    @Autowired(name = "productType")
    public String productType;
    public MerchantViewModel merchantViewModel;
    public TerminalViewModel terminalViewModel;
    /**
     * Holds the fee response's warning text, turned into "" when empty, so it is non-null after
     * the first fee response.
     */
    public String warningMsg;
    /**
     * Null until applyMerchantList finds a matching merchant; the dialog handlers replace it when
     * the user picks another.
     */
    public MerchantListResp.MerchantDataListBean selectedMerchant;
    public List<MerchantListResp.MerchantDataListBean> merchantList;
    /**
     * Subset of merchantList whose busProductCode equals productType exactly. The switch dialog
     * shows only these merchants, and its positions index this list.
     */
    public List<MerchantListResp.MerchantDataListBean> matchedMerchants;
    /**
     * The last fee response, passed to checkWillAuth on submit; it stays null until the fee query
     * delivers.
     */
    public TerminalBindFeeBySnResp terminalBindFee;
    /**
     * Maps a merchant number to the factory sequence numbers of its terminals that have a product
     * type.
     */
    public Map<String, List<String>> terminalSnsByMerchant = new HashMap<>();

    @Override
    public void initViews() {
        // Set first in initViews, so they are in place before any submit tap can reach
        // checkWillAuth.
        callback = BindingTerminalNewActivity.this;
        deviceSn = terminalSn;
        terminalViewModel = ViewModelProviders.of(BindingTerminalNewActivity.this).get(TerminalViewModel.class);
        merchantViewModel = ViewModelProviders.of(BindingTerminalNewActivity.this).get(MerchantViewModel.class);
        merchantViewModel.init(context2);
        terminalViewModel.init(context2);

        // 终端绑定费用查询
        terminalViewModel.queryTerminalBindFeeBySn(terminalSn).observe(BindingTerminalNewActivity.this, terminalBindFeeBySnResp -> {
            showBindFee(terminalBindFeeBySnResp);
        });
        // 商户查询
        loadMerchantInfo();
    }

    /**
     * When the stored customer info still needs other details confirmed, only the incomplete-info
     * dialog is shown and no bind request is sent.
     */
    private void bindTerminal(String merchantNo) {
        if (PreferenceStore.getCustomerInfo().isNeedConfirmOtherInfo()) {
            DialogManager.getInstance().showIncompleteInfoDialog(this);
        } else {
            viewModel2.bindTerminal(merchantNo, terminalSn).observe(BindingTerminalNewActivity.this, unused -> {
                // On a delivered bind result, the "TERMINAL_OPEN_PRODUCT_FINISH" event goes out on
                // the default bus with an empty payload before the toast and finish.
                RxBus.getDefault().post(new RxBean("TERMINAL_OPEN_PRODUCT_FINISH", ""));
                ToastUtil.showShort("终端绑定成功!");
                finish();
            });
        }
    }

    private void loadMerchantInfo() {
        merchantViewModel.loadMerchantList(null).observe(BindingTerminalNewActivity.this, merchantListResp -> {
                    applyMerchantList(merchantListResp);
                }
        );
    }

    /**
     * A null response or an empty merchant list changes nothing, so selectedMerchant stays null
     * and onAuthResult will not bind.
     */
    private void applyMerchantList(MerchantListResp merchantListResp) {
        if (null != merchantListResp
                && null != merchantListResp.merchantDataList
                && !merchantListResp.merchantDataList.isEmpty()) {
            int size = merchantListResp.merchantDataList.size();

            merchantList = merchantListResp.merchantDataList;
            matchedMerchants = new ArrayList<>();

            // The switch row appears only when the full list has more than one merchant, not
            // matchedMerchants. So a list of two merchants where only one matches still shows it.
            if (merchantListResp.merchantDataList.size() > 1) {
                binding.typeText.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.VISIBLE);
            } else {
                binding.typeText.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
            }

            //填充终端信息

            if (null != merchantListResp.terminalDataList && !merchantListResp.terminalDataList.isEmpty()) {
                // Rebuilt on each delivery so numbers from an earlier response do not carry over;
                // terminals with an empty productType are left out.
                terminalSnsByMerchant = new HashMap<>();
                for (MerchantListResp.TerminalDataListBean terminalData : merchantListResp.terminalDataList) {
                    if (TextUtils.isEmpty(terminalData.productType)) {
                        continue;
                    }
                    // Example: terminals A and B both under merchant "M1" end up as "M1" -> [A,
                    // B]; the put in this branch stores the same list again.
                    if (terminalSnsByMerchant.containsKey(terminalData.merchantNo)) {
                        List<String> snList = terminalSnsByMerchant.get(terminalData.merchantNo);
                        snList.add(terminalData.factorySequenceNo);
                        terminalSnsByMerchant.put(terminalData.merchantNo, snList);
                    } else {
                        List<String> snList = new ArrayList<>();
                        snList.add(terminalData.factorySequenceNo);
                        terminalSnsByMerchant.put(terminalData.merchantNo, snList);
                    }
                }
                // Each merchant gets an snList, which is empty when it has no terminals. When
                // terminalDataList is null or empty, this block is skipped and existing snList
                // values stay as they are.
                for (MerchantListResp.MerchantDataListBean merchantDataListBean : merchantList) {
                    if (terminalSnsByMerchant.containsKey(merchantDataListBean.merchantNo)) {
                        merchantDataListBean.snList = terminalSnsByMerchant.get(merchantDataListBean.merchantNo);
                    } else {
                        merchantDataListBean.snList = new ArrayList<>();
                    }
                }
            }
            // This is an exact match, unlike the substring check on the hand-input screen: product
            // type "500" matches a code of "500" but not "500700".
            for (MerchantListResp.MerchantDataListBean merchantDataListBean : merchantList) {
                if (productType.equals(merchantDataListBean.busProductCode)) {
                    matchedMerchants.add(merchantDataListBean);
                }
            }
            // The first matching merchant is selected by default. If none match, none is selected.
            if (matchedMerchants.isEmpty()) {
                return;
            }
            MerchantListResp.MerchantDataListBean merchant = matchedMerchants.get(0);
            selectedMerchant = merchant;
            merchant.select = true;
            showSelectedMerchant(merchant);
        }
    }

    /**
     * A missing speakMsg or agreeMsg only shows a toast. The response is still stored, and a later
     * submit still passes it to checkWillAuth.
     */
    private void showBindFee(TerminalBindFeeBySnResp terminalBindFeeBySnResp) {
        this.terminalBindFee = terminalBindFeeBySnResp;
        warningMsg = terminalBindFeeBySnResp.getWarningMsg();
        if (TextUtils.isEmpty(warningMsg)) {
            warningMsg = "";
            // Hiding this row also removes the agreement checkbox requirement in the submit
            // handler.
            binding.firstRow.setVisibility(View.GONE);
        } else {
            binding.firstRow.setVisibility(View.VISIBLE);
            binding.nameText.setText(warningMsg);
        }
        if (TextUtils.isEmpty(terminalBindFeeBySnResp.speakMsg) || TextUtils.isEmpty(terminalBindFeeBySnResp.agreeMsg)) {
            // 意愿认证文案获取失败
            ToastUtil.showShort("意愿认证参数获取失败，请稍后重试");
            return;
        }
    }

    /**
     * Shows a bottom dialog over matchedMerchants. Selecting a row, or checking its checkbox, sets
     * select on that row only, updates selectedMerchant and the header, and closes the dialog. The
     * close icon dismisses the dialog without a change.
     */
    private void showMerchantSwitchDialog() {
        DialogLayer dialog = DialogManager.getInstance().showLayoutDialogWithStyle(this, R.layout.layout_switch_merchant_info_dialog, Gravity.BOTTOM);
        RecyclerView rvList = dialog.getView(R.id.rvList);
        dialog.onClickToDismiss(R.id.img_close);
        MerchantInfoSwitchListAdapter adapter = new MerchantInfoSwitchListAdapter(matchedMerchants);
        LinearLayoutManager layoutManager = new LinearLayoutManager(BindingTerminalNewActivity.this);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Single choice: picking position 1 of three leaves the flags false, true, false.
            for (int i = 0; i < matchedMerchants.size(); i++) {
                matchedMerchants.get(i).select = position == i;
            }
            adapter.notifyDataSetChanged();
            selectedMerchant = matchedMerchants.get(position);
            showSelectedMerchant(selectedMerchant);
            dialog.dismiss();
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            CheckBox checkBox = view.findViewById(R.id.cbSelect);
            int viewId = view.getId();
            if (viewId == R.id.cbSelect) {
                // An unchecked checkbox skips the update, so the dialog closes with the earlier
                // merchant still selected. The size check guards only the flag loop; get(position)
                // below runs either way.
                if (checkBox.isChecked()) {
                    if (adapter1.getData().size() > position) {
                        for (int i = 0; i < matchedMerchants.size(); i++) {
                            matchedMerchants.get(i).select = position == i;
                        }
                    }
                    selectedMerchant = matchedMerchants.get(position);
                    showSelectedMerchant(selectedMerchant);
                }
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
    }

    /**
     * Checks the codes in the order 500, 700, 900, and the first one contained wins, so "700900"
     * gets the 700 label and icon. A code with none of them leaves the previous merchant's text
     * and logo on screen.
     */
    public void showSelectedMerchant(MerchantListResp.MerchantDataListBean merchantDataListBean) {
        if (merchantDataListBean.busProductCode.contains("500")) {
            binding.numberText.setText("金付通 " + merchantDataListBean.merchantNo);
            binding.logoImage.setImageResource(R.drawable.jft_settle_item_icon);
        } else if (merchantDataListBean.busProductCode.contains("700")) {
            binding.numberText.setText("电签 " + merchantDataListBean.merchantNo);
            binding.logoImage.setImageResource(R.drawable.xbdq_settle_item_icon);
        } else if (merchantDataListBean.busProductCode.contains("900")) {
            binding.numberText.setText("POS " + merchantDataListBean.merchantNo);
            binding.logoImage.setImageResource(R.drawable.xbpos_settle_item_icon);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before the binding setters below; the name and ID card number
        // come from the stored customer info.
        setContentView(R.layout.binging_terminal_activity);
        baseBinding2.setTitleBean(new TitleBean("终端绑定"));
        binding.setCustomerType(PreferenceStore.getCustomerInfo().personData.name);
        binding.setTerminalSn(terminalSn);
        binding.setIdCardNo(PreferenceStore.getCustomerInfo().personData.idCardNo);
        binding.setProductType(productType);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        RxView.clicks(binding.submitButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // The agreement checkbox is required only while the fee warning row is visible.
            if (binding.firstRow.getVisibility() == View.VISIBLE) {
                if (!binding.agreeCheckBox.isChecked()) {
                    ToastUtil.showShort("请阅读并同意勾选服务费用");
                    return;
                }
            }
            checkWillAuth(terminalBindFee);
        });
        // The divider view opens the merchant switch dialog, and applyMerchantList hides it when
        // the list has a single merchant.
        RxView.clicks(binding.divider).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            showMerchantSwitchDialog();
        });
    }

    @Override
    public void onAuthResult(boolean needRemoteAuth) {
        // The bind runs only when the callback reports true. It uses selectedMerchant, and does
        // nothing while applyMerchantList has not set one.
        if (needRemoteAuth && selectedMerchant != null) {
            bindTerminal(selectedMerchant.merchantNo);
        }
    }
}
