/*
 * Checks the reader's clip playback with Robolectric's shadow MediaPlayer. Each shown item or
 * count step plays its clip from the pool's Sound array. Auto-play steps on when a clip ends, and
 * the shared sound switch silences playback and dims the controls. Audio focus changes pause and
 * resume the clip, and leaving the screen stops or releases the player. In these tests each
 * later(CLIP_MS) lets one clip end.
 */
package renmevia.douaa.muslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The reader's clips: playing, auto-play, the sound switch, audio focus and leaving. */
public class ReaderAudioTest extends ScreenTestSupport {

    private final RenmeviaResourcePool pool = new RenmeviaResourcePool();

    /**
     * Requires the reader's current player to be playing with the given clip's data source.
     */
    private static void assertPlaying(RenmeviaActivity reader, int clip) {
        MediaPlayer player = player(reader);
        assertTrue(player.isPlaying());
        assertEquals(source(clip), shadowOf(player).getDataSource());
    }

    @Test
    public void clipPlaysOnOpeningAndEachStepAndPlayStopRestartsIt() {
        RenmeviaActivity reader = openList(RenmeviaResourcePool.RENMEVIA1);
        assertPlaying(reader, pool.renmevia1Sound[0]);
        press(reader, R.id.Next);
        assertPlaying(reader, pool.renmevia1Sound[1]);
        MediaPlayer first = player(reader);
        press(reader, R.id.Next); // the count goes down: the same clip again
        // A repeat step builds a fresh player rather than rewinding the old one.
        assertNotSame(first, player(reader));
        assertPlaying(reader, pool.renmevia1Sound[1]);

        // Advancing 400 ms first moves the clip past its start, so the 0 read after pressing again
        // shows that it restarted rather than resumed.
        later(400);
        press(reader, R.id.Play_Stop);
        assertFalse(player(reader).isPlaying());
        assertEquals(R.drawable.play, shown(reader, R.id.Play_Stop));
        press(reader, R.id.Play_Stop);
        assertPlaying(reader, pool.renmevia1Sound[1]);
        assertEquals(0, player(reader).getCurrentPosition());
        assertEquals(R.drawable.stop, shown(reader, R.id.Play_Stop));
    }

    @Test
    public void autoPlayStepsOnAtEachClipsEndAndStopsAtTheListsEnd() {
        RenmeviaActivity reader = openList(RenmeviaResourcePool.RENMEVIA3); // counts 3, 1, 11, 1
        // With counts 3, 1, 11, 1, one clip ending drops the first item to 2 and replays it. Two
        // more clips use the 2 and the 1 and reach item 1. Three more pass item 1, then the 11 in
        // one step, then the last item, where auto-play stops and Play shows playauto.
        later(CLIP_MS);
        assertPlaying(reader, pool.renmevia3Sound[0]);
        assertEquals(pool.numberRepImages[2], shown(reader, R.id.RepeNumTotal));
        later(2 * CLIP_MS);
        assertPlaying(reader, pool.renmevia3Sound[1]);
        later(3 * CLIP_MS);
        assertEquals(pool.renmevia3[3], text(reader));
        assertFalse(player(reader).isPlaying());
        assertEquals(R.drawable.playauto, shown(reader, R.id.Play));
        // One more clip's time changes nothing, because auto-play does not wrap round to the first
        // item.
        later(CLIP_MS);
        assertEquals(pool.renmevia3[3], text(reader));
    }

