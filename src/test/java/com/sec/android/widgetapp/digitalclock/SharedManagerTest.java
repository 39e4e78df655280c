/*
 * These tests check SharedManager's stored list of widget ids, read back through the Robolectric
 * application context. addWidgetIds appends ids in call order, and adding an id already present
 * leaves the list unchanged. Removing an id that is not stored changes nothing. Robolectric gives
 * each test a fresh application, so each test starts from an empty list and these exact expected
 * arrays hold.
 */
package com.sec.android.widgetapp.digitalclock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void addRemoveAndRemoveAllKeepTheStoredIdsInOrder() {
        SharedManager.addWidgetIds(context, 4);
        SharedManager.addWidgetIds(context, 9);
        SharedManager.addWidgetIds(context, 6);
        assertArrayEquals(new int[] {4, 9, 6}, SharedManager.getPrefIDs(context));

        SharedManager.removeWidgetIds(context, 9);
        assertArrayEquals(new int[] {4, 6}, SharedManager.getPrefIDs(context));

        SharedManager.removeAllWidgetIds(context);
        assertArrayEquals(new int[0], SharedManager.getPrefIDs(context));
    }

    @Test
    public void setPrefIdsWithTheirLengthReadBack() {
        // The ids and their count are written by two separate calls, and the test writes both
        // before reading either.
        SharedManager.setPrefIDs(context, new int[] {7, 8});
        SharedManager.setPrefIDLength(context, 2);
        assertEquals(2, SharedManager.getPrefIDLength(context));
        assertArrayEquals(new int[] {7, 8}, SharedManager.getPrefIDs(context));
    }

    @Test
    public void newestDuplicateAndUnknownRemovalChangeNothing() {
        SharedManager.addWidgetIds(context, 3);
        SharedManager.addWidgetIds(context, 5);
        // The second add of 5 is dropped rather than stored twice.
        SharedManager.addWidgetIds(context, 5);
        SharedManager.removeWidgetIds(context, 42);
        assertArrayEquals(new int[] {3, 5}, SharedManager.getPrefIDs(context));
    }
}
