package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}
        public static final int fastScrollEnabled;
        public static final int fastScrollHorizontalThumbDrawable;
        public static final int fastScrollHorizontalTrackDrawable;
        public static final int fastScrollVerticalThumbDrawable;
        public static final int fastScrollVerticalTrackDrawable;
        public static final int layoutManager;
        public static final int recyclerViewStyle;
        public static final int reverseLayout;
        public static final int spanCount;
        public static final int stackFromEnd;

        static {
            fastScrollEnabled = 0x7f040306;
            fastScrollHorizontalThumbDrawable = 0x7f040307;
            fastScrollHorizontalTrackDrawable = 0x7f040308;
            fastScrollVerticalThumbDrawable = 0x7f040309;
            fastScrollVerticalTrackDrawable = 0x7f04030a;
            layoutManager = 0x7f0403f1;
            recyclerViewStyle = 0x7f04063b;
            reverseLayout = 0x7f040642;
            spanCount = 0x7f0407ce;
            stackFromEnd = 0x7f040828;
        }
    }

    public static final class dimen {
        private dimen() {}
        public static final int fastscroll_default_thickness;
        public static final int fastscroll_margin;
        public static final int fastscroll_minimum_range;
        public static final int item_touch_helper_max_drag_scroll_per_frame;
        public static final int item_touch_helper_swipe_escape_max_velocity;
        public static final int item_touch_helper_swipe_escape_velocity;

        static {
            fastscroll_default_thickness = 0x7f0702ed;
            fastscroll_margin = 0x7f0702ee;
            fastscroll_minimum_range = 0x7f0702ef;
            item_touch_helper_max_drag_scroll_per_frame = 0x7f0702f7;
            item_touch_helper_swipe_escape_max_velocity = 0x7f0702f8;
            item_touch_helper_swipe_escape_velocity = 0x7f0702f9;
        }
    }

    public static final class id {
        private id() {}
        public static final int item_touch_helper_previous_elevation = 0x7f09025c;
    }

    public static final class styleable {
        private styleable() {}
        public static final int[] RecyclerView = { 0x010100c4, 0x010100eb, 0x010100f1,
                0x7f040306, 0x7f040307, 0x7f040308, 0x7f040309, 0x7f04030a,
                0x7f0403f1, 0x7f040642, 0x7f0407ce, 0x7f040828 };
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
    }
}
