/*
 * Shows a list of terminals with pull-to-refresh and lets the user revoke a terminal, start a
 * Bluetooth signing flow for one product type, or file a SIM card complaint. refreshData drives
 * the list. It runs on every resume, on swipe, and after each revoke or appeal reply, and it
 * reloads both merchants and terminals. Item taps set selectedTerminal and selectedPosition, which
 * the revoke dialog later reads. The complaint path is a chain: querySimCard stores simCardInfo,
 * loadSimCardList fetches records for simCardSn, and the resulting bottom sheet's submit sends
 * fields from both.
 */
package com.jalberen.business.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalberen.business.adapter.SimCardComplaintRecordAdapter;
import com.jalberen.business.adapter.TerminalManagerClientAdapter;
import com.jalberen.business.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.common.base.BaseActivity;
import com.jalberen.common.bean.TitleBean;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.common.widget.CancelEditText;

import app.core.business.R;
import app.databinding.ActivityTerminalClientManageBinding;
import app.databinding.SimCardComplainRecordItemBinding;
import app.merchant.business.viewmodel.MerchantViewModel;
import app.merchant.viewmodel.TerminalViewModel;
import app.core.common.contract.PageLifecycle;
import app.util.AppStateUtils;
import app.util.ButtonEnableUtils;
import app.core.common.util.DialogManager;
import app.util.InputUtils;
import app.util.JsonUtils;
import app.util.Logger;
import app.util.PreferenceStore;
import app.util.ToastUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/business/TerminalManageClientActivity")
public class TerminalManageClientActivity extends BaseActivity<TerminalViewModel, ActivityTerminalClientManageBinding> implements PageLifecycle {
    /**
     * Request code for the Bluetooth list screen opened by the sign action; onActivityResult
     * matches it to show the updateWorkKeySuccess toast.
     */
    public static final int REQUEST_POS_SELECT = 1;

    /**
     * Filled by the generated injector from the launching intent's extras, so it is null when that
     * extra is missing.
     */
    @Autowired
    public String merNo;

    @Autowired
    public String merOut;

    @Autowired
    public String productType;
    public TerminalManagerClientAdapter terminalAdapter;
    /**
     * Terminal from the last item tap; the revoke submit reads its merchantNo and merchantOutNo,
     * so it must still be the row whose button opened the dialog.
     */
    public com.jalberen.jkgj.bean.ResponseModel.TerminalListResp selectedTerminal;
    /**
     * Stays -1 until the first accepted item tap.
     */
    public int selectedPosition = -1;
    /**
     * Cleared and refilled on every merchant load. When a reply has no merchants the list stays
     * empty and the stored copy is not overwritten.
     */
    public List<ResponseModel.MerchantListResp.MerchantDataListBean> merchantList = new ArrayList<>();

    public MerchantViewModel merchantViewModel;
    /**
     * Set by querySimCard only when the lookup returns a value; the appeal submit reads merchantId
     * and dataCardId from it.
     */
    public ResponseModel.SimCardIdResp simCardInfo;
    /**
     * Serial of the terminal whose complaint button was tapped; loadSimCardList does nothing while
     * it is null or empty.
     */
    public String simCardSn;
    /**
     * Static, so the values are shared by all instances. The record request always asks for page 1
     * with up to 100 entries, both sent as strings.
     */
    public static int pageNo = 1;
    public static int pageSize = 100;

    /**
     * Loads merchants through merchantViewModel and saves them as encrypted JSON under
     * MERCHANT_DATA. The list is cleared before the check, so an empty reply empties memory but
     * keeps the last saved value.
     */
    private void loadMerchants() {
        merchantViewModel.loadMerchantList(null).observe(this, resp -> {
            merchantList.clear();
            if (resp.merchantDataList != null && !resp.merchantDataList.isEmpty()) {
                merchantList.addAll(resp.merchantDataList);
                PreferenceStore.putEncryptedString("MERCHANT_DATA", JsonUtils.toJson(merchantList));
            }
        });
    }

