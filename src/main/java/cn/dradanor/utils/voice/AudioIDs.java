/*
 * Holds string IDs for spoken audio clips: digits, tens, magnitude words, metric labels, units,
 * activity announcements and encouragement phrases. An ID becomes the file-name part of the path
 * that AudioItem.toPlayAbleId builds under a language and gender folder with an .mp3 suffix, so
 * each value must match a clip file name exactly.
 */
package cn.dradanor.utils.voice;

public class AudioIDs {

    // audios

    /**
     * audio_ids
     */

    public final static String audio_id_0 = "0";
    /**
     * Digit IDs 0 to 9 match the numSeq entries that AudioItem uses for the ones place, for zero
     * placeholders and for each fractional digit.
     */
    public final static String audio_id_1 = "1";
    public final static String audio_id_2 = "2";
    public final static String audio_id_3 = "3";
    public final static String audio_id_4 = "4";
    public final static String audio_id_5 = "5";
    public final static String audio_id_6 = "6";
    public final static String audio_id_7 = "7";
    public final static String audio_id_8 = "8";
    public final static String audio_id_9 = "9";
    /**
     * Only the whole tens have IDs, and they match tonumSeq in itemsFrom4Int; a number such as 15
     * is therefore spoken as 10 then 5.
     */
    public final static String audio_id_10 = "10";
    public final static String audio_id_20 = "20";
    public final static String audio_id_30 = "30";
    public final static String audio_id_40 = "40";
    public final static String audio_id_50 = "50";
    public final static String audio_id_60 = "60";
    public final static String audio_id_70 = "70";
    public final static String audio_id_80 = "80";
    public final static String audio_id_90 = "90";
    /**
     * Magnitude words follow a digit or group: hundred and thousand go inside a four-digit group,
     * and ten_thousands follows the upper group of a number above 9999.
     */
    public final static String audio_id_hundred = "hundred";
    public final static String audio_id_thousand = "thousand";
    public final static String audio_id_ten_thousands = "ten_thousands";


    /**
     * distance and distance1 are separate clip names, and each resolves to its own file.
     */
    public final static String audio_id_time = "time";
    public final static String audio_id_cal = "cal";
    public final static String audio_id_distance = "distance";
    public final static String audio_id_distance1 = "distance1";
    public final static String audio_id_minutes = "minutes";

    /**
     * Activity state announcements.
     */
    public final static String audio_id_activity_started = "activity_started";
    public final static String audio_id_activity_paused = "activity_paused";
    public final static String audio_id_activity_resumed = "activity_resumed";
    public final static String audio_id_activity_stop = "activity_stop";

    public final static String audio_id_take_photo = "take_photo";

    public static final String audio_id_screen_off_reminder = "screen_off_reminder";

    /**
     * GPS signal announcements, one for losing the signal and one for getting it back.
     */
    public static final String audio_id_activity_gps_signal_miss = "activity_gps_signal_miss";
    public static final String audio_id_activity_gps_signal_resume = "activity_gps_signal_resume";


    /**
     * Unit words, spoken after a number.
     */
    public final static String audio_id_kilometer = "kilometer";
    public final static String audio_id_mile = "mile";

    public final static String audio_id_hour = "hour";
    public final static String audio_id_minute = "minute";
    public final static String audio_id_second = "second";

    /**
     * Speed and pace units, one form for each of the two distance units.
     */
    public static final String audio_id_kilometers_per_hour = "kilometers_per_hour";
    public static final String audio_id_miles_per_hour = "miles_per_hour";
    public static final String audio_id_per_kilometer = "per_kilometer";
    public static final String audio_id_per_mile = "per_mile";


    /**
     * The long IDs are used verbatim as file names, so they must stay exactly as the clip files
     * are named.
     */
    public static final String audio_id_the_rhythm_of_this_is_you_want_to_fly = "the_rhythm_of_this_is_you_want_to_fly";
    public static final String audio_id_you_have_completed = "you_have_completed";
    public static final String audio_id_in_the_persistence_will_amount_to_mark = "in_the_persistence_will_amount_to_mark";
    public static final String audio_id_you_are_slow = "you_are_slow";
    public static final String audio_id_you_are_advance_more_come_on = "you_are_advance_more_come_on";
    public static final String audio_id_you_run_have_legs_ah_is_going_to_catch_up_with_the_bolt = "you_run_have_legs_ah_is_going_to_catch_up_with_the_bolt";


    public static final String audio_id_current_speed = "current_speed";
    public static final String audio_id_total_distance = "total_distance";
    public static final String audio_id_metre_per_second = "metre_per_second";
    public static final String audio_id_workout_summary = "workout_summary";
    public static final String audio_id_calories_burned = "calories_burned";
    public static final String audio_id_kcal = "kcal";
    public static final String audio_id_total_time = "total_time";
    public static final String audio_id_average_speed = "average_speed";
    public static final String audio_id_current_pace = "current_pace";
    public static final String audio_id_average_pace = "average_pace";


    /**
     * itemsFromNumber builds the decimal separator from the literal string "point" rather than
     * from this constant, so the two values must agree.
     */
    public final static String audio_id_point = "point";

    public final static String audio_id_target_is_close_to ="target_is_close_to";
}
