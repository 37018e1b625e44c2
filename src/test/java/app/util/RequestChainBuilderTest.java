package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RequestChainBuilderTest {

    @Test
    public void runsTheHandlersInOrderEachOnlyAfterThePreviousProceeds() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> ran = new ArrayList<>();
        RequestChainBuilder[] paused = new RequestChainBuilder[1];

        RequestChainBuilder chain = RequestChainBuilder.Builder.create().with(activity)
                .addHandler(new RequestChainBuilder.ChainHandler() {
                    @Override
                    public void handle(RequestChainBuilder c) {
                        ran.add("update");
                        c.proceed();
                    }
                })
                .addHandler(new RequestChainBuilder.ChainHandler() {
                    @Override
                    public void handle(RequestChainBuilder c) {
                        ran.add("notice");      // a popup is up: the chain waits
                        paused[0] = c;
                    }
                })
                .addHandler(new RequestChainBuilder.ChainHandler() {
                    @Override
                    public void handle(RequestChainBuilder c) {
                        ran.add("coupon");
                        assertSame(activity, c.activity);
                        c.proceed();            // past the last handler the chain just ends
                    }
                })
                .build();
        chain.start();
        assertEquals(List.of("update", "notice"), ran);

        paused[0].proceed();                    // the popup closed
        assertEquals(List.of("update", "notice", "coupon"), ran);
    }
}
