package com.jalberen.xbft.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.lifecycle.LiveData;

import app.backend.GatewayStandIn;
import app.config.env.ApiConstants;
import app.util.PreferenceStore;
import cn.pelvovik.lockpattern.view.GestureCallBack;
import cn.pelvovik.lockpattern.view.GestureContentView;
import cn.pelvovik.lockpattern.view.GesturePoint;
import cn.pelvovik.lockpattern_sdk.LockPattern;
import com.jalberen.common.App;
import com.jalberen.common.utils.JniUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The gesture password as PatternActivity sets and checks it: the track drawn on the gesture lock,
 * sealed in its SM2 + SM4 envelope, set through PatternViewModel at the backend stand-in, then
 * checked against a second drawing.
 */
@RunWith(RobolectricTestRunner.class)
public class PatternViewModelTest {
    private static final String CUSTOMER = "C13800000007";
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> envelopes = new ArrayList<>();
    private GatewayStandIn gateway;
    private GestureContentView panel;
    private PatternViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayStandIn.start();
        App.appContext = app;
        PreferenceStore.putEncryptedString("customer_id", CUSTOMER);
        LockPattern lockPattern = new LockPattern(app, JniUtils.getPassGuardLicense());
        lockPattern.minLength(4);
        lockPattern.EncryptionModeSM2SM4(ApiConstants.PASS_GUARD_ECC_KEY, JniUtils.getPassGuardCipherKey());
        panel = new GestureContentView(app, true, null, new GestureCallBack() {
            @Override public void onGestureCodeInputEncrypt(String pwdEncrypt) { envelopes.add(pwdEncrypt); }
            @Override public void onGestureCodeInputHash(String pwdHash) { }
            @Override public void onGestureCodeInputLength(int length) { }
        });
        viewModel = new PatternViewModel(app);
    }

    /** Draws through the centres of the points (1 to 9) and returns the envelope the lock gave. */
    private String draw(int... points) {
        long t = SystemClock.uptimeMillis();
        GesturePoint p = null;
        for (int i = 0; i < points.length; i++) {
            p = panel.list.get(points[i] - 1);
            panel.gestureDrawline.onTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, p.getCenterX(), p.getCenterY(), 0));
        }
        panel.gestureDrawline.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p.getCenterX(), p.getCenterY(), 0));
        panel.clearDrawlineState(0);
        shadowOf(Looper.getMainLooper()).idle();
        return envelopes.get(envelopes.size() - 1);
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        List<T> values = new ArrayList<>();
        data.observeForever(values::add);
        for (int i = 0; i < 500 && values.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("no answer", values.isEmpty());
        return values.get(0);
    }

    @Test
    public void aSetPatternIsCheckedAgainstTheNextDrawing() throws Exception {
        String envelope = draw(1, 3, 9);
        assertTrue(await(viewModel.setGesture(envelope)) != null);
        assertEquals("12369", gateway.gestureOf(CUSTOMER));
        assertTrue(PreferenceStore.getCustomerInfo().isGesture());

        assertFalse(await(viewModel.checkGesture(draw(7, 5, 3, 6))).result);
        assertTrue(await(viewModel.checkGesture(draw(1, 3, 9))).result);
    }

    @Test
    public void aTrackThatDoesNotOpenIsRefusedAndClosingClearsTheFlag() throws Exception {
        assertNull(await(viewModel.setGesture("00")));

        await(viewModel.setGesture(draw(2, 5, 8, 9)));
        assertTrue(PreferenceStore.getCustomerInfo().isGesture());
        await(viewModel.closeGesture());
        assertFalse(PreferenceStore.getCustomerInfo().isGesture());
        assertNull(gateway.gestureOf(CUSTOMER));
    }
}
