package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}
        public static final int cardBackgroundColor;
        public static final int cardCornerRadius;
        public static final int cardElevation;
        public static final int cardMaxElevation;
        public static final int cardPreventCornerOverlap;
        public static final int cardUseCompatPadding;
        public static final int cardViewStyle;
        public static final int contentPadding;
        public static final int contentPaddingBottom;
        public static final int contentPaddingLeft;
        public static final int contentPaddingRight;
        public static final int contentPaddingTop;

        static {
            cardBackgroundColor = 0x7f04014d;
            cardCornerRadius = 0x7f04014e;
            cardElevation = 0x7f04014f;
            cardMaxElevation = 0x7f040151;
            cardPreventCornerOverlap = 0x7f040152;
            cardUseCompatPadding = 0x7f040153;
            cardViewStyle = 0x7f040154;
            contentPadding = 0x7f0401ef;
            contentPaddingBottom = 0x7f0401f0;
            contentPaddingLeft = 0x7f0401f2;
            contentPaddingRight = 0x7f0401f3;
            contentPaddingTop = 0x7f0401f5;
        }
    }

    public static final class color {
        private color() {}
        public static final int cardview_dark_background;
        public static final int cardview_light_background;
        public static final int cardview_shadow_end_color;
        public static final int cardview_shadow_start_color;

        static {
            cardview_dark_background = 0x7f060060;
            cardview_light_background = 0x7f060061;
            cardview_shadow_end_color = 0x7f060062;
            cardview_shadow_start_color = 0x7f060063;
        }
    }

    public static final class dimen {
        private dimen() {}
        public static final int cardview_compat_inset_shadow;
        public static final int cardview_default_elevation;
        public static final int cardview_default_radius;

        static {
            cardview_compat_inset_shadow = 0x7f070057;
            cardview_default_elevation = 0x7f070058;
            cardview_default_radius = 0x7f070059;
        }
    }

    public static final class style {
        private style() {}
        public static final int Base_CardView;
        public static final int CardView;
        public static final int CardView_Dark;
        public static final int CardView_Light;

        static {
            Base_CardView = 0x7f13001d;
            CardView = 0x7f130142;
            CardView_Dark = 0x7f130143;
            CardView_Light = 0x7f130144;
        }
    }

    public static final class styleable {
        private styleable() {}
        public static final int[] CardView = { 0x0101013f, 0x01010140, 0x7f04014d,
                0x7f04014e, 0x7f04014f, 0x7f040151, 0x7f040152, 0x7f040153, 0x7f0401ef,
                0x7f0401f0, 0x7f0401f2, 0x7f0401f3, 0x7f0401f5 };
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
    }
}
