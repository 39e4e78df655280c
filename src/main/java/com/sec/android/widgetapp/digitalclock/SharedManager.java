/*
 * Keeps a list of widget IDs in a private preferences file. Each ID is stored as one int under a
 * key made of the file name plus a 1-based slot number, and a separate key holds the count.
 * Readers size their result from that count, so slots past it are ignored and a missing count
 * means an empty list. Adding appends after the last counted slot, removing moves the remaining
 * IDs to the front, and clearing deletes the counted slots and the count. Each change is written
 * in one committed batch.
 */
package com.sec.android.widgetapp.digitalclock;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

class SharedManager 
{
    private static final String TAG             = "SharedManager";
    /**
     * Used both as the preferences file name and as the prefix of each slot key, so slot 2 is
     * stored under this string followed by 2.
     */
    private static final String Shared_DCIDs    = "DigitalClockWidgetIDs";
    private static final String Shared_ID_Length= "DigitalClockWidgetID_Length";
	
    /**
     * Writes the array to slots 1..n in order but leaves the count key unchanged, so getPrefIDs
     * only sees the new entries once setPrefIDLength has stored n.
     */
    static void setPrefIDs(Context context, int[] DCIDs) {
        SharedPreferences pref = context.getSharedPreferences(Shared_DCIDs, Context.MODE_PRIVATE);
        SharedPreferences.Editor    ed = pref.edit();
        for (int i = 0; i < DCIDs.length; i++) {
            ed.putInt(Shared_DCIDs + (i + 1), DCIDs[i]);
        }
        ed.commit();
    }

    static int[] getPrefIDs(Context context) {
        SharedPreferences pref = context.getSharedPreferences(Shared_DCIDs, Context.MODE_PRIVATE);
        // A missing count gives a zero-length array, and a slot missing below the count reads as
        // 0.
        int[] WidgetId = new int[pref.getInt(Shared_ID_Length, 0)];
        for (int i = 0; i < WidgetId.length; i++) {
            WidgetId[i] = pref.getInt(Shared_DCIDs + (i + 1), 0);
        }
        return WidgetId;
    }

    static void addWidgetIds(Context context, int id) {
        Log.d(TAG, "addWidgetIds() : " + id);
        SharedPreferences pref = context.getSharedPreferences(Shared_DCIDs, Context.MODE_PRIVATE);
        SharedPreferences.Editor    ed = pref.edit();
        // This is the new count, and the ID goes into the slot of that number. For example, count
        // 2 holding [4,6] plus ID 9 gives count 3 with 9 in slot 3.
        final int Length = pref.getInt(Shared_ID_Length, 0) + 1;
        // Every stored slot is compared, so an ID already in the list is not added again. Slot 0
        // is never written and reads 0, so an ID of 0 is not added.
        boolean stored = false;
        for (int i = 0; i < Length; i++) {
            stored |= id == pref.getInt(Shared_DCIDs + i, 0);
        }
        if (!stored) {
            ed.putInt(Shared_ID_Length, Length);
            ed.putInt(Shared_DCIDs + Length, id);
            ed.commit();
        }
    }

    static void removeWidgetIds(Context context, int id) {
        Log.d(TAG, "removeWidgetIds() : " + id);
        SharedPreferences           pref = context.getSharedPreferences(Shared_DCIDs, Context.MODE_PRIVATE);
        SharedPreferences.Editor    ed = pref.edit();
        // With no count key stored there is nothing to remove and nothing is written.
        if (pref.contains(Shared_ID_Length)) {
            final int Length = pref.getInt(Shared_ID_Length, 0);
            final int[] WidgetId = new int[Length];
            final int[] remainingWidgetId = new int[Length];
            int remaining = 0;
            int widgetPosition = -1;
            for (int i = 0; i < Length; i++) {
                WidgetId[i] = pref.getInt(Shared_DCIDs + (i + 1), 0);
                // Every slot equal to id is dropped, so duplicates all go. If none matches,
                // widgetPosition stays -1 and nothing is written.
                if (WidgetId[i] == id) {
                    widgetPosition = i;
                } else {
                    remainingWidgetId[remaining++] = WidgetId[i];
                }
            }
            // Remaining IDs are rewritten in order to slots 1..remaining and the slots after them
            // are deleted, e.g. [4,9,6] minus 9 gives [4,6].
            if (widgetPosition != -1) {
                ed.putInt(Shared_ID_Length, remaining);
                for (int i = 0; i < remaining; i++) {
                    ed.putInt(Shared_DCIDs + (i + 1), remainingWidgetId[i]);
                }
                for (int i = remaining; i < Length; i++) {
                    ed.remove(Shared_DCIDs + (i + 1));
                }
                ed.commit();
            }
        }
    }

    static void removeAllWidgetIds(Context context) {
        SharedPreferences           pref = context.getSharedPreferences(Shared_DCIDs, Context.MODE_PRIVATE);
        SharedPreferences.Editor    ed = pref.edit();
        // Deletes slots 1..count only, so any slots beyond the count stay in the file.
        final int Length = pref.getInt(Shared_ID_Length, 0);
        for (int i = 0; i < Length; i++) {
            ed.remove(Shared_DCIDs + (i + 1));
        }
        ed.remove(Shared_ID_Length);
        ed.commit();
    }

    static void setPrefIDLength(Context context, int id_length) {
        SharedPreferences pref = context.getSharedPreferences(Shared_DCIDs, Context.MODE_PRIVATE);
        SharedPreferences.Editor    ed = pref.edit();

        // Sets only the count and leaves the slots alone, so a larger count makes getPrefIDs read
        // older slots or zeros.
        ed.putInt(Shared_ID_Length, id_length);
        ed.commit();
    }
	
    static int getPrefIDLength(Context context) {
        SharedPreferences pref = context.getSharedPreferences(Shared_DCIDs, Context.MODE_PRIVATE);
        return pref.getInt(Shared_ID_Length, 0);
    }
}
