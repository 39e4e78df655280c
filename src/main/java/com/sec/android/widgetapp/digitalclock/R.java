package com.sec.android.widgetapp.digitalclock;

public final class R {
    public static final class attr {
        public static final int format12Hour = 0x7f010000;
        public static final int format24Hour = 0x7f010001;
    }
    public static final class array {
        public static final int supportCellSizeArray=0x7f080000;
    }
    public static final class bool {
        public static final int config_newDigitalClockStyle = 0x7f070000;
        public static final int is_360xhdpi = 0x7f070001;
        public static final int is_359hdpi = 0x7f070002;
        public static final int is_360dp_xhdpi= 0x7f070003;
        public static final int is_360dp_xxhdpi= 0x7f070004;
        public static final int is_360dp_xxxhdpi= 0x7f070005;
    }
    public static final class color {
        public static final int ampm                        = 0x7f060000;
        public static final int black                       = 0x7f060001;
        public static final int date_text                   = 0x7f060002;
        public static final int red                         = 0x7f060003;
        public static final int shadow_color                = 0x7f060004;
        public static final int white                       = 0x7f060005;
        public static final int ampm_color_fhd              = 0x7f060006;
        public static final int bg_color_fhd                = 0x7f060009;
        public static final int date_text_day               = 0x7f06000a;
        public static final int date_text_night             = 0x7f06000b;
        public static final int day_text_day                = 0x7f06000c;
        public static final int day_text_night              = 0x7f06000d;
        public static final int divider_line_fhd            = 0x7f06000e;
        public static final int hour_minute                 = 0x7f06000f;

        public static final int bg_color                    = 0x7f060010;
        public static final int ampm_text_day               = 0x7f060007;
        public static final int ampm_text_night             = 0x7f060008;
        public static final int widget_text_color = 0x7f06001a;
        public static final int widget_bg_color = 0x7f060017;
        public static final int change_text_color = 0x7f060011;
        public static final int changed_bg_color = 0x7f060012;
        public static final int text_color_tft = 0x7f060014;
        public static final int white_tft = 0x7f060015;
        public static final int widget_bg_changed_color = 0x7f060016;
        public static final int widget_changed_text_color = 0x7f060018;
        public static final int widget_changed_text_color_inactive = 0x7f060019;
        public static final int widget_text_color_inactive = 0x7f06001b;
        public static final int text_color = 0x7f060013;
    }
    public static final class style {
        public static final int AmPmTextStyle         = 0x7f0a0000;
        public static final int AmPmTextStyleHorizental         = 0x7f0a0001;
        public static final int DateTextStyle         = 0x7f0a0002;
        public static final int DateTextStyleHorizental         = 0x7f0a0003;
        public static final int Direction_LTR         = 0x7f0a0004;
        public static final int NumberStyle         = 0x7f0a0005;
        public static final int NumberStyleHorizental         = 0x7f0a0006;
    }
    public static final class string {
        public static final int am              = 0x7f050000;
        public static final int app_name        = 0x7f050001;
        public static final int digital_date    = 0x7f050002;
        public static final int pm              = 0x7f050003;
        public static final int stms_version    = 0x7f050004;
        public static final int sun             = 0x7f050005;
        public static final int worldclock_month= 0x7f050006;
        public static final int worldclock_year = 0x7f050007;
        public static final int clock_24_hours_format = 0x7f050008;
        public static final int dayformat       = 0x7f050009;
        public static final int dayformat_ja    = 0x7f05000a;
        public static final int main_widget_12_hours_format = 0x7f05000b;
    }
    public static final class xml {
        public static final int digitalclock_appwidget_info   = 0x7f040000;
        public static final int digitalclock_provider_info    = 0x7f040001;
    }

    public static final class styleable {
        public static final int[] TextTime = {
            0x7f010000, 0x7f010001
        };

        public static final int TextTime_format12Hour = 0x00000000;
        public static final int TextTime_format24Hour = 0x00000001;
    }

