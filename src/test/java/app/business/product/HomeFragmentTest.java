package app.business.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.startup.InitializationProvider;

import app.backend.GatewayStandIn;
import app.ui.binding.BaseHomeBinding;

import com.jalberen.common.activity.WebViewActivity;
import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.CouponActivity;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The discover tab (HomeFragment): banners, quick entries and hot activities from the backend, the mall gated on the customer's state. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** The logged-in customer's discover tab. */
    public static MainActivity discoverTabOf(GatewayStandIn backend, String phone) throws Exception {
        // Android starts the manifest's providers (WorkManager's, which the analytics of the ads' clicks use) with the process
        Robolectric.setupContentProvider(InitializationProvider.class, "com.jalberen.xbft.androidx-startup");
        MainActivity main = Screens.logInFromStart(backend, phone).get();
        Screens.tap(main.findViewById(R.id.rl_main_discover));
        Screens.next(1500);
        return main;
    }

    @Test
    public void theDiscoverTabShowsTheBackendsBannersAndHotActivitiesAndOpensThem() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.addAd("1", backend.baseUrl() + "img/banner-spring.png", "");
        backend.addAd("4", backend.baseUrl() + "img/hot-coupon.png", backend.baseUrl() + "activity/coupon.html");
        backend.addAd("4", backend.baseUrl() + "img/hot-notice.png", "");
        backend.verifyCustomer("13800002711", "赵六", "110101199001011237");
        MainActivity main = discoverTabOf(backend, "13800002711");
        assertEquals(1, main.getCurrentTab());
        HomeFragment discover = (HomeFragment) main.discoverTab;
        BaseHomeBinding view = (BaseHomeBinding) discover.binding;
        assertTrue(Screens.until(5000, () -> discover.banners != null && view.popularActivitiesListView.getAdapter() != null));
        assertEquals(backend.baseUrl() + "img/banner-spring.png", discover.banners.get(0).getImgUrl());
        assertEquals(View.VISIBLE, view.llPopularActivitiesContainer.getVisibility());
        assertEquals(2, view.popularActivitiesListView.getAdapter().getItemCount());

        Screens.tapRow(view.popularActivitiesListView, 0, R.id.item_content);
        Intent page = Screens.next(1500);
        assertTrue(Screens.isOf(page, WebViewActivity.class));
        assertEquals(backend.baseUrl() + "activity/coupon.html", page.getStringExtra(WebViewActivity.HTML_URI_EXTRA));
        // an ad with no link opens nothing
        Screens.tapRow(view.popularActivitiesListView, 1, R.id.item_content);
        assertNull(Screens.next(1500));

        // the quick entries: the mall asks a customer verified without a bank card for one; the coupons
        Screens.tapRow(view.featuredListView, 0, R.id.item_content);
        assertNull(Screens.next(1500));
        assertTrue(HomeFragment2Test.shows("请先绑定银行卡"));
        Screens.tapRow(view.featuredListView, 1, R.id.item_content);
        assertTrue(Screens.isOf(Screens.next(1500), CouponActivity.class));
    }
}
