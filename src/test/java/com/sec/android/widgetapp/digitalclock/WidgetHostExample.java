/*
 * Two widgets are walked through placement, resizing, the dark-font wallpaper change, a switch to
 * the Korean locale and disabling. After each step the run prints what every widget shows, with no
 * assertions, so the output is its only result. print reads each widget's current view from the
 * Robolectric host and reports the layout, colours, background, AM/PM side, date formats, comma
 * and content description.
 */
package com.sec.android.widgetapp.digitalclock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The start: Robolectric plays the launcher that hosts the widget, and this prints what each
 * widget shows after each step. Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetHostExample {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager awm = AppWidgetManager.getInstance(app);
    private final ShadowAppWidgetManager host = shadowOf(awm);

    @Test
    public void run() {
        // Both widgets use the same provider class and start from the same initial layout.
        int[] ids = host.createWidgets(DigitalClockWidgetProvider.class, R.layout.digital_clock, 2);
        print("placed two widgets", ids);

        // This is in pixels, and at Robolectric's default mdpi density it equals the 250 dp the
        // tests use. ids[0] at 250 therefore gets the mini layout and ids[1] at 350 the full one.
        int common = app.getResources().getDimensionPixelSize(R.dimen.clockwidget_common_widget_width);
        resize(ids[0], common);
        resize(ids[1], common + 100);
        print("resized to " + common + " and " + (common + 100), ids);

        Settings.System.putInt(app.getContentResolver(), "need_dark_font", 1);
        broadcast(DigitalClockWidgetProvider.WALLPAPER_CHANGED);
        print("need_dark_font=1, WALLPAPER_CHANGED", ids);

        Locale.setDefault(Locale.KOREA);
        // The qualifiers switch resource lookup to Korean; the default Locale set above drives
        // Java's date formatting.
        RuntimeEnvironment.setQualifiers("ko-rKR");
        broadcast(Intent.ACTION_LOCALE_CHANGED);
        print("locale ko_KR, LOCALE_CHANGED", ids);

        // The disable is delivered straight to the provider instance of ids[0], and after it only
        // the running flag is printed.
        host.getAppWidgetProviderFor(ids[0]).onReceive(app,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        System.out.println("== removed the widgets (APPWIDGET_DISABLED)\n   getWidgetRunning()="
                + DigitalClockWidgetProvider.getWidgetRunning());
    }

    /**
     * Nothing is returned here; print reads the redrawn view later.
     */
    private void resize(int id, int minWidth) {
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, minWidth);
        awm.updateAppWidgetOptions(id, options);
    }

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        // Idling the main looper delivers the queued broadcast before print reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void print(String step, int[] ids) {
        System.out.println("== " + step + "\n   getWidgetRunning()=" + DigitalClockWidgetProvider.getWidgetRunning());
        for (int id : ids) {
            View v = host.getViewFor(id);
            ImageView background = v.findViewById(R.id.widget_background);
            TextClock week = v.findViewById(R.id.week_text);
            TextClock day = v.findViewById(R.id.day_text_large);
            System.out.println("   widget " + id
                    + ": layout=" + name((Integer) v.getTag(android.R.id.widget_frame))
                    + " clock colour=" + String.format("#%08X", ((TextView) v.findViewById(R.id.clock_time)).getCurrentTextColor())
                    + " background=" + name(shadowOf(background.getDrawable()).getCreatedFromResId())
                    + " AM/PM=" + (v.findViewById(R.id.ampm_text_left).getVisibility() == View.VISIBLE ? "left" : "right")
                    + "\n      week_text=" + shown(week) + " day_text_large=" + shown(day)
                    + " comma=\"" + ((TextView) v.findViewById(R.id.comma)).getText() + "\""
                    + "\n      description=\"" + v.getContentDescription() + "\"");
        }
    }

    private String name(int resId) {
        // An id that is not a resource makes this throw Resources.NotFoundException, which aborts
        // the run.
        return app.getResources().getResourceEntryName(resId);
    }

    private static String shown(TextClock clock) {
        // Both formats are shown because the tests check the 12-hour and 24-hour patterns
        // separately.
        return (clock.getVisibility() == View.VISIBLE ? "visible" : "gone")
                + " [" + clock.getFormat12Hour() + " | " + clock.getFormat24Hour() + "]";
    }
}
