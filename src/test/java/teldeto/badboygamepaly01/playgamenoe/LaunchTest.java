/*
 * Robolectric tests of app startup as the runner builds it: the Application's settings load and
 * SDK bootstrap, then the splash screen's timed hand-off to the start screen. The splash opens the
 * start screen after 100 ms when a network is active and after 3 s when the active network is
 * cleared, and once left with Back it opens nothing. Time moves only by idling the main looper for
 * set durations, so each test controls exactly which posted runnables fire.
 */
package teldeto.badboygamepaly01.playgamenoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import bootstrap.SdkInitializer;
import session.ContextStore;
import teldeto.badboygamepaly01.playgamenoe.adutils.UtsavGuide_AppClass;

/** Starts the app as its launcher does: the Application, then the splash, then the start screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void applicationLoadsSettingsAndStartsSdk() {
        // These values come from the shipped settings file loaded in onCreate, so they hold before
        // any screen runs.
        assertEquals("true", UtsavGuide_AppClass.prefs.getString("isNative", ""));
        assertTrue(UtsavGuide_AppClass.prefs.getString("qurekalink", "").startsWith("https://"));
        assertTrue(SdkInitializer.state.initialized);
        assertTrue(ContextStore.instance.context instanceof UtsavGuide_AppClass);
    }

    @Test
    public void splashOpensStartScreenAfter100msWhenOnline() {
        AmongGuide_SplashActivity splash = Robolectric.setupActivity(AmongGuide_SplashActivity.class);
        // With the default shadow network left active, idling exactly 100 ms is enough for the
        // posted navigation to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(AmongGuide_StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWaits3sWhenOffline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AmongGuide_SplashActivity splash = Robolectric.setupActivity(AmongGuide_SplashActivity.class);
        // At 2900 ms nothing has started and the splash is still open; the further 100 ms reaches
        // 3000 ms, when the start screen opens and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(AmongGuide_StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftWithBackOpensNothingLater() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<AmongGuide_SplashActivity> splash = Robolectric.buildActivity(AmongGuide_SplashActivity.class).setup();
        // Back and a full destroy happen before the 3 s mark; idling past it must start nothing,
        // checked on the application so a start from any context would be caught.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