    public static final class layout {
        public static final int digital_clock        = 0x7f030000;
        public static final int digital_clock_full   = 0x7f030001;
        public static final int widget               = 0x7f030002;
        public static final int widget_24hour_format = 0x7f030003;
        public static final int widget_24hour_format_resized = 0x7f030004;
        public static final int widget_resized       = 0x7f030005;
    }
    public static final class id {
        public static final int ampm_image                  = 0x7f0b001b;
        public static final int ampm_layout                 = 0x7f0b001a;
        public static final int ampm_text                   = 0x7f0b0007;
        public static final int ampm_text_left              = 0x7f0b0005;
        public static final int ampm_text_left_for_margin   = 0x7f0b0006;
        public static final int clock_colon                 = 0x7f0b0016;
        public static final int clock_hour                  = 0x7f0b0015;
        public static final int clock_hour01                = 0x7f0b0013;
        public static final int clock_hour02                = 0x7f0b0014;
        public static final int clock_layout                = 0x7f0b0002;
        public static final int clock_minute                = 0x7f0b0019;
        public static final int clock_minute01              = 0x7f0b0017;
        public static final int clock_minute02              = 0x7f0b0018;
        public static final int clock_time                  = 0x7f0b0004;
        public static final int clock_time_layout           = 0x7f0b0003;
        public static final int comma                       = 0x7f0b000b;
        public static final int date_date01                 = 0x7f0b0010;
        public static final int date_date02                 = 0x7f0b0011;
        public static final int date_month                  = 0x7f0b0012;
        public static final int date_month01                = 0x7f0b000e;
        public static final int date_month02                = 0x7f0b000f;
        public static final int date_month_fHD              = 0x7f0b001d;
        public static final int date_text_fHD               = 0x7f0b0022;
        public static final int date_year                   = 0x7f0b001e;
        public static final int day_image                   = 0x7f0b000c;
        public static final int day_text                    = 0x7f0b000d;
        public static final int day_text_large              = 0x7f0b0009;
        public static final int digital_clock_widget_bg     = 0x7f0b0021;
        public static final int divider_line                = 0x7f0b0020;
        public static final int divider_line1               = 0x7f0b001f;
        public static final int parent                      = 0x7f0b0000;
        public static final int right_layout                = 0x7f0b0008;
        public static final int week_text                   = 0x7f0b000a;
        public static final int widget_background           = 0x7f0b0001;
        public static final int widget_shadow_background    = 0x7f0b001c;
    }
    public static final class dimen {
        public static final int alarm_widget_min_height = 0x7f090000;
        public static final int alarm_widget_min_width  = 0x7f090001;
        public static final int alarm_widget_resize_min_height = 0x7f090002;
        public static final int alarm_widget_resize_min_width   = 0x7f090003;
        public static final int clockwidget_clock_layout_margin_end = 0x7f090004;
        public static final int clockwidget_common_ampm_text_height = 0x7f090005;
        public static final int clockwidget_common_date_text_height = 0x7f090006;
        public static final int clockwidget_common_date_textview_textsize   = 0x7f090007;
        public static final int clockwidget_common_date_textview_textsize_horizental = 0x7f090008;
        public static final int clockwidget_common_widget_width = 0x7f090009;
        public static final int clockwidget_small_timeview_ampm_textview_margin_bottom  = 0x7f09000a;
        public static final int clockwidget_timeview_ampm_left_textview_margin_bottom   = 0x7f09000b;
        public static final int clockwidget_timeview_ampm_textview_formargin_margin_right   = 0x7f09000c;
        public static final int clockwidget_timeview_ampm_textview_margin_bottom = 0x7f09000d;
        public static final int clockwidget_timeview_ampm_textview_margin_right  = 0x7f09000e;
        public static final int clockwidget_timeview_ampm_textview_textsize = 0x7f09000f;
        public static final int clockwidget_timeview_ampm_textview_textsize_horizental   = 0x7f090010;
        public static final int clockwidget_timeview_height = 0x7f090011;
        public static final int clockwidget_timeview_number_imageview_height    = 0x7f090012;
        public static final int clockwidget_timeview_number_imageview_width     = 0x7f090013;
        public static final int clockwidget_timeview_number_textview_textsize   = 0x7f090014;
        public static final int clockwidget_timeview_number_textview_textsize_horizental = 0x7f090015;
        public static final int digitalClock_widget_data_layout_margin_top  = 0x7f090016;
        public static final int digitalClock_widget_right_layout_margin_top = 0x7f090017;
        public static final int digital_clock_layout_size_2x1           = 0x7f090018;
        public static final int digital_clock_widget_ampm_leftmarginlayout_text_left_margin = 0x7f090019;
        public static final int digital_clock_widget_ampm_text_height   = 0x7f09001a;
        public static final int digital_clock_widget_ampm_text_left_margin  = 0x7f09001b;
        public static final int digital_clock_widget_ampm_text_left_margin_top  = 0x7f09001c;
        public static final int digital_clock_widget_ampm_text_margin_top   = 0x7f09001d;
        public static final int digital_clock_widget_ampm_text_size     = 0x7f09001e;
        public static final int digital_clock_widget_colon_width    = 0x7f09001f;
        public static final int digital_clock_widget_date_text_margit_top   = 0x7f090020;
        public static final int digital_clock_widget_date_text_size     = 0x7f090021;
        public static final int digital_clock_widget_hour_and_mihute_height = 0x7f090022;
        public static final int digital_clock_widget_hour_and_minute_width  = 0x7f090023;
        public static final int digital_clock_widget_min_height     = 0x7f090024;
        public static final int digital_clock_widget_min_width      = 0x7f090025;
        public static final int digital_clock_widget_provider_min_height    = 0x7f090026;
        public static final int digital_clock_widget_provider_min_width     = 0x7f090027;
        public static final int digital_clock_widget_time_text_size = 0x7f090028;
    }

