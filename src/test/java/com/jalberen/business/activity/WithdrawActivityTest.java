package com.jalberen.business.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import com.jalberen.xbft.activity.Screens;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.jalberen.jkgj.bean.ResponseModel.MerchantListResp;
import com.jalberen.jkgj.bean.ResponseModel.THStatusResp;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void theHomeScreensMergedPayoutPathOpensTheScreenInThatMode() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // ARouter is started once a process; Robolectric makes a new Application for each test
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.set(null, false);
        ARouter.init(application);
        ARouter.getInstance().build("/business/WithdrawActivity")
                .withBoolean("mergeSettle", true)
                .withSerializable("merchantCollection", emptyCollection())
                .withSerializable("thStatusList", new ArrayList<THStatusResp>())
                .navigation(application);
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), started.getComponent().getClassName());
        try (ActivityController<WithdrawActivity> controller = Robolectric.buildActivity(WithdrawActivity.class, started).setup()) {
            assertTrue(controller.get().mergeSettle);
        }
    }

    private static MerchantListResp emptyCollection() {
        MerchantListResp merchants = new MerchantListResp();
        merchants.merchantDataList = new ArrayList<>();
        merchants.terminalDataList = new ArrayList<>();
        return merchants;
    }

    @Test
    public void aSettlementTakesFromOneYuanUpToBelowFiveHundredThousand() {
        // The confirm button ignores taps within a second of the last one: the test moves the clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("mergeSettle", false)
                .putExtra("merchantCollection", emptyCollection()).putExtra("thStatusList", new ArrayList<THStatusResp>());
        try (ActivityController<WithdrawActivity> controller = Robolectric.buildActivity(WithdrawActivity.class, intent).setup()) {
            WithdrawActivity activity = controller.get();

            activity.bindingView.balanceText.setText("¥ 0.99");
            Screens.tap(activity.bindingView.submitButton);
            assertEquals("结算金额不得小于1元", ShadowToast.getTextOfLatestToast());

            clock.advanceTimeBy(2, TimeUnit.SECONDS);
            activity.bindingView.balanceText.setText("¥ 500,000.00");
            Screens.tap(activity.bindingView.submitButton);
            assertEquals("单次结算金额不得超过50万元", ShadowToast.getTextOfLatestToast());
        }
    }
}
