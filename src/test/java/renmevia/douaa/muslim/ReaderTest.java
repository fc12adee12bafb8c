/*
 * Steps the reader through the pool's lists with Next and Prev and checks, after each press, the
 * shown text, the item number image, the count image and which buttons are dimmed. Counts step
 * down one per press (3, 2, 1) before the next item, and Prev climbs them back up. The listed 100
 * and 11 are passed in one step and shown with r100 and r33. With repetition off, every item is a
 * single step. The last test walks each of the nineteen lists to its end and back.
 */
package renmevia.douaa.muslim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The reader's showing and stepping: counts, singled-out items, dimmed buttons, repetition. */
public class ReaderTest extends ScreenTestSupport {

    private final RenmeviaResourcePool pool = new RenmeviaResourcePool();

    /** Asserts the item shown (0-based) and its count image. */
    private void assertAt(RenmeviaActivity reader, String[] texts, int item, int countImage) {
        assertEquals(texts[item], text(reader));
        assertEquals(pool.numberImages[item], shown(reader, R.id.SalatNum));
        assertEquals(countImage, shown(reader, R.id.RepeNumTotal));
    }

    @Test
    public void readerShowsTheFirstItemAndStepsThroughCountsBothWays() {
        MainRenmeviaActivity home = open(MainRenmeviaActivity.class);
        tap(home, R.id.renmeviaN1);
        // The reader is built from the very intent the home tap started, so this also checks that
        // the home menu's extras reach it.
        RenmeviaActivity reader = org.robolectric.Robolectric
                .buildActivity(RenmeviaActivity.class, started(home)).setup().get();
        String[] texts = pool.renmevia1; // counts 1, 3, 1, 100, 1
        int[] count = pool.numberRepImages;

        assertAt(reader, texts, 0, count[1]);
        assertEquals(R.drawable.tit_ad_1, shown(reader, R.id.TITLE));
        // For renmevia1 the total is numberImages[4], the image of 5, its item count.
        assertEquals(pool.numberImages[texts.length - 1], shown(reader, R.id.SalatNumTotal));
        assertTrue(dimmed(reader, R.id.Prev));

        press(reader, R.id.Next);
        assertAt(reader, texts, 1, count[3]);
        assertFalse(dimmed(reader, R.id.Prev));
        press(reader, R.id.Next);
        assertAt(reader, texts, 1, count[2]);
        press(reader, R.id.Next);
        assertAt(reader, texts, 1, count[1]);
        press(reader, R.id.Next);
        assertAt(reader, texts, 2, count[1]);
        press(reader, R.id.Next);
        assertAt(reader, texts, 3, R.drawable.r100);
        // No completion toast yet; it appears only on reaching the last item.
        assertNull(ShadowToast.getTextOfLatestToast());
        press(reader, R.id.Next); // listed 100: played once
        assertAt(reader, texts, 4, count[1]);
        assertTrue(dimmed(reader, R.id.Next));
        assertEquals("تم إتمام جميع الأذكار", ShadowToast.getTextOfLatestToast());

        // Prev from the last item lands on item 3, still shown with r100. Going back into item 1
        // starts at count 1 and climbs to 3 before item 0.
        press(reader, R.id.Prev);
        assertAt(reader, texts, 3, R.drawable.r100);
        assertFalse(dimmed(reader, R.id.Next));
        press(reader, R.id.Prev);
        press(reader, R.id.Prev);
        assertAt(reader, texts, 1, count[1]);
        press(reader, R.id.Prev);
        assertAt(reader, texts, 1, count[2]);
        press(reader, R.id.Prev);
        assertAt(reader, texts, 1, count[3]);
        press(reader, R.id.Prev);
        assertAt(reader, texts, 0, count[1]);
        assertTrue(dimmed(reader, R.id.Prev));
    }

    @Test
    public void listThreeItemListed11IsPassedInOneStepBothWaysWithRepetitionOnAndOff() {
        RenmeviaActivity reader = openList(RenmeviaResourcePool.RENMEVIA3);
        String[] texts = pool.renmevia3; // counts 3, 1, 11, 1
        press(reader, R.id.Next);
        press(reader, R.id.RepMain);
        press(reader, R.id.Prev); // first item, count lowered, repetition off: stays, count back up
        assertAt(reader, texts, 0, pool.numberRepImages[3]);
        assertTrue(dimmed(reader, R.id.Prev));
        press(reader, R.id.RepMain);
        // With repetition back on and the first item at 3, three presses count it down and leave
        // it, and the fourth leaves item 1 for the 11 item.
        for (int i = 0; i < 4; i++) {
            press(reader, R.id.Next);
        }
        assertAt(reader, texts, 2, R.drawable.r33);
        press(reader, R.id.Next);
        assertAt(reader, texts, 3, pool.numberRepImages[1]);
        press(reader, R.id.Prev);
        assertAt(reader, texts, 2, R.drawable.r33);
        press(reader, R.id.Prev);
        assertAt(reader, texts, 1, pool.numberRepImages[1]);

        // With repetition off, the 11 item is still shown with r33 and is still one step, as with
        // it on.
        press(reader, R.id.RepMain);
        assertEquals("تم إلغاء التكرار", ShadowToast.getTextOfLatestToast());
        press(reader, R.id.Next);
        assertAt(reader, texts, 2, R.drawable.r33);
        press(reader, R.id.RepMain);
        assertEquals("تم تفعيل التكرار", ShadowToast.getTextOfLatestToast());
        press(reader, R.id.Next);
        assertAt(reader, texts, 3, pool.numberRepImages[1]);
    }

