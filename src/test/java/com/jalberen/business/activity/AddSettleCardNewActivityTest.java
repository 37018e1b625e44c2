package com.jalberen.business.activity;

import static com.jalberen.business.activity.WithdrawActivityTest.home;
import static com.jalberen.xbft.activity.VerifyActivityTest.inDialog;
import static com.jalberen.xbft.activity.Screens.next;
import static com.jalberen.xbft.activity.Screens.tap;
import static com.jalberen.xbft.activity.Screens.tapRow;
import static com.jalberen.xbft.activity.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.magneticcard.SettleCardManageFragment;
import app.backend.GatewayStandIn;
import app.databinding.LayoutSettleCardManageItemBinding;
import app.ui.binding.BankCardBindingBase;

import com.jalberen.xbft.activity.VerifyActivityTest;
import com.jalberen.common.activity.BankBranchActivity;
import com.jalberen.common.activity.CommonOcrActivity;
import com.jalberen.common.bean.ItemModel;
import com.jalberen.common.viewholder.ViewHolder;
import com.jalberen.jkgj.bean.ResponseModel;
import com.jalberen.jkgj.bean.ResponseModel.MerchantListResp.MerchantDataListBean;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.Screens;
import com.jalberen.xbft.adapter.BankCardManageAdapter;
import com.jalberen.xbft.adapter.HomePageDataAdapter;

