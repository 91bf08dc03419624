package ce.com.cenewbluesdk.entity.k6;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.K6DeviceHardwareInfoBean;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * The watch's structs: what the watch sends decodes back to the same bytes, and what the phone
 * sends is laid out as the class comments say.
 */
public class StructRoundTripTest {

    private static final Class<?>[] RECORDS = {
            K6_DevInfoStruct.class, K6_Sport.class, K6_Sleep.class, K6_HeartStruct.class,
            K6_Mix_sport_Struct.class, K6_ExerciseState.class, SleepRawData.class,
            K6_DATA_TYPE_REAL_BP.class, K6_DATA_TYPE_REAL_O2.class, K6_DATA_TYPE_REAL_ECG.class,
            K6_DATA_TYPE_REAL_Pressure.class, K6_DATA_TYPE_REAL_Sugar.class,
            K6_DATA_TYPE_FUNCTION_CONTROL.class, K6_DATA_TYPE_WOMAN_STAGE_INFO.class,
            K6_DATA_TYPE_WATCH_FACE_INFO.class, K6_DATA_TYPE_WATCH_FACE_INFO_CMD2.class,
            K6DeviceHardwareInfoBean.class, K6_DATA_TYPE_HR_CONTROL.class,
            K6_DATA_TYPE_HEART_AUTO_SWITCH.class, K6_DATA_TYPE_TARGET_ALARM.class,
            K6_DATA_TYPE_DRINK_ALARM.class, K6_SittingRemind.class,
            K6_NoDisturb.class, K6_UnitSettingStruct.class, K6_Send_Watch_Face_And_Notification_Set.class,
    };

    @Test
    public void eachRecordDecodesBackWhatItsEncodingWrote() throws Exception {
        for (Class<?> type : RECORDS) {
            int size = (Integer) type.getMethod("getItemSize").invoke(null);
            // Flags travel as 0/1 bytes; a struct with flags gets only those values.
            boolean flags = false;
            for (Field f : type.getDeclaredFields()) {
                flags |= f.getType() == boolean.class;
            }
            byte[] wire = new byte[size];
            for (int i = 0; i < size; i++) {
                wire[i] = (byte) (flags ? i % 3 & 1 : i * 37 + 11);
            }
            Object decoded = type.getConstructor(byte[].class).newInstance((Object) wire);
            byte[] again = (byte[]) type.getMethod("getBytes").invoke(decoded);
            assertArrayEquals(type.getSimpleName(), wire, again);
        }
    }

    @Test
    public void sentSettingsAreLaidOutAsDocumented() {
        K6_NoDisturb span = new K6_NoDisturb((byte) 22, (byte) 30, (byte) 7, (byte) 5);
        CEDevData frame = span.toCEDevData();
        assertEquals(0x0A, frame.getDataType());
        assertArrayEquals(new byte[]{22, 30, 7, 5}, frame.getData());

        K6_CESyncTime time = K6_CESyncTime.getCurrentTime();
        time.year = 2026;
        time.month = 12;
        time.day = 14;
        time.hour = 21;
        time.min = 9;
        time.sec = 58;
        time.setFormat(1);
        frame = time.toCEDevData();
        assertEquals(0x01, frame.getDataType());
        assertArrayEquals(new byte[]{(byte) 0xEA, 0x07, 12, 14, 21, 9, 58, 1}, frame.getData());
    }
}
