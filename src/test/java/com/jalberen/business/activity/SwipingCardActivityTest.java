package com.jalberen.business.activity;

import static com.jalberen.xbft.activity.Screens.next;
import static com.jalberen.xbft.activity.Screens.tap;
import static com.jalberen.xbft.activity.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.content.pm.PackageManager;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.backend.GatewayStandIn;
import app.business.product.HomeFragment2;
import app.ui.binding.FragmentHomeBinding;
import standin.reader.Card;
import standin.reader.LandiReaderDevice;

/** The card collection from the home tab's collect button over the Landi stand-in reader, to the trade's result. */
@RunWith(RobolectricTestRunner.class)
public class SwipingCardActivityTest {
    static final byte[] MASTER_KEY = {0x11, 0x11, 0x11, 0x11, 0x11, 0x11, 0x11, 0x11, 0x22, 0x22, 0x22, 0x22, 0x22, 0x22, 0x22, 0x22};

    LandiReaderDevice reader;

    @After
    public void tearDown() throws Exception {
        if (reader != null) reader.switchOff();
    }

    /**
     * A verified customer with a Bluetooth product (500) merchant, its settle card and a bound terminal whose master
     * key the gateway holds, the terminal (a Landi reader) switched on; from the start to the amount keypad.
     */
    private InputAmountActivity amountScreen(GatewayStandIn backend, String phone, String merNo, String sn) throws Exception {
        backend.verifyCustomer(phone, "赵六", "110101199001011234");
        backend.addSettleCard(phone, "B" + phone, "工商银行", "6222****0123");
        JsonObject card = new JsonObject();
        card.addProperty("bankCardId", "B" + phone);
        card.addProperty("accountBank", "工商银行");
        backend.addCustomerMerchant(phone, merNo, "赵六", "500").add("bankCardAppData", card);
        backend.addTerminal(sn, "500", "1");
        backend.bindTerminal(sn, merNo);
        backend.addMasterKey(sn, "11111111111111112222222222222222");
        backend.addCardPin("6222021234567890123", "123456");
        reader = new LandiReaderDevice("00:11:22:33:44:66", sn, MASTER_KEY);
        reader.customerSerial = sn;
        reader.switchOn();
        // the phone's position, which the trade carries
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(22.5431);
        here.setLongitude(113.9298);
        shadowOf(locations).simulateLocation(here);
        java.lang.reflect.Field manager = com.torrofen.devicelibrary.device.DeviceManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);