    public static final class drawable {
        public static final int clock_bg                    = 0x7f020000;
        public static final int clock_bg2                   = 0x7f020001;
        public static final int clock_divide_line_v         = 0x7f020002;
        public static final int clock_line                  = 0x7f020003;
        public static final int clock_preview_4x1_12        = 0x7f020004;
        public static final int clock_preview_4x1_12k       = 0x7f020005;
        public static final int clock_preview_4x1_24        = 0x7f020006;
        public static final int clock_preview_4x1_24k       = 0x7f020007;
        public static final int preview_widget_single_digital_clock = 0x7f020008;
        public static final int single_clock_day_0          = 0x7f020009;
        public static final int single_clock_day_1          = 0x7f02000a;
        public static final int single_clock_day_2          = 0x7f02000b;
        public static final int single_clock_day_3          = 0x7f02000c;
        public static final int single_clock_day_4          = 0x7f02000d;
        public static final int single_clock_day_5          = 0x7f02000e;
        public static final int single_clock_day_6          = 0x7f02000f;
        public static final int single_clock_day_7          = 0x7f020010;
        public static final int single_clock_day_8          = 0x7f020011;
        public static final int single_clock_day_9          = 0x7f020012;
        public static final int single_clock_day_colon      = 0x7f020013;
        public static final int single_clock_night_0        = 0x7f020014;
        public static final int single_clock_night_1        = 0x7f020015;
        public static final int single_clock_night_1_s      = 0x7f020016;
        public static final int single_clock_night_2        = 0x7f020017;
        public static final int single_clock_night_3        = 0x7f020018;
        public static final int single_clock_night_4        = 0x7f020019;
        public static final int single_clock_night_5        = 0x7f02001a;
        public static final int single_clock_night_6        = 0x7f02001b;
        public static final int single_clock_night_7        = 0x7f02001c;
        public static final int single_clock_night_8        = 0x7f02001d;
        public static final int single_clock_night_9        = 0x7f02001e;
        public static final int single_clock_night_colon    = 0x7f02001f;
        public static final int singleclock_horizontal_line = 0x7f020020;
        public static final int singleclock_time_0          = 0x7f020021;
        public static final int singleclock_time_1          = 0x7f020022;
        public static final int singleclock_time_2          = 0x7f020023;
        public static final int singleclock_time_3          = 0x7f020024;
        public static final int singleclock_time_4          = 0x7f020025;
        public static final int singleclock_time_5          = 0x7f020026;
        public static final int singleclock_time_6          = 0x7f020027;
        public static final int singleclock_time_7          = 0x7f020028;
        public static final int singleclock_time_8          = 0x7f020029;
        public static final int singleclock_time_9          = 0x7f02002a;
        public static final int singleclock_time_d_0        = 0x7f02002b;
        public static final int singleclock_time_d_1        = 0x7f02002c;
        public static final int singleclock_time_d_2        = 0x7f02002d;
        public static final int singleclock_time_d_3        = 0x7f02002e;
        public static final int singleclock_time_d_4        = 0x7f02002f;
        public static final int singleclock_time_d_5        = 0x7f020030;
        public static final int singleclock_time_d_6        = 0x7f020031;
        public static final int singleclock_time_d_7        = 0x7f020032;
        public static final int singleclock_time_d_8        = 0x7f020033;
        public static final int singleclock_time_d_9        = 0x7f020034;
        public static final int singleclock_time_d_dot      = 0x7f020035;
        public static final int singleclock_time_dot        = 0x7f020036;
        public static final int singleclock_vertical_line   = 0x7f020037;
        public static final int widget_bg                   = 0x7f020038;
        public static final int widget_bg_changed           = 0x7f020039;
        public static final int widget_shadow               = 0x7f02003a;
    }
}
