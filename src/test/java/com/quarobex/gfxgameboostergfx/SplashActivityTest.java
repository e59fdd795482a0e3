/*
 * Tests the splash screen's config download against a local HTTP server. Each test serves one
 * status and body, points the splash at it through the gfx.config.url property, and runs the main
 * looper until a toast or a saved key appears. The checks cover which config values land in
 * preferences, which toast is shown, the recorded analytics event, and that ultra mode is saved
 * off on resume.
 */
package com.quarobex.gfxgameboostergfx;

import android.os.Looper;

import app.store.prefs.PrefsStore;

import com.microsoft.appcenter.analytics.Analytics;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String[] KEYS = {"gfxsee", "gfxid", "gfxbanner", "gfxbannerrectangle", "gfxinter", "gfxnative", "gfxreward"};
    private HttpServer server;
    private final PrefsStore prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() {
        // Every test must call startSplash first, since server is only set there and stop would
        // otherwise meet null. Clearing the property keeps this test's URL from reaching the next
        // test.
        server.stop(0);
        System.clearProperty("gfx.config.url");
    }

    /** Serves the body on 127.0.0.1, points the splash at it and creates the splash. */
    private ActivityController<SplashActivity> startSplash(int status, String body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress to build
        // the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // An empty body gives length 0, which this server sends as a chunked response that
            // ends when the exchange closes.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("gfx.config.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        RuntimeException refused = null;
        try {
            controller.create();
        } catch(RuntimeException e) {
            refused = e;
        }
        // The integrity check stays in force: the stand-in encryptor decrypts nothing.
        assertTrue(refused instanceof NullPointerException);
        return controller;
    }

    private void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Runs up to 250 passes of about 20 ms real time, about 5 s in all. It returns quietly on
        // timeout and leaves the failure to the asserts.
        for(int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void savesTheLastConfigElementAndWelcomes() throws Exception {
        startSplash(200, "{\"gfx\":[" + element("first") + "," + element("last") + "]}");
        runUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Welcome!", ShadowToast.getTextOfLatestToast());
        for(String key : KEYS) {
            // Every key holds its -last value, so when the array has several elements the last one
            // wins.
            assertEquals(key + "-last", prefs.getString(key, null));
        }
    }

    @Test
    public void requestErrorShowsConnectionToastAndSavesNothing() throws Exception {
        startSplash(404, "missing");
        runUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Check You Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertNull(prefs.getString("gfxsee", null));
    }

    @Test
    public void missingKeyKeepsEarlierKeysAndSkipsWelcome() throws Exception {
        // Dropping gfxinter from the element leaves the keys before it saved, none after it, and
        // no Welcome toast. The replace text includes the trailing comma, so it only matches while
        // gfxinter is not the last key in KEYS.
        startSplash(200, "{\"gfx\":[" + element("x").replace("\"gfxinter\":\"gfxinter-x\",", "") + "]}");
        runUntil(() -> prefs.getString("gfxbannerrectangle", null) != null);
        // One more idle lets any save queued after gfxbannerrectangle run before the nulls are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("gfxbannerrectangle-x", prefs.getString("gfxbannerrectangle", null));
        assertNull(prefs.getString("gfxinter", null));
        assertNull(prefs.getString("gfxnative", null));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void integrityCheckRefusesAfterRecordingTheEvent() throws Exception {
        startSplash(404, "");
        assertTrue(Analytics.getInstance().events.contains("com.quarobex.gfxgameboostergfx"));
        // Four seconds of looper time with no started activity show that the splash never moves on
        // after the refusal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void resumeSavesUltraModeOff() throws Exception {
        prefs.putBoolean("ULTRA_MODE_KEY", true);
        startSplash(404, "").start().resume();
        assertEquals(false, prefs.getBoolean("ULTRA_MODE_KEY", true));
    }

    private static String element(String suffix) {
        StringBuilder json = new StringBuilder("{");
        for(String key : KEYS) {
            // The comma goes before every pair but the first, since the builder holds only {
            // before the first pair. element("x") gives
            // {"gfxsee":"gfxsee-x","gfxid":"gfxid-x",...}.
            json.append(json.length() > 1 ? "," : "").append('"').append(key).append("\":\"").append(key).append('-').append(suffix).append('"');
        }
        return json.append('}').toString();
    }
}
