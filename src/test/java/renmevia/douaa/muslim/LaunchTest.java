/*
 * Starts the app the way the launcher does, by resolving the package's launch intent to its
 * activity class. It checks that the splash screen, running under the GlobalvSalat application,
 * hands over to the home screen after 2000 ms and finishes.
 */
package renmevia.douaa.muslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The app's start, as the launcher starts it: the README's start command. */
public class LaunchTest extends ScreenTestSupport {

    @Test
    public void splashOpensTheHomeScreenAfter2000Ms() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("renmevia.douaa.muslim");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(RenmeviaSplashActivity.class, splash.getClass());
        assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalvSalat);
        // 1900 ms is still before the handover, and the further 100 ms reaches exactly 2000. This
        // pins the delay from both sides.
        later(1900);
        assertFalse(splash.isFinishing());
        later(100);
        assertEquals(MainRenmeviaActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        System.out.println("Started: " + launcher.getSimpleName() + " opened "
                + MainRenmeviaActivity.class.getSimpleName() + " and finished.");
    }
}
