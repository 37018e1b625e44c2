package com.jalberen.dc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalberen.common.App;
import com.jalberen.dc.model.Collect;
import com.jalberen.dc.model.Track;
import com.jalberen.dc.utils.DCUtils;
import com.jalberen.dc.utils.DataUtils;

import app.backend.GatewayStandIn;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The analytics module, started by the app (MainApp), against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DCTest {
    private GatewayStandIn gateway;

    @Before
    public void setUp() throws Exception {
        gateway = GatewayStandIn.start();
        // the stand-in serves the whole test run: the records other tests' screens reported are not this test's
        gateway.collections().clear();
        // Android starts the manifest's providers (WorkManager's start-up) with the process; Robolectric leaves them
        Robolectric.setupContentProvider(InitializationProvider.class, "com.jalberen.xbft.androidx-startup");
        App.getInstance().initSdks();
    }

    /** The event the server received under this id, waiting for it while the main thread runs. */
    private JsonObject awaitTrack(String eventId) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            for (JsonObject record : gateway.collections()) {
                JsonObject track = record.getAsJsonObject("track");
                if (track != null && eventId.equals(track.get("eventId").getAsString())) {
                    return track;
                }
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no event " + eventId);
    }

    @Test
    public void anEventIsStoredThenSentEncryptedAndDeletedOnceAccepted() throws Exception {
        DC.collect(7, "index_hotact_click", "首页_热门活动_点击", "A1");

        JsonObject track = awaitTrack("index_hotact_click");
        assertEquals("首页_热门活动_点击", track.get("eventName").getAsString());
        assertEquals("A1", track.get("eventTag").getAsString());
        for (int i = 0; i < 100 && !DataUtils.readAllFileCollections().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(DataUtils.readAllFileCollections().isEmpty());
    }

    @Test
    public void aReplyWhoseSignDoesNotMatchKeepsTheRecordForTheNextUpload() throws Exception {
        MockWebServer forged = new MockWebServer();
        forged.enqueue(new MockResponse().setHeader("X-Sign", "0000").setBody("{\"code\":\"000000\",\"message\":\"\",\"data\":\"{\\\"ok\\\":\\\"1\\\"}\"}"));
        forged.start();
        try {
            System.setProperty("xbft.dc.base", forged.url("/").toString());
            DC.switchEnv(5);
            DC.collect(7, "splash", "金控App开屏展示", null);
            RecordedRequest upload = null;
            for (int i = 0; i < 1000 && upload == null; i++) {
                upload = forged.takeRequest(10, TimeUnit.MILLISECONDS);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(upload.getPath().endsWith("api/collect/report"));
        } finally {
            System.setProperty("xbft.dc.base", gateway.baseUrl());
            DC.switchEnv(5);
            forged.shutdown();
        }
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(new Gson().toJson(DataUtils.readAllFileCollections()).contains("\"splash\""));

        DC.collect(7, "splash_click", "金控App开屏_链接点击", null);
        awaitTrack("splash_click");
        awaitTrack("splash");
    }

    /** An event's record as the collect worker stores it. */
    private static Collect event(String eventId) {
        Track track = new Track();
        track.realmSet$eventId(eventId);
        Collect collect = new Collect();
        collect.realmSet$track(track);
        return collect;
    }

    @Test
    public void aRecordStoredWhileABatchIsBeingSentGoesWithTheNextBatch() throws Exception {
        DataUtils.writeOneCollection(event("first"));
        DCUtils.uploadAll();
        // the batch has reached the server; its answer waits on the main thread
        for (int i = 0; i < 500 && !new Gson().toJson(gateway.collections()).contains("\"first\""); i++) {
            Thread.sleep(10);
        }
        DataUtils.writeOneCollection(event("second"));

        awaitTrack("second");
    }
}
