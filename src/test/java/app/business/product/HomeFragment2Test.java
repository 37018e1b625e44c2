package app.business.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.backend.GatewayStandIn;
import app.ui.binding.FragmentHomeBinding;
import app.ui.dialog.PrivacyPolicyDialog;
import app.util.PreferenceStore;

import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.Screens;
import com.jalberen.xbft.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** The home tab (HomeFragment2): a visitor's first launch, a customer's merchant, its TH state and collection mode, the function grid. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test {

    private static FragmentHomeBinding homeOf(MainActivity main) {
        return (FragmentHomeBinding) ((HomeFragment2) main.homeTab).binding;
    }

    /** The logged-in customer's main screen, on the home tab. */
    private static MainActivity homeTabOf(GatewayStandIn backend, String phone) throws Exception {
        ActivityController<MainActivity> controller = Screens.logInFromStart(backend, phone);
        Screens.tap(controller.get().findViewById(R.id.tv_main_index));
        Screens.next(1500);
        return controller.get();
    }

    /** Taps the grid's function of the code and returns the screen it opened (or null). */
    private static Intent tapFunction(MainActivity main, String code) throws Exception {
        RecyclerView grid = homeOf(main).contentList;
        HomeFragment2 home = (HomeFragment2) main.homeTab;
        com.jalberen.xbft.adapter.HomePageDataAdapter adapter = (com.jalberen.xbft.adapter.HomePageDataAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (code.equals(adapter.getData().get(i).getCode())) {
                Screens.tapRow(grid, i, 0);
                return Screens.next(1500);
            }
        }
        throw new AssertionError("no function " + code);
    }

    /** Whether a text that contains the words shows on the screen (a dialog's message). */
    public static boolean shows(String words) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) dialog.getWindow().getDecorView().findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        }
        for (View v : found) if (v.isShown()) return true;
        return false;
    }

    @Test
    public void aFirstLaunchAsksNothingThatOnlyACustomerMayAsk() throws Exception {
        GatewayStandIn.start();
        Screens.restartRouter();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Screens.next(200);
        for (Fragment f : welcome.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivacyPolicyDialog) Screens.tap(f.getView().findViewById(R.id.tv_confirm));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Screens.next(5000)).setup().get();
        Screens.next(3000);
        assertEquals(0, main.getCurrentTab());
        assertEquals("no refusal shows to a visitor", 0, ShadowToast.shownToastCount());
    }

    @Test
    public void theHomeTabShowsTheCustomersMerchantItsThAndSwitchesToTheShopMode() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.verifyCustomer("13800002701", "张三", "110101199001011234");
        backend.addCustomerMerchant("13800002701", "M2701", "张三便利店", "500");
        backend.addCenterMerchant("C13800002701", "M2701", true, true, false);
        MainActivity main = homeTabOf(backend, "13800002701");
        HomeFragment2 home = (HomeFragment2) main.homeTab;
        FragmentHomeBinding view = homeOf(main);

        assertTrue(Screens.until(5000, () -> home.merchantList.size() == 1 && home.thStatusList != null && !home.thStatusList.isEmpty()));
        assertEquals("M2701", home.merchantList.get(0).merchantNo);
        assertTrue(PreferenceStore.getString2("MERCHANT_DATA").contains("M2701"));
        // the merchant has opened TH: its entry shows, the offer to open it doesn't
        assertTrue(PreferenceStore.getBoolean("customer_has_th"));
        assertEquals(View.VISIBLE, view.serviceLayout5.getVisibility());
        assertEquals(View.GONE, view.label7.getVisibility());
        assertTrue(Screens.until(3000, () -> home.tradeStatus != null));
        assertFalse(ShadowToast.showedToast("网络异常,请稍后重试"));

        // the shop module: the work order of the merchant, the shop mode chosen and confirmed
        Screens.tap(view.promoShadowCard);
        Screens.next(1500);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("认证门店：张三便利店", ((TextView) dialog.findViewById(R.id.tv_shop_name)).getText().toString());
        Screens.tap(dialog.findViewById(R.id.cb_shop));
        Screens.tap(dialog.findViewById(R.id.tv_confirm));
        assertTrue(Screens.until(5000, () -> "门店模式".equals(view.label6.getText().toString())));
        assertTrue(Screens.until(5000, () -> "认证门店：张三便利店".equals(view.label8.getText().toString())));
    }

    @Test
    public void eachFunctionOfTheGridOpensItsScreenForAVerifiedCustomer() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.verifyCustomer("13800002702", "李四", "110101199001011235");
        backend.addCustomerMerchant("13800002702", "M2702", "李四小吃", "700");
        MainActivity main = homeTabOf(backend, "13800002702");
        HomeFragment2 home = (HomeFragment2) main.homeTab;
        assertTrue(Screens.until(5000, () -> home.merchantList.size() == 1));
        Map<String, String> screens = new LinkedHashMap<>();
        screens.put("1001", "TranscationQueryActivity");
        screens.put("1002", "CertifiedIncreaseActivity");
        screens.put("1003", "TerminalManageClientActivity");
        screens.put("1004", "TransSettleSettingsActivity");
        screens.put("1006", "SettleCardManagerActivity");
        screens.put("1007", "ExceptionManagerActivity");
        screens.put("1008", "TradeSummaryActivity");
        for (Map.Entry<String, String> function : screens.entrySet()) {
            Intent opened = tapFunction(main, function.getKey());
            assertTrue(function.getKey() + " opens " + opened, opened != null && opened.getComponent().getClassName().endsWith("." + function.getValue()));
        }
    }

    @Test
    public void aCustomerWithNoMerchantIsAskedToOpenOne() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.verifyCustomer("13800002703", "王五", "110101199001011236");
        MainActivity main = homeTabOf(backend, "13800002703");
        HomeFragment2 home = (HomeFragment2) main.homeTab;
        assertTrue(Screens.until(5000, () -> home.merchantListResp != null));
        assertEquals(View.GONE, homeOf(main).serviceLayout5.getVisibility());
        assertNull(tapFunction(main, "1004"));
        assertTrue(shows("您尚未开通商户"));
    }

    @Test
    public void anUnverifiedCustomerIsAskedToVerifyFirst() throws Exception {
        MainActivity main = homeTabOf(GatewayStandIn.start(), "13800002704");
        assertNull(tapFunction(main, "1001"));
        assertTrue(shows("实名认证"));
    }
}
