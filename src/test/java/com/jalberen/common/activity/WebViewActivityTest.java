package com.jalberen.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import app.backend.GatewayStandIn;
import app.binding.ActivityCommonWebBinding;
import app.business.product.HomeFragment2;
import app.business.product.HomeFragment2Test;
import app.business.product.HomeFragmentTest;
import app.ui.binding.BaseHomeBinding;
import app.ui.binding.FragmentHomeBinding;
import app.util.PreferenceStore;

import com.jalberen.xbft.R;
import com.jalberen.xbft.activity.IntegralActivitiesActivity;
import com.jalberen.xbft.activity.MainActivity;
import com.jalberen.xbft.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

/** The web pages: a hot activity's page with its bridge ($Android of app.shared.common.web), the home tab's page with its own (app.main.common.web). */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static final String PARAMS = "{\"activityId\":\"A1\"}";

    @Test
    public void aHotActivitysPageLoadsFromTheBackendAndItsBridgeOpensThePointsActivitiesAndEndsAnExpiredLogin() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        backend.addAd("4", backend.baseUrl() + "img/hot-points.png", backend.baseUrl() + "activity/points.html");
        MainActivity main = HomeFragmentTest.discoverTabOf(backend, "13800002721");
        BaseHomeBinding discover = (BaseHomeBinding) main.discoverTab.binding;
        assertTrue(Screens.until(5000, () -> discover.popularActivitiesListView.getAdapter() != null));
        com.jalberen.xbft.adapter.HomePageDataAdapter hot = (com.jalberen.xbft.adapter.HomePageDataAdapter) discover.popularActivitiesListView.getAdapter();
        int mine = 0;
        while (!(backend.baseUrl() + "activity/points.html").equals(hot.getData().get(mine).getLinkUrl())) mine++;
        Screens.tapRow(discover.popularActivitiesListView, mine, R.id.item_content);
        Intent page = Screens.next(1500);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView view = ((ActivityCommonWebBinding) web.contentBinding).webView;
        assertEquals(backend.baseUrl() + "activity/points.html", shadowOf(view).getLastLoadedUrl());

        app.shared.common.web.JsBridge bridge = (app.shared.common.web.JsBridge) shadowOf(view).getJavascriptInterface("$Android");
        String activities = backend.baseUrl() + "activity/list.html?params=";
        bridge.openIntegralActivities(activities + PARAMS);
        Intent opened = Screens.next(1500);
        assertTrue(Screens.isOf(opened, IntegralActivitiesActivity.class));
        assertEquals(activities + URLEncoder.encode(PARAMS, "UTF-8"), opened.getStringExtra("html_uri"));

        bridge.onLoginExpired();
        Screens.next(500);
        assertEquals("", PreferenceStore.getToken());
        assertTrue(HomeFragment2Test.shows("当前登录已失效"));
    }

    @Test
    public void theHomeTabsPageLoadsFromTheBackendWithTheTokenAndItsBridgeOpensThePointsActivities() throws Exception {
        GatewayStandIn backend = GatewayStandIn.start();
        MainActivity main = Screens.logInFromStart(backend, "13800002722").get();
        WebView view = ((FragmentHomeBinding) ((HomeFragment2) main.homeTab).binding).webView;
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(backend.baseUrl() + "#/IndexAvtivityBanner?token="));

        app.main.common.web.JsBridge bridge = (app.main.common.web.JsBridge) shadowOf(view).getJavascriptInterface("$Android");
        String activities = backend.baseUrl() + "activity/list.html?params=";
        bridge.onOpenActivity(activities + PARAMS);
        Intent opened = Screens.next(1500);
        assertTrue(Screens.isOf(opened, IntegralActivitiesActivity.class));
        assertEquals(activities + URLEncoder.encode(PARAMS, "UTF-8"), opened.getStringExtra("html_uri"));

        bridge.onLoggedOut();
        Screens.next(500);
        assertEquals("", PreferenceStore.getToken());
    }
}