    /**
     * A null reply shows a notice dialog and stops the chain. Otherwise the reply is kept in
     * simCardInfo before the records are fetched, so the appeal later has the ids it needs.
     */
    private void querySimCard(String sn) {
        merchantViewModel.loadSimCardId(sn).observe(this, resp -> {
            if (resp == null) {
                DialogManager.getInstance().showSingleConfirmDialog(context, "温馨提示", "暂无SIM卡相关信息，请联系客服进行维护。", null);
                return;
            }
            simCardInfo = resp;
            loadSimCardList();
        });
    }

    private void loadSimCardList() {
        if (TextUtils.isEmpty(simCardSn)) return;
        RequestModel.SimCardListReq.Param param = new RequestModel.SimCardListReq.Param();
        param.page = String.valueOf(pageNo);
        param.size = String.valueOf(pageSize);
        param.param = new RequestModel.SimCardListReq.Param.ParamBean(simCardSn);
        // The record list goes straight into a new complaint sheet, and each successful load opens
        // another dialog.
        merchantViewModel.loadSimCardList(param).observe(this, resp -> showComplaintDialog(resp.list));
    }

    /**
     * Always reports RESULT_OK with an empty intent, so the caller sees success however this page
     * is finished.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * Creates the merchant view model scoped to this activity and gives it the context.
     * loadMerchants, querySimCard, loadSimCardList and the appeal all use this instance.
     */
    @Override
    public void initViews() {
        this.merchantViewModel = ViewModelProviders.of(this).get(MerchantViewModel.class);
        this.merchantViewModel.setContext(this.context);
    }

