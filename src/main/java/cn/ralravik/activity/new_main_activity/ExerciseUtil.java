/*
 * Helpers for exercise screens: they map a numeric sport type to a pair of name and icon
 * resources, and format durations as two-digit text or hour and minute parts.
 */
package cn.ralravik.activity.new_main_activity;

import cn.com.solsato.R;

/**
 * 运动类型与时间转换工具类
 */

public class ExerciseUtil {
    /**
     * Returns {nameId, iconId}, starting from the breathe name and dance icon. Type 1 keeps both
     * defaults, types 5 and 6 replace only the icon, and type 10 replaces only the name. Any
     * unlisted type, such as 3, 7 or 12, keeps the breathe name but gets the walk icon.
     */
    public static int[] getSportNameAndIcon(int sportType) {
        int iconId = R.drawable.exercise_timeline_sport_ico_dance;
        int nameId = R.string.sport_breathe;
        switch (sportType) {
            case 1:
                break;
            case 2:
                nameId = R.string.sport_cycling;
                iconId = R.drawable.exercise_timeline_sport_ico_cycling;
                break;
            case 4:
                nameId = R.string.sport_running_machine;
                iconId = R.drawable.exercise_timeline_sport_ico_run_treadmill;
                break;
            case 5:
                iconId = R.drawable.exercise_timeline_sport_ico_run;
                break;
            case 6:
                iconId = R.drawable.exercise_timeline_sport_ico_swim;
                break;
            case 8:
                nameId = R.string.sport_weight_lifting;
                iconId = R.drawable.exercise_timeline_sport_ico_weightlifting;
                break;
            case 9:
                nameId = R.string.sport_yoga;
                iconId = R.drawable.exercise_timeline_sport_ico_yoga;
                break;
            case 10:
                nameId = R.string.sport_badminton;
                break;
            case 11:
                nameId = R.string.sport_basketball;
                iconId = R.drawable.exercise_timeline_sport_ico_ball;
                break;
            default:
                iconId = R.drawable.exercise_timeline_sport_ico_walk;
                break;
        }
        return new int[]{nameId, iconId};
    }

    /**
     * Pads to at least two characters: 7 becomes "07" and 12 stays "12". Any value of 9 or less,
     * including 0 and negatives, gets a leading "0".
     */
    public static String addZoo(int time) {
        return time > 9 ? time + "" : "0" + time;
    }

    /**
     * Splits minutes by integer division, so 135 gives {2, 15}. A negative input gives negative
     * parts, so -75 gives {-1, -15}.
     */
    public static int[] getHourAndMin(int min) {
        int hour = min / 60;
        int len = min % 60;
        return new int[]{hour, len};
    }
}
