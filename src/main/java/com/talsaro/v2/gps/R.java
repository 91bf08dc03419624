package com.talsaro.v2.gps;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int probg = 2131231171;

        private drawable() {}
    }

    public static final class id {
        public static final int mapview = 2131297080;

        private id() {}
    }

    public static final class color {
        public static final int black = 2131099711;
        public static final int black_50percent = 2131099714;
        public static final int blue = 2131099719;
        public static final int brack = 2131099723;
        public static final int cadence_line_color = 2131099740;
        public static final int circle_home_bg = 2131099748;
        public static final int color_ececec = 2131099803;
        public static final int color_touming = 2131099818;
        public static final int device = 2131099897;
        public static final int gray_33 = 2131099934;
        public static final int gray_66 = 2131099937;
        public static final int gray_77 = 2131099938;
        public static final int gray_92 = 2131099939;
        public static final int gray_99 = 2131099940;
        public static final int gray_aa = 2131099941;
        public static final int gray_b2 = 2131099942;
        public static final int gray_bb = 2131099943;
        public static final int gray_cc = 2131099944;
        public static final int gray_d1 = 2131099945;
        public static final int gray_d7 = 2131099946;
        public static final int gray_ee = 2131099947;
        public static final int gray_f4 = 2131099948;
        public static final int gray_f9 = 2131099949;
        public static final int gray_line = 2131099950;
        public static final int green = 2131099952;
        public static final int green_top = 2131099956;
        public static final int heart_line_color = 2131099957;
        public static final int line_color = 2131099972;
        public static final int main_bg = 2131100409;
        public static final int main_textcolor = 2131100410;
        public static final int orange_hint = 2131100652;
        public static final int pace_line_color = 2131100655;
        public static final int pink = 2131100669;
        public static final int red = 2131100681;
        public static final int red_deep = 2131100682;
        public static final int red_scale = 2131100683;
        public static final int red_scale_2 = 2131100684;
        public static final int sleep_wakeup_color = 2131100704;
        public static final int stride_line_color = 2131100709;
        public static final int test = 2131100728;
        public static final int text_frist1 = 2131100732;
        public static final int text_frist2 = 2131100733;
        public static final int text_frist_touming_red = 2131100734;
        public static final int transparent = 2131100746;
        public static final int white = 2131100778;
        public static final int white_00percent = 2131100785;
        public static final int white_10percent = 2131100786;
        public static final int white_20percent = 2131100787;
        public static final int white_30percent = 2131100788;
        public static final int white_40percent = 2131100789;
        public static final int white_60percent = 2131100790;
        public static final int white_65percent = 2131100791;
        public static final int white_80percent = 2131100792;
        public static final int white_b = 2131100793;
        public static final int white_home_bg_end = 2131100794;
        public static final int white_home_bg_start = 2131100795;
        public static final int white_orange = 2131100796;
        public static final int white_with_green = 2131100797;

        private color() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689560;
        public static final int ico_end = 2131689568;
        public static final int ico_middle = 2131689570;
        public static final int ico_start = 2131689575;

        private mipmap() {}
    }

    public static final class string {
        public static final int GSP_location = 2131886305;
        public static final int Sports_enthusiasts = 2131886469;
        public static final int app_name = 2131886532;
        public static final int gaode_key = 2131886772;
        public static final int in_the_pause = 2131886807;
        public static final int paused = 2131886983;
        public static final int resume = 2131887086;
        public static final int search_gps = 2131887099;
        public static final int sporting = 2131887142;
        public static final int start_campaign = 2131887161;

        private string() {}
    }

}
