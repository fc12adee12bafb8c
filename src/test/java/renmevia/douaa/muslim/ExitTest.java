/*
 * Checks the exit counter shared across screens. app().getNum() is 1 after an exit that leaves at
 * once and back at 0 after the next exit, on any screen, which shows the interstitial instead. The
 * screen then finishes, or on the home screen the leave dialog appears, only once later(0) lets
 * the interstitial close.
 */
package renmevia.douaa.muslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Every second exit, counted across screens, shows the interstitial. */
public class ExitTest extends ScreenTestSupport {

    @Test
    public void everySecondExitAcrossScreensShowsTheInterstitialAndLeavesWhenItCloses() {
        RenmeviaActivity reader = openList(RenmeviaResourcePool.RENMEVIA1);
        press(reader, R.id.BACK);
        assertTrue("the first exit leaves at once", reader.isFinishing());
        assertEquals(1, app().getNum());

        RenmeviaInfo info = open(RenmeviaInfo.class);
        backKey(info);
        assertFalse("the interstitial is showing", info.isFinishing());
        assertEquals(0, app().getNum());
        later(0);
        assertTrue(info.isFinishing());

        InfoPageRenmevia page = open(InfoPageRenmevia.class);
        tap(page, R.id.BACK);
        assertTrue(page.isFinishing());
        // The page's back just above was the third exit and left at once. This back key is the
        // fourth exit, so it shows the interstitial, and the reader's clip is stopped while it
        // shows.
        RenmeviaActivity second = openList(RenmeviaResourcePool.ADKARMO1);
        backKey(second);
        assertFalse(second.isFinishing());
        assertFalse(player(second).isPlaying());
        later(0);
        assertTrue(second.isFinishing());
    }

    @Test
    public void homeBackKeyAsksBeforeLeavingAndOffersTheStorePage() {
        MainRenmeviaActivity home = open(MainRenmeviaActivity.class);
        backKey(home);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button opens the store through a market: link and leaves the home screen
        // open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        later(0);
        assertEquals("market://details?id=renmevia.douaa.muslim", started(home).getDataString());
        assertFalse(home.isFinishing());

        backKey(home); // the second exit: the dialog comes once the interstitial closes
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
        later(0);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != dialog && again.isShowing());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        later(0);
        assertTrue(home.isFinishing());
    }
}