    /**
     * Wires the list with an initially empty adapter, the swipe refresh that calls refreshData,
     * the empty view, and one child-click listener that branches on the tapped view's id.
     */
    private void initView() {
        this.contentBinding.swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        this.terminalAdapter = new TerminalManagerClientAdapter(new ArrayList());
        LinearLayoutManager manager = new LinearLayoutManager(this.context);
        manager.setOrientation(RecyclerView.VERTICAL);
        this.contentBinding.recyclerView.setLayoutManager(manager);
        this.contentBinding.recyclerView.setAdapter(this.terminalAdapter);
        this.contentBinding.swipeRefreshLayout.setOnRefreshListener(this::refreshData);
        this.terminalAdapter.setEmptyView(LayoutInflater.from(this.context).inflate(app.core.common.R.layout.layout_data_empty, null));
        this.terminalAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps are dropped until the app state is ready, and the selection fields are left
            // unchanged.
            if (!AppStateUtils.isReady()) {
                return;
            }
            // The selection is stored before the id checks, so a tap that ends up doing nothing
            // still replaces the previous selection.
            this.selectedPosition = position;
            this.selectedTerminal = this.terminalAdapter.getData().get(this.selectedPosition);
            if (this.selectedTerminal != null) {
                if (view.getId() == R.id.tv_unbind) {
                    // A terminal whose progress is "01" never opens the revoke dialog.
                    if ("01".equals(this.selectedTerminal.progress)) {
                        return;
                    }
                    showRevokeDialog(this.selectedTerminal.factorySequenceNo);
                } else if (view.getId() == R.id.tv_sign) {
                    // Only productType "500" starts signing. The merchant number is saved
                    // encrypted, then the Bluetooth list opens with operate type 3 and this
                    // serial, and the result comes back to onActivityResult under
                    // REQUEST_POS_SELECT.
                    if ("500".equals(this.selectedTerminal.productType)) {
                        PreferenceStore.putEncryptedString("merchant_base_info_merno_in", this.selectedTerminal.merchantNo);
                        ARouter.getInstance().build("/business/BluetoothListActivity").withInt("pos_operate_type", 3).withString("select_pos_sn", this.selectedTerminal.factorySequenceNo).withString("MERCHANT_NO", this.selectedTerminal.merchantNo).navigation(this, REQUEST_POS_SELECT);
                    }
                } else if (view.getId() == R.id.tvSimCardComplaint) {
                    // The serial is kept in a field because the later record load and the appeal
                    // submit both read it.
                    this.simCardSn = this.selectedTerminal.factorySequenceNo;
                    querySimCard(this.simCardSn);
                }
            }
        });
    }

    /**
     * Stops the spinner and writes the count after the label. For example, 3 items gives "我的终端 3",
     * while null or empty gives "0". The adapter then receives the same list.
     */
    private void showTerminalList(ArrayList<com.jalberen.jkgj.bean.ResponseModel.TerminalListResp> list) {
        this.contentBinding.swipeRefreshLayout.setRefreshing(false);
        this.contentBinding.countText.setText(String.format("%s %s", "我的终端", list != null && list.size() > 0 ? Integer.valueOf(list.size()) : "0"));
        this.terminalAdapter.setNewData(list);
        this.terminalAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the complaint sheet. The dialog is shown first, then its window gets the content
     * view, the style animations, bottom gravity, full width and zero padding.
     */
    private void showComplaintDialog(List<ResponseModel.SimCardListResp.ListBean> records) {
        View sheetView = LayoutInflater.from(this).inflate(R.layout.layout_sim_card_complaint_popup, null);
        Dialog mBottomSheetDialog = new Dialog(this, R.style.dialogstyle);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.show();
        Window window = mBottomSheetDialog.getWindow();
        window.setContentView(sheetView);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        ImageView imgClose = sheetView.findViewById(R.id.img_close);
        CancelEditText etComplaintContent = sheetView.findViewById(R.id.etComplaintContent);
        // 首条工单未处理时不弹出软键盘
        if (!records.isEmpty() && !records.get(0).isProcessed()) {
            disableSoftInput(etComplaintContent);
        }
        // Tapping the box while the first record is unprocessed shows a toast and hides the
        // keyboard; otherwise the tap has no extra effect.
        etComplaintContent.setOnClickListener(view -> {
            if (!records.isEmpty() && !records.get(0).isProcessed()) {
                ToastUtil.showShort("已有工单处理中");
                InputUtils.hideKeyboard(etComplaintContent, this.context);
            }
        });
        Button btnConfirmAppeal = sheetView.findViewById(R.id.btnConfirmAppeal);
        // ButtonEnableUtils ties the confirm button's enabled state to this text box.
        ButtonEnableUtils.setupEnableCheck(btnConfirmAppeal, Arrays.asList(new View[]{etComplaintContent}));
        imgClose.setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
        });
        btnConfirmAppeal.setOnClickListener(view -> {
            String content = etComplaintContent.getText().toString();
            // Empty text only shows a toast, and nothing is sent.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showShort("请输入客诉原因!");
            } else {
                // The appeal combines the tapped serial with ids from simCardInfo. This sheet only
                // opens after querySimCard stored a non-null reply, so those ids are present here.
                RequestModel.SimCardAppealReq.Param param = new RequestModel.SimCardAppealReq.Param();
                param.sn = simCardSn;
                param.merchantId = simCardInfo.merchantId;
                param.dataCardId = simCardInfo.dataCardId;
                param.errorMsg = content;
                // Whatever the result, a toast reports it, the sheet closes and the terminal list
                // reloads.
                merchantViewModel.appealSimCard(param).observe(this, resp -> {
                    ToastUtil.showShort(resp ? "申诉成功" : "申诉失败");
                    mBottomSheetDialog.dismiss();
                    refreshData();
                });
            }
        });
        RecyclerView rvList = sheetView.findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<ResponseModel.SimCardListResp.ListBean, ViewHolder<SimCardComplainRecordItemBinding>> adapter = new SimCardComplaintRecordAdapter(records);
        // A custom empty view with its own icon and text is shown when there are no records.
        View emptyView = LayoutInflater.from(this.context).inflate(app.core.common.R.layout.layout_data_empty, null);
        emptyView.findViewById(R.id.ivEmptyIcon).setBackground(ContextCompat.getDrawable(this.context, R.drawable.icon_empty_record));
        ((TextView) (emptyView.findViewById(R.id.tv_empty))).setText("暂无客诉记录");
        adapter.setEmptyView(emptyView);
        rvList.setAdapter(adapter);
        adapter.loadMoreComplete();
    }

    /**
     * Bottom sheet for a revoke request on the given serial. Its layout steps match the complaint
     * sheet. The submit button follows the text box, and the request takes its merchant numbers
     * from selectedTerminal.
     */
    private void showRevokeDialog(String sn) {
        View sheetView = LayoutInflater.from(this).inflate(R.layout.layout_terminal_revoke_apply, null);
        Dialog mBottomSheetDialog = new Dialog(this, R.style.dialogstyle);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.show();
        Window window = mBottomSheetDialog.getWindow();
        window.setContentView(sheetView);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        ImageView img_close = sheetView.findViewById(R.id.iv_close);
        CancelEditText tv_apply_content = sheetView.findViewById(R.id.tv_apply_content);
        Button btn_revoke_apply = sheetView.findViewById(R.id.btn_revoke_apply);
        tv_apply_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after each edit. Empty text disables the button with a gray background, and any
            // text enables it with a red one.
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    btn_revoke_apply.setEnabled(false);
                    btn_revoke_apply.setBackground(ContextCompat.getDrawable(TerminalManageClientActivity.this.context, R.drawable.shape_corner_gray_bg));
                    return;
                }
                btn_revoke_apply.setEnabled(true);
                btn_revoke_apply.setBackground(ContextCompat.getDrawable(TerminalManageClientActivity.this.context, R.drawable.shape_corner_red_bg));
            }
        });
        img_close.setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
        });
        btn_revoke_apply.setOnClickListener(view -> {
            String content = tv_apply_content.getText().toString();
            // Empty text shows a toast and sends nothing.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showShort("请输入申请原因!");
                return;
            }
            Logger.logDebug("终端撤机申请原因：\n" + content);
            RequestModel.ApplyTerminalRevokeBySnReq.Param param = new RequestModel.ApplyTerminalRevokeBySnReq.Param();
            // merNo comes from the terminal's merchantNo, and merchantId comes from its
            // merchantOutNo.
            param.merNo = this.selectedTerminal.merchantNo;
            param.merchantId = this.selectedTerminal.merchantOutNo;
            param.sn = sn;
            param.unbindReason = content;
            // The server message is shown as is, then the sheet closes and the list reloads.
            this.viewModel.revokeTerminalBySn(param).observe(this, res -> {
                ToastUtil.showShort(res.msg);
                mBottomSheetDialog.dismiss();
                refreshData();
            });
        });
    }

    /**
     * Taps on the empty text open the product page with type 1. throttleFirst lets at most one tap
     * through per second, so a quick double tap does not open two pages.
     */
    @Override
    @SuppressLint({"CheckResult"})
    public void initData() {
        RxView.clicks(this.contentBinding.emptyText).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> ARouter.getInstance().build("/business/OpenTheProductActivity").withInt("type", 1).navigation());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with REQUEST_POS_SELECT shows the toast; other codes are
        // ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_POS_SELECT) {
                ToastUtil.showShort(getString(R.string.updateWorkKeySuccess));
            }
        }
    }

    /**
     * Sets the layout and title, then wires the list. Data loading is left to onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_client_manage);
        baseBinding.setTitleBean(new TitleBean("终端管理"));
        initView();
    }

    /**
     * Reloads on every return to the page, so changes made on other screens appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * Starts the merchant and terminal loads together. The spinner is switched on before the
     * terminal query and switched off in showTerminalList. The refresh layout is also handed to
     * the query.
     */
    @Override
    public void refreshData() {
        loadMerchants();
        this.contentBinding.swipeRefreshLayout.setRefreshing(true);
        this.viewModel.queryTerminalList(this.contentBinding.swipeRefreshLayout).observe(this, list -> {
            showTerminalList(list);
        });
    }

    @Override
    public void onPageHidden() {
    }

    /**
     * Keeps the soft keyboard from opening on focus. On API 10 and older it clears the input type.
     * On newer versions it calls two focus methods by reflection, each in its own try, so if one
     * method is missing only a stack trace is printed and the other is still tried.
     */
    public void disableSoftInput(EditText editText) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            editText.setInputType(InputType.TYPE_NULL);
            return;
        }
        try {
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", Boolean.TYPE);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Method method2 = EditText.class.getMethod("setSoftInputShownOnFocus", Boolean.TYPE);
            method2.setAccessible(true);
            method2.invoke(editText, false);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