        ActivityController<MainActivity> main = Screens.logInFromStart(backend, phone);
        tap(main.get().findViewById(R.id.tv_main_index));
        next(1000);
        HomeFragment2 home = null;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment2) home = (HomeFragment2) f;
        }
        HomeFragment2 homeTab = home;
        assertTrue(until(5000, () -> homeTab.tradeStatus != null));
        tap(((FragmentHomeBinding) home.binding).gridShadowCard5);
        Intent intent = next(3000);
        assertTrue(Screens.isOf(intent, InputAmountActivity.class));
        main.pause().stop();
        InputAmountActivity amount = Robolectric.buildActivity(InputAmountActivity.class, intent).setup().get();
        assertTrue(until(5000, () -> sn.equals(amount.contentBinding.label1Text.getText().toString())));
        return amount;
    }

    /** Types on the amount keypad as a user does: a touch on each key. */
    static void type(KeyboardView keyboard, String keys) {
        keyboard.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        keyboard.layout(0, 0, keyboard.getMeasuredWidth(), keyboard.getMeasuredHeight());
        for (char c : keys.toCharArray()) {
            int code = c == '\n' ? Keyboard.KEYCODE_DONE : c == '\b' ? Keyboard.KEYCODE_DELETE : c;
            Keyboard.Key key = null;
            for (Keyboard.Key k : keyboard.getKeyboard().getKeys()) {
                if (k.codes[0] == code) key = k;
            }
            float x = key.x + key.width / 2f + keyboard.getPaddingLeft();
            float y = key.y + key.height / 2f + keyboard.getPaddingTop();
            long now = SystemClock.uptimeMillis();
            keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    /** Answers the system's question for the permissions the activity asked for last: the user allows them. */
    public static void allow(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null) throw new AssertionError("no permission asked for");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        Intent question = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (question != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(question.getAction())) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    /**
     * The amount typed and confirmed, the reader found, connected and signed in, the card swiped with its PIN, the
     * trade signed for (meanwhile runs before the signature); the screen the collection opens at its end.
     */
    private static Intent collect(InputAmountActivity amount, String keys, Runnable meanwhile) throws Exception {
        type(amount.contentBinding.keyboard, keys + "\n");
        Intent bluetooth = next(3000);
        assertTrue(Screens.isOf(bluetooth, BluetoothListActivity.class));
        ActivityController<BluetoothListActivity> list = Robolectric.buildActivity(BluetoothListActivity.class, bluetooth).setup();
        allow(list.get());
        // the bound terminal found among the phone's readers, connected, signed in with the gateway's keys
        Intent swiping = next(15000);
        assertTrue(Screens.isOf(swiping, SwipingCardActivity.class));
        list.pause().stop();
        ActivityController<SwipingCardActivity> swipe = Robolectric.buildActivity(SwipingCardActivity.class, swiping).setup();
        Intent signing = next(15000);
        assertTrue(Screens.isOf(signing, SignatureActivity.class));
        swipe.pause();
        meanwhile.run();
        ActivityController<SignatureActivity> signature = Robolectric.buildActivity(SignatureActivity.class, signing).setup();
        View pad = signature.get().contentBinding.signPad;
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 120, 40, 0));
        tap(signature.get().contentBinding.timeText);
        assertTrue(until(5000, () -> signature.get().isFinishing()));
        shadowOf(swipe.get()).receiveResult(signing, shadowOf(signature.get()).getResultCode(), shadowOf(signature.get()).getResultIntent());
        swipe.resume();

        return next(15000);
    }

    @Test
    public void aSwipedCardIsSignedForAndItsTradeBooked() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13900200001";
        String sn = "MPOS4255200001";
        InputAmountActivity amount = amountScreen(backend, phone, "M20000001", sn);
        reader.present(Card.magnetic("6222021234567890123=25121010000012345", "996222021234567890123=1561560000", "2512"));

        Intent result = collect(amount, "12.34", () -> { });
        assertTrue(Screens.isOf(result, TradeResultActivity.class));
        assertEquals("00", result.getSerializableExtra("trade_result_code"));
        Robolectric.buildActivity(TradeResultActivity.class, result).setup();
        JsonObject trade = backend.tradesOf("M20000001").get(0);
        assertEquals("12.34", trade.get("amount").getAsString());
        assertEquals(sn, trade.get("sn").getAsString());
        assertEquals("6222021234567890123", trade.get("cardNo").getAsString());
    }

    @Test
    public void anAmountUnderTheMinimumIsRefusedAndATradeWhoseMacDoesNotCheckIsNotBooked() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        String phone = "13900200002";
        InputAmountActivity amount = amountScreen(backend, phone, "M20000002", "MPOS4255200002");
        reader.present(Card.magnetic("6222021234567890123=25121010000012345", "996222021234567890123=1561560000", "2512"));

        type(amount.contentBinding.keyboard, "0\n");
        assertEquals(null, next(1000));
        assertEquals("输入金额不能小于10元", ShadowToast.getTextOfLatestToast());

        // the reader's MAC key spoilt after the sign-in: the gateway refuses the trade (A0) and books nothing
        Intent result = collect(amount, "\b12.34", () -> reader.keys.macKey = new byte[16]);
        assertTrue(Screens.isOf(result, TradeResultActivity.class));
        assertEquals("A0", result.getSerializableExtra("trade_result_code"));
        assertTrue(backend.tradesOf("M20000002").isEmpty());
    }

    @Test
    public void anInsertedIcCardWithItsPinIsBookedUnderTheIcCardsQuota() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        InputAmountActivity amount = amountScreen(backend, "13900200006", "M20000006", "MPOS4255200006");
        reader.present(Card.ic("6222021234567890123", "6222021234567890123D25121010000012345", "2512", "001",
                new byte[]{(byte) 0x9F, 0x26, 0x08, 1, 2, 3, 4, 5, 6, 7, 8}));

        // over an uncertified magnetic card's single quota (1000), within an IC card's (50000)
        Intent result = collect(amount, "2000", () -> { });
        assertEquals("00", result.getSerializableExtra("trade_result_code"));
        JsonObject trade = backend.tradesOf("M20000006").get(0);
        assertEquals("2000.00", trade.get("amount").getAsString());
        assertEquals("6222021234567890123", trade.get("cardNo").getAsString());
    }

    @Test
    public void theReaderGoneAfterTheSwipeSendsNoTrade() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        InputAmountActivity amount = amountScreen(backend, "13900200007", "M20000007", "MPOS4255200007");
        reader.present(Card.magnetic("6222021234567890123=25121010000012345", "996222021234567890123=1561560000", "2512"));

        // the reader switched off while the cardholder signs: no MAC, so nothing is sent
        Intent after = collect(amount, "12.34", () -> {
            try {
                reader.switchOff();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
        assertFalse(Screens.isOf(after, TradeResultActivity.class));
        assertTrue(backend.tradesOf("M20000007").isEmpty());
    }

    @Test
    public void aWrongPinIsRefusedByTheIssuerAndNotBooked() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        InputAmountActivity amount = amountScreen(backend, "13900200004", "M20000004", "MPOS4255200004");
        reader.present(Card.magnetic("6222021234567890123=25121010000012345", "996222021234567890123=1561560000", "2512"));
        reader.enteredPin = "654321";

        Intent result = collect(amount, "12.34", () -> { });
        assertEquals("55", result.getSerializableExtra("trade_result_code"));
        assertEquals("密码错误", result.getSerializableExtra("trade_result_message"));
        assertTrue(backend.tradesOf("M20000004").isEmpty());
    }

    @Test
    public void anAmountOverTheQuotaOfAnUncertifiedMagneticCardIsRefused() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        InputAmountActivity amount = amountScreen(backend, "13900200005", "M20000005", "MPOS4255200005");
        reader.present(Card.magnetic("6222021234567890123=25121010000012345", "996222021234567890123=1561560000", "2512"));

        // the card's single quota uncertified is 1000 (MERC_LIMIT_QUERY, listType 06)
        Intent result = collect(amount, "1000.01", () -> { });
        assertEquals("61", result.getSerializableExtra("trade_result_code"));
        assertTrue(backend.tradesOf("M20000005").isEmpty());
    }

    @Test
    public void theReaderGoneBeforeTheSwipeSendsBackToTheReaderSearchWithNoTrade() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        InputAmountActivity amount = amountScreen(backend, "13900200003", "M20000003", "MPOS4255200003");
        type(amount.contentBinding.keyboard, "12.34\n");
        ActivityController<BluetoothListActivity> list = Robolectric.buildActivity(BluetoothListActivity.class, next(3000)).setup();
        allow(list.get());
        Intent swiping = next(15000);
        assertTrue(Screens.isOf(swiping, SwipingCardActivity.class));
        list.pause().stop();
        reader.switchOff();
        Robolectric.buildActivity(SwipingCardActivity.class, swiping).setup();
        Intent after = next(5000);
        // the link lost: the reader is looked for again, to connect and sign in before the swipe
        assertTrue(Screens.isOf(after, BluetoothListActivity.class));
        assertEquals("MPOS4255200003", after.getStringExtra("select_pos_sn"));
        assertEquals(4, after.getIntExtra("pos_operate_type", 0));
        assertTrue(backend.tradesOf("M20000003").isEmpty());
    }
}
