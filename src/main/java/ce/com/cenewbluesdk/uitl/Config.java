/*
 * Holds shared integer codes and device-ID sets. Codes from different groups reuse values (1, 3
 * and 4 each appear more than once), so a value only has meaning within its own group.
 */
package ce.com.cenewbluesdk.uitl;

import java.util.HashSet;
import java.util.Set;

public class Config {
    public static final int CustomWatchType = 1;
    public static final int LatestType = 2;
    public static final int HotType = 1;
    public static final int Watch_StoreType = 0;
    public static final int YWATCH_TAG = 1;
    public static final int PayQrCodeType = 2;
    public static final int ContactType = 3;
    public static final int Pointer = 4;
    /**
     * 表盘类型
     */
    public static final int Simple = 5;
    /**
     * UW08的设备ID，清单，若新增UW08设备，需要添加至此
     */
    public static final Set<Integer> UW08_ID = new HashSet<Integer>() {
        {
            // Filled by an instance initializer of an anonymous HashSet subclass; 162 and 183 are
            // also in PAIR_PID_LIST.
            add(114);
            add(162);
            add(183);
        }
    };

    /**
     * 经典蓝牙配对ID列表，若有新增则需要添加删除
     */
    public static final Set<Integer> PAIR_PID_LIST = new HashSet<Integer>() {
        {
            add(162);
            add(183);
            add(200);
            add(182);
            add(203);
            add(205);
            add(177);
        }
    };
    public static final String GoogleApkUrl = "https://play.google.com/store/apps/details?id=com.example.watchapp";

    public static final int Cartoon = 6;

    public static final int Other = 0;
    public static final int GPSEphemerisType = 4;
    public static final int MutiFunction = 7;
    public static final int Dynastic = 3;




}
