/*
 * Drives the home screen, the second menu and the two info screens through Robolectric, checking
 * each tap by the intent it starts: the target class plus the "type" extra, or a store URI. It
 * also checks what every screen shares: the 1000 ms click guard, the sound switch held in
 * app().getNumS(), the volume keys on the music stream, and the consent flow logged under the
 * MainArabicActivity tag.
 */
package renmevia.douaa.muslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

/** The home menu, the second menu, the info screens, and what every screen shares. */
public class MenuScreensTest extends ScreenTestSupport {

    /**
     * Reads the last intent the screen started and compares its class name and "type" extra.
     * Passing null for type asserts that the extra is absent, as for the second menu and the info
     * screen.
     */
    private static void assertOpens(Activity screen, Class<?> next, String type) {
        Intent intent = started(screen);
        assertEquals(next.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
    }

    @Test
    public void homeMenuOpensItsScreens() {
        MainRenmeviaActivity home = open(MainRenmeviaActivity.class);
        tap(home, R.id.renmeviaN1);
        assertOpens(home, RenmeviaActivity.class, RenmeviaResourcePool.RENMEVIA1);
        tap(home, R.id.renmeviaN2);
        assertOpens(home, RenmeviaActivity.class, RenmeviaResourcePool.RENMEVIA2);
        tap(home, R.id.renmeviaN3);
        assertOpens(home, RenmeviaActivity.class, RenmeviaResourcePool.RENMEVIA3);
        tap(home, R.id.renmeviaN4);
        assertOpens(home, MainRenmeviaMo.class, null);
        tap(home, R.id.MENU);
        assertOpens(home, RenmeviaInfo.class, null);
        assertTrue(home.onCreateOptionsMenu(new RoboMenu(home)));
    }

    @Test
    public void clickWithin1000MsOfTheLastAcceptedOneIsDropped() {
        MainRenmeviaActivity home = open(MainRenmeviaActivity.class);
        press(home, R.id.renmeviaN1);
        assertNull("a click before 1000 ms of uptime", started(home));
        tap(home, R.id.renmeviaN1);
        assertOpens(home, RenmeviaActivity.class, RenmeviaResourcePool.RENMEVIA1);
        // After an accepted click at time t, a click at t + 999 is dropped and one at t + 1000 is
        // accepted. If the dropped click restarted the window, the last click would be dropped
        // too, so the 1000 ms run from the last accepted click.
        later(999);
        press(home, R.id.renmeviaN2);
        assertNull(started(home));
        later(1);
        press(home, R.id.renmeviaN2);
        assertOpens(home, RenmeviaActivity.class, RenmeviaResourcePool.RENMEVIA2);
    }

    @Test
    public void secondMenuOpensItsSixteenListsAndLeaves() {
        MainRenmeviaMo menu = open(MainRenmeviaMo.class);
        int[] ids = {R.id.mo1, R.id.mo2, R.id.mo3, R.id.mo4, R.id.mo5, R.id.mo6, R.id.mo7,
                R.id.mo8, R.id.mo9, R.id.mo10, R.id.mo11, R.id.mo12, R.id.mo13, R.id.mo14,
                R.id.mo15, R.id.mo16};
        // Button i of the sixteen opens the reader with LISTS[3 + i], offset by the three lists
        // the home menu opens.
        for (int i = 0; i < ids.length; i++) {
            tap(menu, ids[i]);
            assertOpens(menu, RenmeviaActivity.class, LISTS[3 + i]);
        }
        tap(menu, R.id.BACK);
        assertTrue(menu.isFinishing());

        // The BACK tap above was this test's first exit, so this back key is a second one. The
        // screen only finishes once the interstitial closes.
        MainRenmeviaMo again = open(MainRenmeviaMo.class);
        backKey(again);
        later(0); // the second exit's interstitial closes
        assertTrue(again.isFinishing());
    }

    @Test
    public void infoScreenOpensTheInfoPageAndTheStorePage() {
        RenmeviaInfo info = open(RenmeviaInfo.class);
        tap(info, R.id.INFO1);
        assertOpens(info, InfoPageRenmevia.class, null);
        tap(info, R.id.INFO3);
        assertOpens(info, InfoPageRenmevia.class, null);
        tap(info, R.id.INFO2);
        assertEquals("market://details?id=renmevia.douaa.muslim", started(info).getDataString());

        // with nothing to handle market:, the web page opens
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities(true) makes startActivity fail for any intent nothing resolves, so the
        // market: intent finds no handler. Registering a resolver for the web URL alone lets the
        // screen fall back to it.
        Intent web = new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("http://play.google.com/store/apps/details?id=renmevia.douaa.muslim"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        tap(info, R.id.INFO2);
        assertEquals(web.getDataString(), started(info).getDataString());

        InfoPageRenmevia page = open(InfoPageRenmevia.class);
        tap(page, R.id.BACK);
        assertTrue(page.isFinishing());
    }

    @Test
    public void soundSwitchIsSharedAndShownOnOpeningAndOnComingBack() {
        // Built through a controller rather than open(), so the same home instance can later be
        // stopped and restarted to see it redraw the switch from the shared value.
        ActivityController<MainRenmeviaActivity> homeController =
                Robolectric.buildActivity(MainRenmeviaActivity.class).setup();
        MainRenmeviaActivity home = homeController.get();
        assertEquals(R.drawable.sound1, shown(home, R.id.SOUND));
        tap(home, R.id.SOUND);
        assertEquals(1, app().getNumS());
        assertEquals(R.drawable.sound2, shown(home, R.id.SOUND));

        // Each screen opens showing the shared off state (numS 1, sound2) and toggles it twice,
        // leaving it off for the next screen. The tap after the loop then sets it on, to 0.
        for (Class<? extends Activity> screen : java.util.List.of(MainRenmeviaMo.class,
                RenmeviaInfo.class, InfoPageRenmevia.class)) {
            Activity opened = open(screen);
            assertEquals(R.drawable.sound2, shown(opened, R.id.SOUND));
            tap(opened, R.id.SOUND);
            assertEquals(R.drawable.sound1, shown(opened, R.id.SOUND));
            tap(opened, R.id.SOUND);
        }
        tap(open(MainRenmeviaMo.class), R.id.SOUND);
        assertEquals(0, app().getNumS());

        // Home was last drawn showing sound2. After stop and restart it shows sound1, so the image
        // is refreshed on coming back, not only on creation.
        homeController.pause().stop().restart();
        assertEquals(R.drawable.sound1, shown(home, R.id.SOUND));
    }

    @Test
    public void volumeKeysMoveTheMusicStreamOnEveryScreen() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.AUDIO_SERVICE);
        // Starting at 5 leaves room in both directions. Each screen must move the music stream to
        // exactly 6 and back to 5, and report both keys as handled.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        for (Activity screen : java.util.List.of(open(RenmeviaSplashActivity.class),
                open(MainRenmeviaActivity.class), open(MainRenmeviaMo.class),
                open(RenmeviaInfo.class), open(InfoPageRenmevia.class),
                openList(RenmeviaResourcePool.RENMEVIA1))) {
            assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                    new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
            assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
            assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN,
                    new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
            assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }

    @Test
    public void newInstallIsShownTheConsentForm() {
        // A fresh install has no stored consent status, so home logs UNKNOWN, then loads, shows
        // and opens the consent form.
        open(MainRenmeviaActivity.class);
        assertTrue(logged("UNKNOWN"));
        assertTrue(logged("onConsentFormLoaded"));
        assertTrue(logged("show ok"));
        assertTrue(logged("onConsentFormOpened"));
    }

    @Test
    public void knownConsentIsKeptWithoutTheForm() {
        // With a status already stored, home logs that status and skips the form.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication())
                .setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        open(MainRenmeviaActivity.class);
        assertTrue(logged("NON_PERSONALIZED"));
        assertTrue(!logged("show ok"));
    }

    /**
     * Matches whole messages exactly, so the text appearing inside a longer message does not
     * count.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("MainArabicActivity").stream()
                .anyMatch(item -> item.msg.equals(message));
    }
}
