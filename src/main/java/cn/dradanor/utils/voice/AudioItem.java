/*
 * Builds clip paths and turns numbers into the ordered list of clips that speaks them. Each item
 * holds a language, a gender and a clip ID, and toPlayAbleId joins them into a relative path.
 * itemsFromNumber speaks the integer part through itemsFromInt, which splits the digits into
 * groups of four and passes each group to itemsFrom4Int, then appends a point clip and one clip
 * per fractional digit. itemsFrom4Int walks from the ones digit leftward, always inserting at the
 * front, and uses checkZero to drop trailing zeros.
 */
package cn.dradanor.utils.voice;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AudioItem {

    /**
     * These codes map to ch and en in toPlayAbleId; any other value makes that method return null.
     */
    public final static int Lan_En = 0;
    public final static int Lan_Ch = 1;

    public final static int Gender_Male = 0;
    public final static int Gender_FeMale = 1;

    private int gender;
    private int lan;

    private String audioId;

    /**
     * Defaults to Chinese and female.
     */
    public AudioItem(){
        lan = Lan_Ch;
        gender = Gender_FeMale;
    }

    /**
     * For example, Lan_En, Gender_Male and ID "7" give en_male, the platform separator, then
     * 7.mp3; an unknown language or gender, or a null ID, gives null.
     */
    public String toPlayAbleId(){

        String lanStr = null;
        String genderStr = null;

        if(lan == Lan_Ch) {
            lanStr = "ch";
        }
        else if(lan == Lan_En){
            lanStr = "en";
        }

        if(gender == Gender_Male)
            genderStr = "male";
        else if(gender == Gender_FeMale)
            genderStr = "female";

        if(genderStr!=null && lanStr!=null && audioId!=null)
        return lanStr+"_"+genderStr+ File.separator+audioId+".mp3";
        return null;
    }

    /**
     * Sets the fields without checking their range, so a bad code only shows up later as a null
     * from toPlayAbleId.
     */
    public static AudioItem buildOne(String audioId,int gender,int lan) {
        AudioItem one = new AudioItem();
        one.audioId = audioId;
        one.gender = gender;
        one.lan = lan;
        return one;
    }

    /**
     * 从浮点数上获得音频ID
     *
     * @param number -- 浮点数
     * @return 音频List
     */
    public static List<AudioItem> itemsFromNumber(double number, int gender,int lan) {
        List<AudioItem> ret = new ArrayList<>();
        // The cast truncates, so 12.5 contributes 12 as its integer part.
        List<AudioItem> tmp = itemsFromInt((int) number,gender,lan);
        ret.addAll(tmp);
        String doubleStr;
        // Locale.US keeps the separator a '.', so indexOf can find it. For example, 12.5 formats
        // as "12.50" and yields 10, 2, point, 5, 0, while a whole number has no point and returns
        // only the integer clips.
        if ((number - (int) number) > 0) {
            //小数
            doubleStr = String.format(Locale.US, "%.2f", number);
        } else {
            doubleStr = String.format(Locale.US, "%d", (int) number);
        }
        int pIdx = doubleStr.indexOf('.');
        if (pIdx < 0)
            return ret;

        // The loop starts at the point, so only the separator and the two fractional digits are
        // added here.
        for (int i = pIdx; i < doubleStr.length(); i++) {
            char c = doubleStr.charAt(i);

            if (c == '.') {
                ret.add(AudioItem.buildOne("point",gender,lan));
                continue;
            }

            String[] numSeq = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
            ret.add(AudioItem.buildOne(numSeq[(int) c - (int) '0'],gender,lan));
        }

        return ret;
    }

    /**
     * 从 int 上解析音频ID
     *
     * @param integer -- int
     */
    private static List<AudioItem> itemsFromInt(int integer, int gender,int lan) {
        List<AudioItem> ret = new ArrayList<>();
        String resStr = String.valueOf(integer);
        List<List<AudioItem>> strSeq = new ArrayList<>();

        // Only the last eight digits are kept, so 123456789 is spoken as 23456789.
        if (resStr.length() > 8) {
            resStr = resStr.substring(resStr.length() - 8);
        }

        int idx = 0;
        String[] unitSeq = {"", "ten_thousands"};
        // Each pass takes up to four digits from the right. For "123456", startIdx 1 takes "3456"
        // and leaves "12"; next, startIdx -1 takes "12" and leaves ""; the third pass finds an
        // empty group and stops.
        do {
            int startIdx = resStr.length() - 5 < 0 ? -1 : (resStr.length() - 5);
            String _4Int = resStr.substring(startIdx + 1, startIdx + 1 + Math.min(4, resStr.length()));
            resStr = resStr.substring(0, startIdx + 1);
            if (_4Int.length() == 0)
                break;
            List<AudioItem> one4Int = new ArrayList<>();
            one4Int.addAll(itemsFrom4Int(_4Int,gender,lan));
            // The low group gets no unit and the next gets ten_thousands; after truncation to
            // eight digits the loop breaks before idx could reach 2.
            String unit = unitSeq[idx];
            if (unit.length() > 0)
                one4Int.add(AudioItem.buildOne(unit,gender,lan));
            strSeq.add(one4Int);
            idx++;

        } while (true);

        // Groups were collected from low to high, so they are appended in reverse: 123456 gives
        // 10, 2, ten_thousands, 3, thousand, 4, hundred, 50, 6.
        for (idx = strSeq.size() - 1; idx >= 0; idx--) {
            ret.addAll(strSeq.get(idx));
        }

        return ret;
    }

    /**
     * 对幅度小于一万的数进行解析
     * 注意： 零的跳过逻辑，a.连续；b.一个零 也不算；
     *
     * @param _4IntString -- 小于10000的
     */
    private static List<AudioItem> itemsFrom4Int(String _4IntString, int gender, int lan) {
        List<AudioItem> ret = new ArrayList<>();
        String[] numSeq = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};// 0 的存在需要处理
        String[] tonumSeq = {"10", "20", "30", "40", "50", "60", "70", "80", "90"};

        // step is the place being read (0 ones, 1 tens, 2 hundreds, 3 thousands); inserting at
        // index 0 keeps the list in spoken order.
        int step = 0;
        for (int i = _4IntString.length() - 1; i >= 0; i--, step++) // 十位递增
        {
            char c = _4IntString.charAt(i);
            // Holds the digit to the right, or a non-digit when there is none; it is used to merge
            // neighbouring zeros into one.
            char afChar = 0xFF; // 无意义
            if (i < _4IntString.length() - 1)
                afChar = _4IntString.charAt(i + 1); // 后一
            if (step == 0) // 个位
            {
                // The ones digit is always added, even 0, and a later checkZero may remove it.
                ret.add(0, AudioItem.buildOne(numSeq[(int) c - (int) '0'],gender,lan));
            }
            if (step == 1) // 十位
            {
                // For "20", the ones 0 is cleared here because everything to the right is zero,
                // leaving just 20; for "105", the tens 0 is kept, giving 1, hundred, 0, 5.
                checkZero(_4IntString, i, ret);
                if(c == '0'){
                    ret.add(0,AudioItem.buildOne(numSeq[(int)c-(int)'0'],gender,lan));
                }
                else
                    ret.add(0, AudioItem.buildOne(tonumSeq[(int) c - (int) '1'],gender,lan));
            }
            if (step == 2) // 百位
            {
                // A zero next to another zero replaces that zero instead of adding a second one:
                // "1005" gives 1, thousand, 0, 5.
                if (c == '0') {
                    if (afChar == '0') {
                        ret.remove(0);
                    }
                    ret.add(0, AudioItem.buildOne(numSeq[(int) c - (int) '0'],gender,lan));
                } else {
                    checkZero(_4IntString, i, ret);
                    ret.add(0, AudioItem.buildOne("hundred",gender,lan));
                    ret.add(0, AudioItem.buildOne(numSeq[(int) c - (int) '0'],gender,lan));
                }
            }
            // Same rules as the hundreds place, with thousand as the place word: "3000" reduces to
            // 3, thousand.
            if (step == 3) // 千位
            {
                if (c == '0') {
                    if (afChar == '0') {
                        ret.remove(0);
                    }
                    ret.add(0, AudioItem.buildOne(numSeq[(int) c - (int) '0'],gender,lan));
                } else {
                    checkZero(_4IntString, i, ret);
                    ret.add(0, AudioItem.buildOne("thousand",gender,lan));
                    ret.add(0, AudioItem.buildOne(numSeq[(int) c - (int) '0'],gender,lan));
                }
            }
        }

        return ret;
    }

    /**
     * eg. 说 1000 右侧是全零的类型
     */
    private static void checkZero(String _4IntString, int _startIdx, List<AudioItem> ret) {
        boolean allZero = true;
        String isZeroCheck = _4IntString.substring(_startIdx + 1);
        int beginIdx = 999;
        int endIdx = -1;
        for (int j = 0; j < isZeroCheck.length(); j++) {
            char cc = isZeroCheck.charAt(j);
            if (cc != '0') {
                allZero = false;
            } else {
                if (j < beginIdx)
                    beginIdx = j;
                if (j > endIdx)
                    endIdx = j;
            }
        }
        if (allZero) {
            ret.clear();
        }
    }
}
