/*
 * Gives Robolectric screen tests a shared base: before each test every raw clip is registered with
 * ShadowMediaPlayer as lasting CLIP_MS, so players given those sources have a known length. The
 * helpers then drive screens as a user would by opening an activity through its full lifecycle,
 * clicking views, pressing back and moving the main looper's clock with later. Other helpers read
 * results back: the next started intent, the drawable an image shows, whether a view is dimmed,
 * the reader's text and its player.
 */
package renmevia.douaa.muslim;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** What the screen tests share: the app's clips known to the host, and a user's steps. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestSupport {

    /**
     * Every clip's length in knowClips, so advancing later by this much moves a playing clip past
     * its end.
     */
    static final int CLIP_MS = 1000;

    /** The nineteen lists' types: the home screen's three, then the second menu's sixteen. */
    static final String[] LISTS = {RenmeviaResourcePool.RENMEVIA1, RenmeviaResourcePool.RENMEVIA2,
            RenmeviaResourcePool.RENMEVIA3, RenmeviaResourcePool.ADKARMO1,
            RenmeviaResourcePool.ADKARMO2, RenmeviaResourcePool.ADKARMO3,
            RenmeviaResourcePool.ADKARMO4, RenmeviaResourcePool.ADKARMO5,
            RenmeviaResourcePool.ADKARMO6, RenmeviaResourcePool.ADKARMO7,
            RenmeviaResourcePool.ADKARMO8, RenmeviaResourcePool.ADKARMO9,
            RenmeviaResourcePool.ADKARMO10, RenmeviaResourcePool.ADKARMO11,
            RenmeviaResourcePool.ADKARMO12, RenmeviaResourcePool.ADKARMO13,
            RenmeviaResourcePool.ADKARMO14, RenmeviaResourcePool.ADKARMO15,
            RenmeviaResourcePool.ADKARMO16};

    /** The host decodes every clip in res/raw as a device would: each lasts CLIP_MS. */
    @Before
    public void knowClips() throws IllegalAccessException {
        // Each public static int in R.raw is a clip id; getInt(null) reads it because the fields
        // are static.
        for (Field clip : R.raw.class.getFields()) {
            // The second MediaInfo argument is the preparation delay, zero so that preparing
            // finishes without waiting.
            ShadowMediaPlayer.addMediaInfo(source(clip.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
        }
    }

    /**
     * Registered info is looked up by an equal DataSource, so a player's source must match this
     * URI form of package plus numeric raw id.
     */
    static DataSource source(int clip) {
        return DataSource.toDataSource("android.resource://renmevia.douaa.muslim/" + clip);
    }

    static GlobalvSalat app() {
        return (GlobalvSalat) RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the tasks and timers falling due within ms on the main looper, moving its clock
     * forward.
     */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A menu click, more than 1000 ms after the last one. */
    static void tap(Activity screen, int id) {
        later(1000);
        screen.findViewById(id).performClick();
    }

    /**
     * Clicks with no wait, so a click within 1000 ms of the previous one can be tested.
     */
    static void press(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /**
     * setup() runs create, start, postCreate, resume and visible, so the screen is ready for
     * clicks.
     */
    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static Intent listIntent(String type) {
        return new Intent(RuntimeEnvironment.getApplication(), RenmeviaActivity.class)
                .putExtra("type", type);
    }

    static RenmeviaActivity openList(String type) {
        return Robolectric.buildActivity(RenmeviaActivity.class, listIntent(type)).setup().get();
    }

    static void backKey(Activity screen) {
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    static String text(RenmeviaActivity reader) {
        return ((TextView) reader.findViewById(R.id.ADKARTXT)).getText().toString();
    }

    /**
     * Each call takes one intent off the queue, so a second call returns the following one, or
     * null.
     */
    static Intent started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Gives the resource id that the image's drawable was created from, to compare with R.drawable
     * ids.
     */
    static int shown(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static boolean dimmed(Activity screen, int id) {
        View view = screen.findViewById(id);
        // Both must hold: a faded view that is still clickable does not count.
        return view.getAlpha() < 0.5f && !view.isClickable();
    }

    static MediaPlayer player(RenmeviaActivity reader) {
        try {
            // Reads the private field; if it is renamed, the lookup fails with an AssertionError
            // rather than returning null.
            Field field = RenmeviaActivity.class.getDeclaredField("mediaPlayer");
            field.setAccessible(true);
            return (MediaPlayer) field.get(reader);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
