/*
 * Draws a home-screen digital clock widget with RemoteViews and redraws it on system updates, size
 * changes, wallpaper changes and locale changes. Each entry point picks a compact or full layout
 * for each widget from its minimum width. updateViews then builds a fresh view tree, which
 * drawAmPm, drawDateText and setDescription fill in before it is pushed to the AppWidgetManager.
 * The static needBlackText flag is state shared across all of these: most entry points reload it
 * from the need_dark_font system setting, and every drawing step reads it to choose dark or light
 * text and background.
 */
package com.sec.android.widgetapp.digitalclock;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.samsung.android.feature.FloatingFeature;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DigitalClockWidgetProvider extends AppWidgetProvider {
    private static final String TAG = "DigitalClockAppWidget";
    /**
     * Set true in onEnabled and false in onDisabled, and read through getWidgetRunning; being
     * static it lasts only as long as the process and starts false.
     */
    private static boolean mbWidgetRunning = false;

    private static final int TYPE_MINI = 1;
    private static final int TYPE_FULL = 2;
    private static final String LOCALE_CHANGED = "android.intent.action.LOCALE_CHANGED";
    static final String WALLPAPER_CHANGED = "com.sec.android.intent.action.WALLPAPER_CHANGED";

    /**
     * Read once when the class loads; isAmoledDisplay compares it case-sensitively to "TRUE", so a
     * missing or differently cased value counts as not AMOLED.
     */
    private static final String FEATURE_LCD_SUPPORT_AMOLED_DISPLAY = FloatingFeature.getInstance().getString("SEC_FLOATING_FEATURE_LCD_SUPPORT_AMOLED_DISPLAY");

    /**
     * Shared by every drawing helper; a setting value of 1 selects dark text and the alternate
     * background, and any other value, or a missing setting, selects white.
     */
    public static boolean needBlackText = false;

    public void onEnabled(Context context) {
        super.onEnabled(context);
        mbWidgetRunning = true;
        // Reloaded here and again before each redraw, because the setting can change while the
        // flag keeps an old value.
        needBlackText = Settings.System.getInt(context.getContentResolver(), "need_dark_font", 0) == 1;
    }

    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        needBlackText = Settings.System.getInt(context.getContentResolver(), "need_dark_font", 0) == 1;

        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        int[] widgetIDs = awm.getAppWidgetIds(new ComponentName(context, DigitalClockWidgetProvider.class));

        // Nothing is drawn when no instance of this provider is placed; updateClock queries the
        // ids itself, so the appWidgetIds argument is not used.
        if (widgetIDs == null || widgetIDs.length == 0)
            return;

        updateClock(context, awm);
    }

    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    public void onDisabled(Context context) {
        super.onDisabled(context);
        mbWidgetRunning = false;
    }

    public void onReceive(Context context, Intent intent) {
        // Broadcasts without an action are dropped before any work, including the base class
        // dispatch.
        if (intent == null || intent.getAction() == null)
            return;

        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        int[] widgetIDs = awm.getAppWidgetIds(new ComponentName(context, DigitalClockWidgetProvider.class));

        // Both custom actions reload the dark-text flag and then redraw every instance, but only
        // when at least one instance is placed.
        if (intent.getAction().equals(WALLPAPER_CHANGED)) {
            if (widgetIDs != null && widgetIDs.length != 0) {
                needBlackText = Settings.System.getInt(context.getContentResolver(), "need_dark_font", 0) == 1;
                Log.d(TAG, "onReceive WALLPAPER_CHANGED needBlackText: " + needBlackText);
                updateClock(context, AppWidgetManager.getInstance(context));
            }
        } else if (intent.getAction().equals(LOCALE_CHANGED)) {
            if (widgetIDs != null && widgetIDs.length != 0) {
                needBlackText = Settings.System.getInt(context.getContentResolver(), "need_dark_font", 0) == 1;
                Log.d(TAG, "onReceive LOCALE_CHANGED needBlackText: " + needBlackText);
                updateClock(context, AppWidgetManager.getInstance(context));
            }
        }
        // Called last so the base class still routes the standard widget broadcasts to onUpdate,
        // onEnabled, onDisabled and the other callbacks after the custom handling.
        super.onReceive(context, intent);
    }

    public static boolean getWidgetRunning() {
        return mbWidgetRunning;
    }

    /**
     * Redraws every placed instance, picking the compact or full layout for each from its own
     * minimum width.
     */
    public static void updateClock(Context context, AppWidgetManager aw) {
        ComponentName provider = new ComponentName(context.getPackageName(),
                DigitalClockWidgetProvider.class.getName());
        int[] widgetIds = aw.getAppWidgetIds(provider);
        for (int i = 0; i < widgetIds.length; i++) {
            // The dimension is in pixels and is divided by density to compare in dp with the
            // reported minimum width; with 300px at density 2.0 the cutoff is 150dp, so a width of
            // 140 gets the compact layout and 200 the full one. A width of -1 (option missing)
            // fails the second test and gets the full layout.
            if (getWidthValueOfWidget(aw, widgetIds[i]) <= context.getResources().getDimension(R.dimen.clockwidget_common_widget_width) / context.getResources().getDisplayMetrics().density && getWidthValueOfWidget(aw, widgetIds[i]) >= 0) {
                updateViews(context, aw, widgetIds[i], TYPE_MINI);
            } else {
                updateViews(context, aw, widgetIds[i], TYPE_FULL);
            }
        }
    }

    /**
     * Uses the same width rule for the one resized widget, but keeps the dark-text flag as it was
     * last loaded instead of reading the setting again.
     */
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

        if (getWidthValueOfWidget(appWidgetManager, appWidgetId) <= context.getResources().getDimension(R.dimen.clockwidget_common_widget_width) / context.getResources().getDisplayMetrics().density && getWidthValueOfWidget(appWidgetManager, appWidgetId) >= 0) {
            updateViews(context, appWidgetManager, appWidgetId, TYPE_MINI);
        } else {
            updateViews(context, appWidgetManager, appWidgetId, TYPE_FULL);
        }
    }

    /**
     * The views are rebuilt in full for the one widget on each call.
     */
    private static void updateViews(Context context,
                                    AppWidgetManager aw, int widgetId, int widgetType) {
        // One timestamp feeds the spoken description, and the configuration's language code
        // chooses its pattern, while the date helpers use the default locale.
        Date date = new Date(System.currentTimeMillis());
        Locale locale = context.getResources().getConfiguration().locale;
        String lancode = locale.getLanguage();
        boolean b24HourFormat = DateFormat.is24HourFormat(context);
        Log.d(TAG, "updateViews : b24HourFormat=" + b24HourFormat);

        RemoteViews views;
        // A new RemoteViews is built on each call, so nothing set on an earlier update carries
        // over.
        if (widgetType ==  TYPE_MINI) {
            views = new RemoteViews(context.getPackageName(), R.layout.digital_clock);
        } else {
            views = new RemoteViews(context.getPackageName(), R.layout.digital_clock_full);
        }

        // The time text and background image are chosen together so the text stays readable on
        // either background.
        if (needBlackText) {
            views.setTextColor(R.id.clock_time, context.getResources().getColor(R.color.widget_changed_text_color));
            views.setImageViewResource(R.id.widget_background, R.drawable.widget_bg_changed);
        } else {
            views.setTextColor(R.id.clock_time, context.getResources().getColor(R.color.white));
            views.setImageViewResource(R.id.widget_background, R.drawable.widget_bg);
        }

        views.setViewVisibility(R.id.clock_time, View.VISIBLE);
        // All parts are set on the one RemoteViews before a single updateAppWidget call sends it.
        drawAmPm(context, views);
        drawDateText(context, views, widgetType);
        setDescription(context, views, date, b24HourFormat, lancode);

        // With no manager the views are built but not shown.
        if (aw != null) {
            aw.updateAppWidget(widgetId, views);
        }
    }

    /**
     * Only one of the two AM/PM views is visible, chosen by isLeftAMPM; all three AM/PM views are
     * colored, including the margin view, whose visibility this method does not set.
     */
    private static void drawAmPm(Context context, RemoteViews views) {
        if (isLeftAMPM()) {
            views.setViewVisibility(R.id.ampm_text, View.GONE);
            views.setViewVisibility(R.id.ampm_text_left, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.ampm_text_left, View.GONE);
            views.setViewVisibility(R.id.ampm_text, View.VISIBLE);
        }
        if (needBlackText) {
            views.setTextColor(R.id.ampm_text, context.getResources().getColor(R.color.widget_changed_text_color));
            views.setTextColor(R.id.ampm_text_left, context.getResources().getColor(R.color.widget_changed_text_color));
            views.setTextColor(R.id.ampm_text_left_for_margin, context.getResources().getColor(R.color.widget_changed_text_color));
        } else {
            // AMOLED panels get the white color and other panels the white_tft color, but only
            // when dark text is off.
            if (isAmoledDisplay()) {
                views.setTextColor(R.id.ampm_text, context.getResources().getColor(R.color.white));
                views.setTextColor(R.id.ampm_text_left, context.getResources().getColor(R.color.white));
                views.setTextColor(R.id.ampm_text_left_for_margin, context.getResources().getColor(R.color.white));
            } else {
                views.setTextColor(R.id.ampm_text, context.getResources().getColor(R.color.white_tft));
                views.setTextColor(R.id.ampm_text_left, context.getResources().getColor(R.color.white_tft));
                views.setTextColor(R.id.ampm_text_left_for_margin, context.getResources().getColor(R.color.white_tft));
            }
        }
    }

    /**
     * Week and day views receive date format patterns rather than fixed text, so the date is
     * formatted by the views themselves in the default locale.
     */
    private static void drawDateText(Context context, RemoteViews views, int widgetType) {
        views.setViewVisibility(R.id.right_layout, View.VISIBLE);
        if (widgetType == TYPE_MINI) {
            if (Locale.getDefault().getLanguage().equals(Locale.KOREA.getLanguage())) {
                // The same pattern goes to the 12-hour and 24-hour setters, so the date shown does
                // not depend on the hour setting; best-pattern skeletons let the locale order the
                // fields.
                views.setCharSequence(R.id.week_text, "setFormat12Hour", DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEE d MMMM"));
                views.setCharSequence(R.id.week_text, "setFormat24Hour", DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEE d MMMM"));
            } else if (Locale.getDefault().getLanguage().equalsIgnoreCase("de") || Locale.getDefault().getLanguage().equalsIgnoreCase("my")) {
                views.setCharSequence(R.id.week_text, "setFormat12Hour", DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEE d MMMM"));
                views.setCharSequence(R.id.week_text, "setFormat24Hour", DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEE d MMMM"));
            } else {
                views.setCharSequence(R.id.week_text, "setFormat12Hour", DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEE d MMM"));
                views.setCharSequence(R.id.week_text, "setFormat24Hour", DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEE d MMM"));
            }

            // The compact layout hides the large day view and shows only the combined week line.
            views.setViewVisibility(R.id.day_text_large, View.GONE);
            views.setViewVisibility(R.id.week_text, View.VISIBLE);
        } else {
            if (Locale.getDefault().getLanguage().equals(Locale.KOREA.getLanguage())) {
                views.setCharSequence(R.id.week_text, "setFormat12Hour", DateFormat.getBestDateTimePattern(Locale.getDefault(), "d MMMM"));
                views.setCharSequence(R.id.day_text_large, "setFormat12Hour", DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEE"));
                views.setCharSequence(R.id.week_text, "setFormat24Hour", DateFormat.getBestDateTimePattern(Locale.getDefault(), "d MMMM"));
                views.setCharSequence(R.id.day_text_large, "setFormat24Hour", DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEE"));

                views.setViewVisibility(R.id.day_text_large, View.VISIBLE);
                views.setViewVisibility(R.id.week_text, View.VISIBLE);
            } else {
                // For non-Korean languages the full layout keeps the formats its layout already
                // defines and only makes both views visible.
                views.setViewVisibility(R.id.day_text_large, View.VISIBLE);
                views.setViewVisibility(R.id.week_text, View.VISIBLE);
            }
        }

        if (needBlackText) {
            views.setTextColor(R.id.day_text_large, context.getResources().getColor(R.color.widget_changed_text_color));
            views.setTextColor(R.id.week_text, context.getResources().getColor(R.color.widget_changed_text_color));
        } else {
            views.setTextColor(R.id.day_text_large, context.getResources().getColor(R.color.white));
            views.setTextColor(R.id.week_text, context.getResources().getColor(R.color.white));
        }

        // Only Arabic replaces the separator; other languages keep the layout's own comma text.
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("ar"))
            views.setTextViewText(R.id.comma, "\u060c");   // Arabic comma instead of ","
    }

    /**
     * SimpleDateFormat here uses the default locale for month and weekday names.
     */
    private static void setDescription(Context context, RemoteViews views, Date date, boolean is24Hour, String lancode) {
        // Builds the accessibility description for the whole widget, so screen readers get the
        // date and time in one phrase.
        String readDesciption;
        String textDate = context.getResources().getString(R.string.digital_date);
        if ("ko".equals(lancode)) {
            if (is24Hour) {
                // The date resource string is placed into the pattern unquoted, so any letters in
                // it are read as pattern letters.
                readDesciption = new SimpleDateFormat("MMM dd" + textDate + ", EEEE, HH:mm").format(date);
            } else {
                readDesciption = new SimpleDateFormat("MMM dd" + textDate + ", EEEE, aaa hh:mm").format(date);
            }
        } else if ("it".equals(lancode)) {
            if (is24Hour) {
                // The quoted 'E' is literal text between hour and minute, so 14:05 reads as "14 E
                // 05" rather than being taken as a weekday letter.
                readDesciption = new SimpleDateFormat("EEEE, MMM dd, HH 'E' mm").format(date);
            } else {
                readDesciption = new SimpleDateFormat("EEEE, MMM dd, hh 'E' mm aaa").format(date);
            }
        } else {
            if (is24Hour) {
                readDesciption = new SimpleDateFormat("EEEE, MMM dd, HH mm").format(date);
            } else {
                // For other languages, 2:05 pm reads as the weekday, short month, two-digit day,
                // then "02 05" and the AM/PM marker.
                readDesciption = new SimpleDateFormat("EEEE, MMM dd, hh mm aaa").format(date);
            }
        }
        views.setContentDescription(R.id.parent, readDesciption);
    }

    /**
     * True for Korean, Arabic and any right-to-left language, except Hebrew under either language
     * code and Turkish; Persian therefore gets the left AM/PM view, while Hebrew keeps the right
     * one.
     */
    public static boolean isLeftAMPM() {
        if ((Locale.getDefault().getLanguage().equals(Locale.KOREA.getLanguage())
                || Locale.getDefault().getLanguage().equals("ar")
                || TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)
                && !Locale.getDefault().getLanguage().equals("he")
                && !Locale.getDefault().getLanguage().equals("iw")
                && !Locale.getDefault().getLanguage().equals("tr")
        ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only the exact string "TRUE" counts; null or any other value gives false.
     */
    public static boolean isAmoledDisplay() {
        return "TRUE".equals(FEATURE_LCD_SUPPORT_AMOLED_DISPLAY);
    }

    /**
     * Reads the minimum width in dp from the widget's options, giving -1 when the host has not
     * reported one.
     */
    private static int getWidthValueOfWidget(AppWidgetManager awm, int id) {
        return awm.getAppWidgetOptions(id).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, -1);
    }
}
