package cn.ralravik.util;

/**
 * Which workout types recorded by the watch have steps and a distance. The codes are the watch's
 * sport types (2 outdoor cycling, 4 treadmill, 5 outdoor run, 7 walk, 15 mountain climbing,
 * 29 trail running, 44 walking, 49 cross-country ...).
 */
public class SportTypeUtils {

    private static final int[] STEP_TYPES = {4, 5, 7, 15, 29, 44, 49};
    /** Sports with a distance: the ones on foot plus outdoor cycling. */
    private static final int[] DISTANCE_TYPES = {2, 4, 5, 7, 15, 29, 44, 49};

    public static boolean isShowStep(int sportType) {
        return contains(STEP_TYPES, sportType);
    }

    public static boolean isShowDistance(int sportType) {
        return contains(DISTANCE_TYPES, sportType);
    }

    private static boolean contains(int[] types, int type) {
        for (int t : types) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }
}
