/*
 * Checks the ping screen and memory cleaning under Robolectric, and each test starts from fresh
 * preferences and system services. The ping test seeds a cached value and waits on real time for a
 * measured one. It then checks that no tick after destroy writes the cache. The boost tests feed
 * ShadowActivityManager fake processes, tasks and memory, then read back what BoostActivity and
 * MemoryBooster did.
 */
package app.boost.ui;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import app.store.prefs.PrefsStore;

import com.quarobex.gfxgameboostergfx.BoostActivity;
import com.quarobex.gfxgameboostergfx.GraphicFPS_Checker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PingAndMemoryTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final PrefsStore prefs = PrefsStore.getInstance(app);

    @Test
    public void pingShowsCacheThenMeasuresAndStopsOnDestroy() throws InterruptedException {
        prefs.putString("PING_CACHE_PREFS", "Ping: cached");
        ActivityController<GraphicFPS_Checker> controller = Robolectric.buildActivity(GraphicFPS_Checker.class).setup();
        GraphicFPS_Checker screen = controller.get();
        assertEquals("Ping: cached", screen.pingText.getText().toString());
        // Ticks come every 2 s of real time; the test JVM's hosts file maps the pinged host to 127.0.0.1.
        for(int i = 0; i < 300 && screen.pingText.getText().toString().equals("Ping: cached"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String shown = screen.pingText.getText().toString();
        // The decimal separator may be a dot or a comma depending on locale. The same text must
        // also have been saved as the new cache.
        assertTrue(shown, shown.matches("Ping: \\d+[.,]\\d\\d ms"));
        assertEquals(shown, prefs.getString("PING_CACHE_PREFS", ""));

        controller.pause().stop().destroy();
        prefs.putString("PING_CACHE_PREFS", "after destroy");
        // 2.5 s is longer than one 2 s tick, so a tick still running after destroy would overwrite
        // the sentinel.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("after destroy", prefs.getString("PING_CACHE_PREFS", ""));
    }

    @Test
    public void boostOnResumeKillsBackgroundAppsAndSavesUltraModeOff() {
        ShadowActivityManager activityManager = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        ActivityManager.RunningAppProcessInfo game = new ActivityManager.RunningAppProcessInfo();
        game.importanceReasonComponent = new ComponentName("com.example.game", "com.example.game.Main");
        activityManager.setProcesses(Collections.singletonList(game));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        memoryInfo.availMem = 2147483648L;
        activityManager.setMemoryInfo(memoryInfo);
        prefs.putBoolean("ULTRA_MODE_KEY", true);

        BoostActivity screen = Robolectric.buildActivity(BoostActivity.class).setup().get();
        // ShadowActivityManager records the last package passed to killBackgroundProcesses, so
        // this shows the fake process's package was killed during setup.
        assertEquals("com.example.game", activityManager.getBackgroundPackage());
        assertFalse(prefs.getBoolean("ULTRA_MODE_KEY", true));
        assertEquals(0, screen.memoryBooster.cleanMemory()); // nothing was freed
    }

    @Test
    public void cleanMemoryGivesZeroWhenKillingFails() {
        // A task with no top activity is the case the test name calls a failed kill. cleanMemory
        // must then give 0 rather than throw.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo(); // no top activity
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        assertEquals(0, new MemoryBooster(app).cleanMemory());
    }
}
