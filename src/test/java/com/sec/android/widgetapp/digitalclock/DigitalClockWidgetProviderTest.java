/*
 * Robolectric's ShadowAppWidgetManager plays the launcher and hosts DigitalClockWidgetProvider in
 * these tests. Each test places widgets, changes their width option, settings or locale, or sends
 * a broadcast. It then inspects the views the host inflated from whatever the provider last
 * pushed. The layout is identified by the Integer tag stored under android.R.id.widget_frame on
 * the root view. The provider's static needBlackText is reset before each test.
 */
package com.sec.android.widgetapp.digitalclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class DigitalClockWidgetProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager awm = AppWidgetManager.getInstance(app);
    /**
     * The shadow is the host: it creates widget ids, holds each widget's current view and hands
     * back the provider instance behind an id.
     */
    private final ShadowAppWidgetManager host = shadowOf(awm);
    /** clockwidget_common_widget_width in dp, the unit the host reports widths in. */
    private final int common = 250;

    @Before
    public void setUp() {
        // This field is static, so without this reset a dark-font result from one test would leak
        // into the colour checks of the next.
        DigitalClockWidgetProvider.needBlackText = false;
    }

    /** Places a widget as the launcher does (APPWIDGET_ENABLED, then the update). */
    private int place() {
        return host.createWidget(DigitalClockWidgetProvider.class, R.layout.digital_clock);
    }

    /**
     * Only the minimum width is put in the options, and the view is read back after the update, so
     * the assertions see the provider's redraw for that width.
     */
    private View resize(int id, int minWidth) {
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, minWidth);
        awm.updateAppWidgetOptions(id, options);
        return host.getViewFor(id);
    }

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        // The broadcast is only queued on the main looper; idling runs the receivers, and without
        // it the host would still hold the old view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int layoutOf(View v) {
        // A view with no tag under this key would fail here with a NullPointerException on
        // unboxing.
        return (Integer) v.getTag(android.R.id.widget_frame);
    }

    private static TextClock clock(View v, int id) {
        return v.findViewById(id);
    }

    private int clockColour(View v) {
        return ((TextView) v.findViewById(R.id.clock_time)).getCurrentTextColor();
    }

    private int backgroundOf(View v) {
        // Backgrounds are compared by the resource id the drawable was loaded from, not by its
        // pixels.
        return shadowOf(((ImageView) v.findViewById(R.id.widget_background)).getDrawable()).getCreatedFromResId();
    }

    private void setLocale(Locale locale) {
        // Both are set because the default Locale and resource lookup by qualifier are separate:
        // one drives Java formatting, the other which strings and resources load.
        Locale.setDefault(locale);
        RuntimeEnvironment.setQualifiers(locale.getLanguage());
    }

    @Test
    public void placingDrawsTheFullLayoutWhenTheHostGivesNoWidth() {
        // Placing sends no width option at all, and in that case the full layout is drawn and the
        // widget counts as running.
        View v = host.getViewFor(place());
        assertTrue(DigitalClockWidgetProvider.getWidgetRunning());
        assertEquals(R.layout.digital_clock_full, layoutOf(v));
        assertEquals(View.VISIBLE, v.findViewById(R.id.day_text_large).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.week_text).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.clock_time).getVisibility());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void resizingSwitchesBetweenMiniAndFullAtTheCommonWidth() {
        int id = place();
        // At xhdpi one dp is two pixels, so a comparison made against the dimen's pixel size would
        // put the boundary at 500 and 251 would still be mini.
        View mini = resize(id, common);
        assertEquals(R.layout.digital_clock, layoutOf(mini));
        assertEquals(View.GONE, mini.findViewById(R.id.day_text_large).getVisibility());
        assertEquals(R.layout.digital_clock_full, layoutOf(resize(id, common + 1)));
        // A width of 0 gives the mini layout, whereas a placement with no width option at all
        // gives the full one.
        assertEquals(R.layout.digital_clock, layoutOf(resize(id, 0)));
    }

    @Test
    public void wallpaperChangedFollowsNeedDarkFont() {
        int id = place();
        // The provider reads need_dark_font from Settings.System when the wallpaper broadcast
        // arrives: 1 gives the changed text colour and widget_bg_changed, and 0 restores white and
        // widget_bg.
        Settings.System.putInt(app.getContentResolver(), "need_dark_font", 1);
        broadcast(DigitalClockWidgetProvider.WALLPAPER_CHANGED);
        View v = host.getViewFor(id);
        assertEquals(app.getColor(R.color.widget_changed_text_color), clockColour(v));
        assertEquals(app.getColor(R.color.widget_changed_text_color), clock(v, R.id.ampm_text).getCurrentTextColor());
        assertEquals(R.drawable.widget_bg_changed, backgroundOf(v));

        Settings.System.putInt(app.getContentResolver(), "need_dark_font", 0);
        broadcast(DigitalClockWidgetProvider.WALLPAPER_CHANGED);
        v = host.getViewFor(id);
        assertEquals(app.getColor(R.color.white), clockColour(v));
        assertEquals(R.drawable.widget_bg, backgroundOf(v));
    }

    @Test
    public void localeChangedRedrawsAmPmSideAndDateFormats() {
        int id = place();
        // No resize is done, so the full layout is checked: day_text_large uses the "EEEE"
        // skeleton as its 12-hour format and week_text uses "d MMMM" as its 24-hour format.
        setLocale(Locale.KOREA);
        broadcast(Intent.ACTION_LOCALE_CHANGED);
        View v = host.getViewFor(id);
        assertEquals(View.VISIBLE, v.findViewById(R.id.ampm_text_left).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.ampm_text).getVisibility());
        assertEquals(DateFormat.getBestDateTimePattern(Locale.KOREA, "EEEE"), clock(v, R.id.day_text_large).getFormat12Hour());
        assertEquals(DateFormat.getBestDateTimePattern(Locale.KOREA, "d MMMM"), clock(v, R.id.week_text).getFormat24Hour());
        assertTrue(v.getContentDescription().toString().contains("일, "));
    }

    @Test
    public void removingTheLastWidgetStopsIt() {
        int id = place();
        // onReceive is called directly, so no looper idle is needed before reading the flag.
        host.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        assertFalse(DigitalClockWidgetProvider.getWidgetRunning());
    }

    @Test
    public void amPmGoesLeftForKoreanArabicAndRtlButNotHebrewOrTurkish() {
        String[] left = {"ko", "ar", "fa"};
        // Hebrew is listed under both he and iw because Java may report either code. Hebrew is
        // right-to-left but still puts AM/PM on the right, so the rule is not a plain RTL check.
        String[] right = {"he", "iw", "tr", "en"};
        for (String lang : left) {
            Locale.setDefault(new Locale(lang));
            assertTrue(lang, DigitalClockWidgetProvider.isLeftAMPM());
        }
        for (String lang : right) {
            Locale.setDefault(new Locale(lang));
            assertFalse(lang, DigitalClockWidgetProvider.isLeftAMPM());
        }
    }

    @Test
    public void miniLayoutDateSkeletonsFollowTheLocale() {
        int id = place();
        // Korean keeps the full weekday name, German and Burmese abbreviate it, and English also
        // shortens the month to MMM.
        String[][] cases = {{"ko", "EEEE d MMMM"}, {"de", "EEE d MMMM"}, {"my", "EEE d MMMM"}, {"en", "EEE d MMM"}};
        for (String[] c : cases) {
            Locale locale = new Locale(c[0]);
            setLocale(locale);
            // Each pass resizes to the common width, which redraws the mini layout under the new
            // locale without any locale broadcast.
            TextClock week = clock(resize(id, common), R.id.week_text);
            assertEquals(c[0], DateFormat.getBestDateTimePattern(locale, c[1]), week.getFormat12Hour());
            assertEquals(c[0], DateFormat.getBestDateTimePattern(locale, c[1]), week.getFormat24Hour());
        }
    }

    @Test
    public void arabicGetsTheArabicComma() {
        setLocale(new Locale("ar"));
        View v = host.getViewFor(place());
        assertEquals("\u060c", ((TextView) v.findViewById(R.id.comma)).getText().toString());
    }

    @Test
    public void broadcastWithNoActionChangesNothing() {
        int id = place();
        Settings.System.putInt(app.getContentResolver(), "need_dark_font", 1);
        // An Intent with no action is ignored: the setting is 1, yet needBlackText stays false and
        // the clock stays white.
        host.getAppWidgetProviderFor(id).onReceive(app, new Intent());
        assertFalse(DigitalClockWidgetProvider.needBlackText);
        assertEquals(app.getColor(R.color.white), clockColour(host.getViewFor(id)));
    }

    @Test
    public void wallpaperChangedWithNoWidgetDrawsNothing() {
        Settings.System.putInt(app.getContentResolver(), "need_dark_font", 1);
        // No widget has been placed, so the broadcast leaves needBlackText false even though the
        // setting is 1.
        broadcast(DigitalClockWidgetProvider.WALLPAPER_CHANGED);
        assertFalse(DigitalClockWidgetProvider.needBlackText);
    }

    @Test
    public void unsetAmoledFeatureGivesTftAmPmColour() {
        View v = host.getViewFor(place());
        // No -D property is passed in this run, so the AMOLED feature reads as unset and both
        // AM/PM views take the TFT white.
        assertFalse(DigitalClockWidgetProvider.isAmoledDisplay());
        assertEquals(app.getColor(R.color.white_tft), clock(v, R.id.ampm_text).getCurrentTextColor());
        assertEquals(app.getColor(R.color.white_tft), clock(v, R.id.ampm_text_left).getCurrentTextColor());
    }

    /** Instrumenting the provider lets Robolectric's clock stand in for System.currentTimeMillis(). */
    @Test
    @Config(instrumentedPackages = "com.sec.android.widgetapp.digitalclock")
    public void descriptionReadsMidnightAndNoonHours() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Locale.setDefault(Locale.US);
        SystemClock.setCurrentTimeMillis(4102446600000L); // 2100-01-01 00:30 UTC
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
        int id = place();
        // In 24-hour mode, hour 0 reads "00 30".
        assertEquals("Friday, Jan 01, 00 30", host.getViewFor(id).getContentDescription().toString());

        // Twelve hours later the time is 12:30 UTC; in 12-hour mode it must read "12 30 PM", not
        // "0 30 PM".
        SystemClock.setCurrentTimeMillis(4102446600000L + 12 * 3600_000L);
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "12");
        // The redraw is called directly rather than through a broadcast. The new time and the
        // TIME_12_24 setting are only picked up at this point.
        DigitalClockWidgetProvider.updateClock(app, awm);
        assertEquals("Friday, Jan 01, 12 30 PM", host.getViewFor(id).getContentDescription().toString());
    }
}