    @Test
    public void playSwitchesAutoPlayOffAndOn() {
        RenmeviaActivity reader = openList(RenmeviaResourcePool.RENMEVIA1);
        press(reader, R.id.Play);
        assertEquals(R.drawable.playauto, shown(reader, R.id.Play));
        assertEquals("إيقاف التشغيل التلقائي", ShadowToast.getTextOfLatestToast());
        // With auto-play off, the clip ending leaves the first item shown and Play_Stop showing
        // play.
        later(CLIP_MS);
        assertEquals(pool.renmevia1[0], text(reader));
        assertEquals(R.drawable.play, shown(reader, R.id.Play_Stop));

        press(reader, R.id.Play); // on again: steps on at once
        assertEquals(R.drawable.stopauto, shown(reader, R.id.Play));
        assertEquals("تم التشغيل التلقائي لجميع الأذكار", ShadowToast.getTextOfLatestToast());
        assertPlaying(reader, pool.renmevia1Sound[1]);
        // renmevia1's second item has count 3, so one clip later it is still shown, now with 2.
        later(CLIP_MS);
        assertEquals(pool.numberRepImages[2], shown(reader, R.id.RepeNumTotal));
    }

    @Test
    public void soundOffStopsAndDimsAndOnPlaysTheCurrentItem() {
        RenmeviaActivity reader = openList(RenmeviaResourcePool.RENMEVIA2);
        press(reader, R.id.Next);
        press(reader, R.id.SOUND);
        assertEquals(1, app().getNumS());
        assertEquals(R.drawable.sound2, shown(reader, R.id.SOUND));
        assertFalse(player(reader).isPlaying());
        assertTrue(dimmed(reader, R.id.Play));
        assertTrue(dimmed(reader, R.id.Play_Stop));
        // This Next only lowers item 1's count from 3 to 2 and starts no clip. Turning sound on
        // below therefore plays renmevia2Sound[1].
        press(reader, R.id.Next);
        assertFalse(player(reader).isPlaying());

        press(reader, R.id.SOUND);
        assertEquals(0, app().getNumS());
        assertEquals(R.drawable.sound1, shown(reader, R.id.SOUND));
        assertFalse(dimmed(reader, R.id.Play));
        assertFalse(dimmed(reader, R.id.Play_Stop));
        assertPlaying(reader, pool.renmevia2Sound[1]);

        // With sound left off in the shared value, a newly opened reader starts silent and dimmed.
        press(reader, R.id.SOUND);
        RenmeviaActivity silent = openList(RenmeviaResourcePool.RENMEVIA2);
        assertEquals(R.drawable.sound2, shown(silent, R.id.SOUND));
        assertFalse(player(silent).isPlaying());
        assertTrue(dimmed(silent, R.id.Play_Stop));
    }

    @Test
    public void audioFocusLossStopsTheClipAndGainPlaysItAgain() {
        RenmeviaActivity reader = openList(RenmeviaResourcePool.RENMEVIA1);
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.AUDIO_SERVICE);
        // Takes the listener the reader registered with its last focus request from the shadow
        // AudioManager and calls it directly.
        AudioManager.OnAudioFocusChangeListener focus =
                shadowOf(audio).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(player(reader).isPlaying());
        assertEquals(R.drawable.play, shown(reader, R.id.Play_Stop));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertPlaying(reader, pool.renmevia1Sound[0]);
        assertEquals(R.drawable.stop, shown(reader, R.id.Play_Stop));

        press(reader, R.id.Play_Stop); // stopped by the user: a gain leaves it stopped
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertFalse(player(reader).isPlaying());
    }

    @Test
    public void leavingByHomeStopsTheClipAndByBackReleasesThePlayer() {
        ActivityController<RenmeviaActivity> controller = Robolectric.buildActivity(
                RenmeviaActivity.class, listIntent(RenmeviaResourcePool.ADKARMO10)).setup();
        RenmeviaActivity reader = controller.get();
        // userLeaving is the home-button path: the clip stops, but the player is kept, as the next
        // lines read it.
        controller.userLeaving();
        assertFalse(player(reader).isPlaying());
        assertEquals(R.drawable.play, shown(reader, R.id.Play_Stop));

        MediaPlayer player = player(reader);
        press(reader, R.id.BACK);
        assertTrue(reader.isFinishing());
        assertNull(player(reader));
        // The old reference reaching END shows the player was released, and the reader's own
        // reference was cleared.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
