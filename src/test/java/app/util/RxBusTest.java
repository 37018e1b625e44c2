package app.util;

import static org.junit.Assert.assertEquals;

import com.jalberen.common.bean.RxBean;

import org.junit.Test;

import io.reactivex.observers.TestObserver;

public class RxBusTest {

    @Test
    public void deliversEachEventToTheSubscribersOfItsType() {
        TestObserver<RxBean> beans = RxBus.getInstance().toObservable(RxBean.class).test();
        TestObserver<String> strings = RxBus.getDefault().observe(String.class).test();

        RxBus.getDefault().post(new RxBean("LOGIN_SUCCESS", ""));
        RxBus.getInstance().post("logout");

        beans.assertValueCount(1);
        assertEquals("LOGIN_SUCCESS", beans.values().get(0).type);
        strings.assertValue("logout");
    }

    @Test
    public void clearEndsTheSubscriptionsButNotTheBus() {
        TestObserver<String> before = RxBus.getDefault().observe(String.class).test();
        RxBus.getDefault().clear();
        TestObserver<String> after = RxBus.getDefault().observe(String.class).test();

        RxBus.getDefault().post("timeout_logout");

        before.assertComplete().assertNoValues();
        after.assertValue("timeout_logout");
    }
}
