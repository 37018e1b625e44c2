/*
 * Shows the merchant's businesses with their bound terminals and default settlement cards. From
 * here the user can switch the default card, add a card or edit card details. The merchant list is
 * loaded through MerchantViewModel on every resume and pull-to-refresh: onMerchantListLoaded
 * groups terminal serial numbers by merchant number, attaches them to each merchant, caches the
 * list in PreferenceStore and hands it to the adapter. Card actions go through the fragment's own
 * mViewModel: the bank card query feeds a bottom-sheet picker, whose confirm button calls
 * setDefaultSettleCard, which reloads the merchant list. initView creates the view model and the
 * adapter that loading and the click handlers depend on.
 */
package app.auth.magneticcard;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalberen.business.adapter.BankCardSelectAdapter;
import com.jalberen.business.adapter.SettleCardManageAdapter;
import com.jalberen.jkgj.bean.ResponseModel.MerchantListResp;
import com.jalberen.jkgj.bean.ResponseModel.GetBankListResp;

import app.merchant.business.R;
import app.databinding.SettleCardManagerBinding;
import app.merchant.business.viewmodel.MerchantViewModel;
import app.merchant.viewmodel.SettleCardViewModel;
import app.base.BaseFragment;
import app.core.common.util.DialogManager;
import app.util.JsonUtils;
import app.util.PreferenceStore;
import app.util.ToastUtil;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.functions.Consumer;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SettleCardManageFragment extends BaseFragment<SettleCardViewModel, SettleCardManagerBinding>
                            implements SwipeRefreshLayout.OnRefreshListener  {

    public SettleCardManageAdapter settleCardAdapter;
    public MerchantViewModel viewModel;
    /**
     * The same list instance is cleared and refilled on each load and then passed to the adapter,
     * so it holds the rows from the latest response.
     */
    public List<MerchantListResp.MerchantDataListBean> merchantList = new ArrayList<>();
    public boolean isInitialized;
    public static final String FIRST_ADD = "firstAdd";
    public String merchantStatus; // 商户状态
    public String selectedMerchantId;

    public static Fragment newInstance() {
        return new SettleCardManageFragment();
    }

    private void loadMerchantList() {
        // The LiveData result is observed with this fragment as lifecycle owner, so results are
        // delivered only while the fragment is active.
        viewModel.loadMerchantList(mBinding.swipeRefresh)
                .observe(this, resp -> {
                    onMerchantListLoaded(resp);
                });
    }

    private void onMerchantListLoaded(MerchantListResp resp) {
        merchantList.clear();
        // A missing or empty merchant list overwrites MERCHANT_DATA with an empty string, so the
        // cache never keeps a list from an earlier load. The adapter then receives the cleared
        // list and shows its empty view.
        if (resp.merchantDataList == null || resp.merchantDataList.isEmpty()) {
            PreferenceStore.putEncryptedString("MERCHANT_DATA", ""); //将商户列表数据集保存到本地
        } else {
            merchantList.addAll(resp.merchantDataList);
            // Maps each merchant number to its terminals' serial numbers. For example, terminals
            // (M1, SN-A), (M1, SN-B) and (M2, SN-C) give M1 → [SN-A, SN-B] and M2 → [SN-C].
            Map<String, List<String>> maps = new HashMap<>();
            if (resp.terminalDataList != null && !resp.terminalDataList.isEmpty()) //绑定机具
                for (MerchantListResp.TerminalDataListBean item : resp.terminalDataList) {
                    if(!TextUtils.isEmpty(item.merchantNo)) {  //可能未绑机具
                        if (maps.containsKey(item.merchantNo)) {
                            List<String> list = maps.get(item.merchantNo);
                            list.add(item.factorySequenceNo);
                            maps.put(item.merchantNo, list);
                        } else {
                            List<String> sn = new ArrayList<>();
                            sn.add(item.factorySequenceNo);
                            maps.put(item.merchantNo, sn);
                        }
                    }
                }
            // Every merchant gets a non-null snList, which is an empty list when no terminal names
            // its merchant number.
            for (MerchantListResp.MerchantDataListBean item : merchantList) {
                if (maps.containsKey(item.merchantNo)) {
                    item.snList = maps.get(item.merchantNo);
                } else {
                    item.snList = new ArrayList<>();
                }
            }
            // The list is serialized after snList has been attached, so the cached JSON includes
            // the serial numbers.
            PreferenceStore.putEncryptedString("MERCHANT_DATA", JsonUtils.toJson(merchantList)); //将商户列表数据集保存到本地
        }
        settleCardAdapter.setNewData(merchantList);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settle_card_manager;
    }


    @Override
    public void onRefresh() {
        // The spinner is shown before the request. The same swipe layout is also handed to the
        // view model call in loadMerchantList.
        mBinding.swipeRefresh.setRefreshing(true);
        loadMerchantList();
    }

    @Override
    public void initView() {
        // ViewModelProviders returns the MerchantViewModel scoped to this fragment. setContext is
        // called immediately so later loadMerchantList calls have the activity.
        viewModel = ViewModelProviders.of(this).get(MerchantViewModel.class);
        viewModel.setContext(mActivity);
        mBinding.swipeRefresh.setColorSchemeColors(Color.rgb(0x2f, 0xdf, 0xbd));
        mBinding.swipeRefresh.setOnRefreshListener(this);
        // Merchant status is read once, when the view is created. navigateToAddCard checks this
        // value, not any status stored later.
        merchantStatus = PreferenceStore.getString("merchant_status");
        settleCardAdapter = new SettleCardManageAdapter(mContext, new ArrayList<>());
        settleCardAdapter.setEnableLoadMore(false);
        settleCardAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_data_empty, null));
        mBinding.cardList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.cardList.setAdapter(settleCardAdapter);

        initItemClickListener();

    }

    private void initItemClickListener() {

        // One handler serves three child views per row and branches on the clicked view id. The
        // row's bean is taken by position from the adapter's current data.
        settleCardAdapter.setOnItemChildClickListener((adapter1, view, position) -> {

            MerchantListResp.MerchantDataListBean merchantBean = (MerchantListResp.MerchantDataListBean)adapter1.getData().get(position);
            int viewId = view.getId();
            if (viewId == R.id.tvShowMoreSn) {
                // Flips the row's expanded flag and redraws only that row, so its serial-number
                // list folds or unfolds.
                merchantBean.isUnfold = !merchantBean.isUnfold;
                adapter1.notifyItemChanged(position);

            }  else if (viewId== R.id.tvSwitchDefaultCard || view.getId() == R.id.clEmpty ){
                // 切换默认卡/添加卡
                mViewModel
                        .queryBankList(PreferenceStore.getString("customer_id"), "00")
                        .observe(this, settlementCardResps -> {
                            // With no cards at all, the picker is skipped and the add-card screen
                            // opens directly, with the merchant-status check turned on.
                            if (settlementCardResps == null || settlementCardResps.isEmpty()) { //没有卡 直接跳到添卡
                                navigateToAddCard(true,null);
                            } else { // 有卡 显示卡列表
                                GetBankListResp selectedItem = null;
                                // Only the card whose id equals this merchant's current default
                                // card is flagged as selected; all others are cleared. If the
                                // merchant has no bankCardAppData, no card is flagged and
                                // selectedItem stays null.
                                for(GetBankListResp item : settlementCardResps){
                                    if (merchantBean.bankCardAppData!=null && merchantBean.bankCardAppData.bankCardId.equals(item.bankCardId)) {
                                        item.selected = true;
                                        selectedItem = item;
                                    } else {
                                        item.selected = false;
                                    }
                                }
                                // A blank item with itemType 1 is appended last. The picker treats
                                // the last position as the add-card entry.
                                GetBankListResp lastItem = new GetBankListResp(); // 加一个子项显示添加子选项
                                lastItem.itemType = 1;
                                settlementCardResps.add(lastItem);
                                showBankCardPicker(merchantBean, selectedItem, settlementCardResps);

                            }
                        });

             } else if (view.getId() == R.id.tv_bankcard_info_modify ){
                 ToastUtil.showShort("修改卡信息");
                 MerchantListResp.MerchantDataListBean.BankCardAppDataBean settleCardInfo = merchantBean.bankCardAppData;
                 // The merchant number is copied onto the card info before navigating, so the
                 // add-card screen receives it with the card data. needVerify is false, so editing
                 // skips the status check.
                 settleCardInfo.merchantNo = merchantBean.merchantNo;
                 navigateToAddCard(false,settleCardInfo);

            }
        });

    }

    private void showBankCardPicker(MerchantListResp.MerchantDataListBean merchantDataListBean,GetBankListResp curSelectedItem, ArrayList<GetBankListResp> settlementCardResps) {
        // A one-element array lets the lambdas below replace the chosen card, because captured
        // locals must be effectively final. It starts out as the merchant's current default card.
        GetBankListResp[] selectedItem = new GetBankListResp[]{curSelectedItem}; //默认选中项先初始化为默认卡
        DialogLayer builtDialog = DialogManager.getInstance().showLayoutDialogWithTitle(mActivity, R.layout.layout_bankcard_picker, Gravity.BOTTOM,"选择银行卡");
        builtDialog
                .cancelableOnClickKeyBack(true)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View view) {
                        return AnimatorHelper.createBottomInAnim(view);
                    }

                    @Override
                    public Animator createOutAnimator(View view) {
                        return AnimatorHelper.createAlphaOutAnim(view);
                    }
                })
                .onClick((layer, vi) -> builtDialog.dismiss(), R.id.tv_cancel)
                .onClick((layer, vi) -> {
                    // If confirm is pressed with nothing chosen (no default card and no checkbox
                    // ticked), the dialog just closes and no server call is made.
                    if (selectedItem[0] != null) {
                        setDefaultSettleCard(merchantDataListBean.merchantNo,selectedItem[0].bankCardId);
                    }
                    builtDialog.dismiss();

                }, R.id.tv_sure);

        TextView titleHint = (TextView) builtDialog.getView(R.id.tv_hint);
        titleHint.setText("选择后，将设为"+merchantDataListBean.busProductName+"默认结算卡");
        RecyclerView recyclerView = (RecyclerView) builtDialog.getView(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        BankCardSelectAdapter bankCardSelectAdapter = new BankCardSelectAdapter(settlementCardResps);
        recyclerView.setAdapter(bankCardSelectAdapter);

        bankCardSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the final row, which is the appended add-card item, reacts to a plain row
            // click. Card rows are chosen through their checkbox instead.
            if (position == adapter.getData().size()-1) { // 最后一项 跳转添加
                navigateToAddCard(true,null);
                builtDialog.dismiss();
            }
        });

        bankCardSelectAdapter.setOnItemChildClickListener((adapter, view, position) -> { // 点击checkbox
            if ( view.getId() == R.id.cbselect && view instanceof CheckBox) {
                // Checking a box makes it the only selection: each item's selected flag is set to
                // whether it sits at the clicked position, and selectedItem[0] becomes that item.
                // Unchecking changes neither the flags nor selectedItem[0].
                if (((CheckBox)view).isChecked()) {
                    if (adapter.getData().size() > position)
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (i == position) {
                                selectedItem[0] =  (GetBankListResp)adapter.getData().get(i);
                            }
                            ((GetBankListResp)adapter.getData().get(i)).selected = (i == position);
                        }
                }
                // A full redraw lets every row's checkbox reflect the updated flags, including the
                // row that lost its selection.
                adapter.notifyDataSetChanged();
            }
        });

    }

    private void navigateToAddCard(boolean needVerify, MerchantListResp.MerchantDataListBean.BankCardAppDataBean settlCardInfo) {
       // 跳转到添结算卡，needVerify 是否需要校验商户状态
            if (needVerify && "07".equals(merchantStatus)) { // 商户已停用
                DialogManager.getInstance().showTipDialog(mActivity, "提示", "商户身份已停用，添加结算卡受限");
            }else
                ARouter.getInstance().build("/business/AddSettleCardNewActivity")
                        .withString("bankCardType", "00")
                        .withSerializable("settleCardInfo", settlCardInfo)
                        .navigation();

    }

    private void setDefaultSettleCard(String merchantNo, String bankCardId) {
        mViewModel
                .setMerDefaultSettleCard(merchantNo, bankCardId)
                .observe(this, resp -> {
                    // The response is not inspected; once it arrives, the merchant list is
                    // reloaded so the row shows the current default card.
                    loadMerchantList();
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void initListener() {
        // 添加卡/银行卡 区域
        Consumer<Object> addCardConsumer = obj -> navigateToAddCard(true, null);
        // throttleFirst passes the first click and drops further clicks for one second, so a quick
        // double tap opens the add-card screen only once. The container and the settle button
        // share one consumer.
        RxView.clicks(mBinding.container).throttleFirst(1, TimeUnit.SECONDS).subscribe(addCardConsumer);
        RxView.clicks(mBinding.settleButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(addCardConsumer);
    }

    @Override
    public void onResume() {
        super.onResume();
          // Reloading on every resume picks up cards that were added or edited on the screens
          // opened from here.
          loadMerchantList();
    }
}