    @Test
    public void repetitionOffPlaysEveryItemOnceAndOnRestoresTheCounts() {
        RenmeviaActivity reader = openList(RenmeviaResourcePool.RENMEVIA1);
        String[] texts = pool.renmevia1; // counts 1, 3, 1, 100, 1
        press(reader, R.id.RepMain);
        assertEquals(R.drawable.re_cancel, shown(reader, R.id.RepBak));
        press(reader, R.id.Next);
        assertAt(reader, texts, 1, pool.numberRepImages[3]); // the listed count stays shown
        press(reader, R.id.Next);
        assertAt(reader, texts, 2, pool.numberRepImages[1]);
        press(reader, R.id.Prev);
        assertAt(reader, texts, 1, pool.numberRepImages[3]);

        // RepBak shows re_cancel while repetition is off and re_active while it is on.
        press(reader, R.id.RepMain);
        assertEquals(R.drawable.re_active, shown(reader, R.id.RepBak));
        press(reader, R.id.Next); // back from its full count
        assertAt(reader, texts, 1, pool.numberRepImages[2]);
    }

    @Test
    public void everyListOpensWithItsTitleAndStepsToItsEndAndBack() {
        String[][] texts = {pool.renmevia1, pool.renmevia2, pool.renmevia3, pool.renmeviaMo1,
                pool.renmeviaMo2, pool.renmeviaMo3, pool.renmeviaMo4, pool.renmeviaMo5,
                pool.renmeviaMo6, pool.renmeviaMo7, pool.renmeviaMo8, pool.renmeviaMo9,
                pool.renmeviaMo10, pool.renmeviaMo11, pool.renmeviaMo12, pool.renmeviaMo13,
                pool.renmeviaMo14, pool.renmeviaMo15, pool.renmeviaMo16};
        // Titles follow LISTS order, except that the last two title images come in reverse order.
        int[] titles = {R.drawable.tit_ad_1, R.drawable.tit_ad_2, R.drawable.tit_ad_3,
                R.drawable.tit_ad_mo_1, R.drawable.tit_ad_mo_2, R.drawable.tit_ad_mo_3,
                R.drawable.tit_ad_mo_4, R.drawable.tit_ad_mo_5, R.drawable.tit_ad_mo_6,
                R.drawable.tit_ad_mo_7, R.drawable.tit_ad_mo_8, R.drawable.tit_ad_mo_9,
                R.drawable.tit_ad_mo_10, R.drawable.tit_ad_mo_11, R.drawable.tit_ad_mo_12,
                R.drawable.tit_ad_mo_13, R.drawable.tit_ad_mo_14, R.drawable.tit_ad_mo_16,
                R.drawable.tit_ad_mo_15};
        for (int list = 0; list < LISTS.length; list++) {
            RenmeviaActivity reader = openList(LISTS[list]);
            String[] items = texts[list];
            assertEquals(items[0], text(reader));
            assertEquals(titles[list], shown(reader, R.id.TITLE));
            // Only the first four lists show their own last position as the total; every later
            // list shows numberImages[26], the image of 27.
            assertEquals(pool.numberImages[list < 4 ? items.length - 1 : 26],
                    shown(reader, R.id.SalatNumTotal));
            // Presses Next until it dims, capped at 20 presses, so a button that never dims ends
            // the loop and fails the text check instead of hanging. The longest walk, renmevia1,
            // takes 6 presses.
            for (int steps = 0; steps < 20 && !dimmed(reader, R.id.Next); steps++) {
                press(reader, R.id.Next);
            }
            assertEquals(items[items.length - 1], text(reader));
            for (int steps = 0; steps < 20 && !dimmed(reader, R.id.Prev); steps++) {
                press(reader, R.id.Prev);
            }
            assertEquals(items[0], text(reader));
        }
    }
}