import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddSettleCardNewActivityTest {

    /** Taps the home tab's function of the code as a verified customer with a merchant; the screen it opens. */
    static Intent openFunction(ActivityController<MainActivity> main, String code) throws Exception {
        tap(main.get().findViewById(R.id.tv_main_index));
        RecyclerView grid = home(main).contentList;
        assertTrue(until(5000, () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0));
        int position = -1;
        HomePageDataAdapter functions = (HomePageDataAdapter) grid.getAdapter();
        for (int i = 0; i < functions.getData().size(); i++) {
            if (code.equals(((ItemModel) functions.getData().get(i)).getCode())) position = i;
        }
        tapRow(grid, position, 0);
        Intent opened = next(3000);
        main.pause().stop();
        return opened;
    }

    /** From the app's start: the home tab's settle-card function, for a verified customer with a merchant and no card. */
    static ActivityController<SettleCardManagerActivity> settleCards(GatewayStandIn backend, String phone, String merchantNo) throws Exception {
        backend.verifyCustomer(phone, "张三", "110101199001011234");
        backend.addCustomerMerchant(phone, merchantNo, "张三商店", "500");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        return Robolectric.buildActivity(SettleCardManagerActivity.class, openFunction(main, "1006")).setup();
    }

    static SettleCardManageFragment tabOf(SettleCardManagerActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettleCardManageFragment) return (SettleCardManageFragment) f;
        }
        throw new AssertionError("no settle card tab");
    }

    @Test
    public void aCardAddedFromItsImageIsListedAndMadeTheMerchantsDefault() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.addBank("103", "中国农业银行", "622848");
        backend.addArea(44, 0, "广东省", "440000");
        backend.addArea(4403, 44, "深圳市", "440300");
        backend.addBranch("103", "广东省", "深圳市", "103584000012", "中国农业银行深圳分行");
        ActivityController<SettleCardManagerActivity> cards = settleCards(backend, "13800002211", "M22011");
        SettleCardManageFragment tab = tabOf(cards.get());
        assertTrue(until(5000, () -> tab.settleCardAdapter.getData().size() == 1));

        tap(tab.mBinding.settleButton);
        Intent addIntent = next(3000);
        cards.pause().stop();
        ActivityController<AddSettleCardNewActivity> add = Robolectric.buildActivity(AddSettleCardNewActivity.class, addIntent).setup();
        AddSettleCardNewActivity form = add.get();
        // the card's image through the OCR stand-in: its number, then its bank by the number's BIN
        tap(form.contentBinding.helpImage);
        Intent capture = shadowOf(form).getNextStartedActivityForResult().intent;
        CommonOcrActivity.giveResult("{\"cardNumber\":\"6228 4812 3456 7894\"}");
        Activity ocr = Robolectric.buildActivity(CommonOcrActivity.class, capture).setup().get();
        shadowOf(form).receiveResult(capture, shadowOf(ocr).getResultCode(), shadowOf(ocr).getResultIntent());
        assertEquals("6228481234567894", form.settleParam.bankCardAppParam.bankCardNo);
        assertTrue(until(5000, () -> "中国农业银行".contentEquals(form.contentBinding.thirdLabel.getText())));

        // the branch: the city picked, the branch tapped
        tap(form.contentBinding.secondLabel);
        Intent branchIntent = next(3000);
        add.pause();
        try (ActivityController<BankBranchActivity> branch = Robolectric.buildActivity(BankBranchActivity.class, branchIntent).setup()) {
            VerifyActivityTest.pickArea("广东省", "深圳市");
            assertTrue(until(5000, () -> branch.get().branchAdapter.getData().size() == 1));
            // a name that no branch of the city has empties the list; the branch's name finds it again
            branch.get().contentBinding.searchInput.setText("福田支行");
            branch.get().contentBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(until(5000, () -> branch.get().branchAdapter.getData().isEmpty()));
            branch.get().contentBinding.searchInput.setText("深圳分行");
            branch.get().contentBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(until(5000, () -> branch.get().branchAdapter.getData().size() == 1));
            tapRow(branch.get().contentBinding.recyclerView, 0, R.id.bank_name);
            shadowOf(form).receiveResult(branchIntent, shadowOf(branch.get()).getResultCode(), shadowOf(branch.get()).getResultIntent());
        }
        add.resume();
        assertEquals("中国农业银行深圳分行", form.contentBinding.secondLabel.getText().toString());
        tap(form.contentBinding.agreeCheckBox);
        tap(form.contentBinding.submitButton);
        assertTrue(until(5000, form::isFinishing));
        assertTrue(ShadowToast.showedToast("恭喜添加银行卡成功!"));
        add.pause().stop().destroy();

        // back on the list: the merchant's default card switched to the new one
        cards.restart().resume();
        next(1000);
        tapRow(tab.mBinding.cardList, 0, R.id.tvSwitchDefaultCard);
        assertTrue(until(5000, () -> inDialog(R.id.rv_list) != null));
        RecyclerView picker = (RecyclerView) inDialog(R.id.rv_list);
        assertEquals("选择后，将设为金付通默认结算卡", ((TextView) inDialog(R.id.tv_hint)).getText().toString());
        assertEquals(2, picker.getAdapter().getItemCount());
        tapRow(picker, 0, R.id.cbselect);
        tap(inDialog(R.id.tv_sure));
        assertTrue(until(5000, () -> tab.settleCardAdapter.getData().size() == 1
                && ((MerchantDataListBean) tab.settleCardAdapter.getData().get(0)).bankCardAppData != null));
        MerchantDataListBean merchant = (MerchantDataListBean) tab.settleCardAdapter.getData().get(0);
        assertEquals("6228481234567894", merchant.bankCardAppData.bankCardNo);
        assertEquals("中国农业银行深圳分行", merchant.bankCardAppData.branchBankName);
    }

    @Test
    public void aCardNeedsAValidNumberItsBankBeforeTheBranchAndTheAgreement() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        ActivityController<SettleCardManagerActivity> cards = settleCards(backend, "13800002212", "M22012");
        SettleCardManageFragment tab = tabOf(cards.get());
        assertTrue(until(5000, () -> tab.settleCardAdapter.getData().size() == 1));
        tap(tab.mBinding.settleButton);
        Intent addIntent = next(3000);
        cards.pause().stop();
        try (ActivityController<AddSettleCardNewActivity> add = Robolectric.buildActivity(AddSettleCardNewActivity.class, addIntent).setup()) {
            AddSettleCardNewActivity form = add.get();
            tap(form.contentBinding.secondLabel);
            assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());

            next(2100);
            tap(form.contentBinding.submitButton);
            assertEquals("请同意并勾选协议进行下一步操作", ShadowToast.getTextOfLatestToast());

            next(2100);
            form.contentBinding.cardNoEdit.setText("1234");
            tap(form.contentBinding.agreeCheckBox);
            tap(form.contentBinding.submitButton);
            assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
            assertFalse(form.isFinishing());
        }
    }

    @Test
    public void aMerchantWithoutAProductCodeIsListed() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.verifyCustomer("13800002213", "张三", "110101199001011234");
        JsonObject merchant = backend.addCustomerMerchant("13800002213", "M22013", "张三商店", "500");
        merchant.remove("busProductCode");
        ActivityController<MainActivity> main = Screens.logInFromStart(backend, "13800002213");
        ActivityController<SettleCardManagerActivity> cards = Robolectric.buildActivity(SettleCardManagerActivity.class, openFunction(main, "1006")).setup();
        SettleCardManageFragment tab = tabOf(cards.get());
        assertTrue(until(5000, () -> tab.settleCardAdapter.getData().size() == 1));
        RecyclerView list = tab.mBinding.cardList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        LayoutSettleCardManageItemBinding row = ((ViewHolder<LayoutSettleCardManageItemBinding>) list.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("M22013", row.phoneText.getText().toString());
        assertEquals("", row.nameText.getText().toString());
    }

    /** A bank-card list made before its cards came offers to unbind each of the two cards it is given, neither the default. */
    @Test
    public void aBankCardListGivenItsCardsLaterOffersToUnbindEither() {
        BankCardManageAdapter adapter = new BankCardManageAdapter(RuntimeEnvironment.getApplication(), null);
        adapter.setNewData(Arrays.asList(new ResponseModel.BankCard(), new ResponseModel.BankCard()));
        ViewHolder<BankCardBindingBase> row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.binding.tvUnbind.getVisibility());
    }
}
