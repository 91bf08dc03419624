package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 功能控制: which features the watch supports, and which sleep algorithm its data needs.
 */
public class K6_DATA_TYPE_FUNCTION_CONTROL extends BaseData implements Serializable {

    public static final int DATA_TYPE = 0x1A;

    /**
     * Wire layout (5 bytes; no caller shows it): a u32 little-endian bit set of the features, then
     * sleepType u8. Bits, lowest first:
     * bit 0: HasEcg (心电)
     * bit 1: HasO2 (血氧)
     * bit 2: HasBp (血压)
     * bit 3: HasSugar (血糖)
     * bit 4: HasCPressure (压力)
     * bit 5: HasSleep (睡眠)
     * bit 6: HasContacts (联系人卡片)
     * bit 7: HasWomanStage (生理期)
     * bit 8: HasECard (电子卡包)
     * bit 9: HasEsim (eSIM)
     * bit 10: Has4g (4G)
     * bit 11: HasCompleteSport (完整运动)
     * bit 12: HasDiaStore (表盘商店)
     * bit 13: HasDrinkWater (喝水提醒)
     * bit 14: HasAlarmReminder (闹钟)
     * bit 15: MusicControl (音乐控制)
     * bit 16: HasTimeUnitFomat (时间制式)
     * bit 17: HasNotDisturb (勿扰)
     * bit 18: HasWristLight (抬腕亮屏)
     * bit 19: HasCommonContact (常用联系人)
     * bit 20: HasDeviceUpdate (固件升级)
     * bit 21: HasSedentaryReminder (久坐提醒)
     * bit 22: HasDailyGoal (每日目标)
     * bit 23: HasUnitSetting (单位设置)
     * bit 24: MarkRemind (达标提醒)
     * bit 25: InCallRemind (来电提醒)
     * bit 26: AutoHeartMeasure (自动心率)
     * bit 27: WearMsg (佩戴时才推送)
     * bit 28: LockMsg (仅锁屏推送)
     * bit 29: UseMobvoi (语音助手账号)
     * bit 30: ContactTransByFileType (联系人按文件传输)
     * A set bit means the feature is there.
     */
    boolean hasEcg;
    boolean hasO2;
    boolean hasBp;
    boolean hasSugar;
    boolean hasCPressure;
    boolean hasSleep;
    boolean hasContacts;
    boolean hasWomanStage;
    boolean hasECard;
    boolean hasEsim;
    boolean has4g;
    boolean hasCompleteSport;
    boolean hasDiaStore;
    boolean hasDrinkWater;
    boolean hasAlarmReminder;
    boolean musicControl;
    boolean hasTimeUnitFomat;
    boolean hasNotDisturb;
    boolean hasWristLight;
    boolean hasCommonContact;
    boolean hasDeviceUpdate;
    boolean hasSedentaryReminder;
    boolean hasDailyGoal;
    boolean hasUnitSetting;
    boolean markRemind;
    boolean inCallRemind;
    boolean autoHeartMeasure;
    boolean wearMsg;
    boolean lockMsg;
    boolean useMobvoi;
    boolean contactTransByFileType;
    /**
     * 1 = the app analyses the sleep records with the newer algorithm.
     */
    int sleepType;

    public K6_DATA_TYPE_FUNCTION_CONTROL() {
        super();
    }

    /**
     * Needs at least getItemSize() bytes.
     */
    public K6_DATA_TYPE_FUNCTION_CONTROL(byte[] datas) {
        super();
        ByteBuffer buffer = ByteBuffer.wrap(datas).order(ByteOrder.LITTLE_ENDIAN);
        int bits = buffer.getInt();
        hasEcg = (bits & (1 << 0)) != 0;
        hasO2 = (bits & (1 << 1)) != 0;
        hasBp = (bits & (1 << 2)) != 0;
        hasSugar = (bits & (1 << 3)) != 0;
        hasCPressure = (bits & (1 << 4)) != 0;
        hasSleep = (bits & (1 << 5)) != 0;
        hasContacts = (bits & (1 << 6)) != 0;
        hasWomanStage = (bits & (1 << 7)) != 0;
        hasECard = (bits & (1 << 8)) != 0;
        hasEsim = (bits & (1 << 9)) != 0;
        has4g = (bits & (1 << 10)) != 0;
        hasCompleteSport = (bits & (1 << 11)) != 0;
        hasDiaStore = (bits & (1 << 12)) != 0;
        hasDrinkWater = (bits & (1 << 13)) != 0;
        hasAlarmReminder = (bits & (1 << 14)) != 0;
        musicControl = (bits & (1 << 15)) != 0;
        hasTimeUnitFomat = (bits & (1 << 16)) != 0;
        hasNotDisturb = (bits & (1 << 17)) != 0;
        hasWristLight = (bits & (1 << 18)) != 0;
        hasCommonContact = (bits & (1 << 19)) != 0;
        hasDeviceUpdate = (bits & (1 << 20)) != 0;
        hasSedentaryReminder = (bits & (1 << 21)) != 0;
        hasDailyGoal = (bits & (1 << 22)) != 0;
        hasUnitSetting = (bits & (1 << 23)) != 0;
        markRemind = (bits & (1 << 24)) != 0;
        inCallRemind = (bits & (1 << 25)) != 0;
        autoHeartMeasure = (bits & (1 << 26)) != 0;
        wearMsg = (bits & (1 << 27)) != 0;
        lockMsg = (bits & (1 << 28)) != 0;
        useMobvoi = (bits & (1 << 29)) != 0;
        contactTransByFileType = (bits & (1 << 30)) != 0;
        sleepType = buffer.get() & 0xff;
    }

    public byte[] getBytes() {
        int bits = 0;
        if (hasEcg) bits |= 1 << 0;
        if (hasO2) bits |= 1 << 1;
        if (hasBp) bits |= 1 << 2;
        if (hasSugar) bits |= 1 << 3;
        if (hasCPressure) bits |= 1 << 4;
        if (hasSleep) bits |= 1 << 5;
        if (hasContacts) bits |= 1 << 6;
        if (hasWomanStage) bits |= 1 << 7;
        if (hasECard) bits |= 1 << 8;
        if (hasEsim) bits |= 1 << 9;
        if (has4g) bits |= 1 << 10;
        if (hasCompleteSport) bits |= 1 << 11;
        if (hasDiaStore) bits |= 1 << 12;
        if (hasDrinkWater) bits |= 1 << 13;
        if (hasAlarmReminder) bits |= 1 << 14;
        if (musicControl) bits |= 1 << 15;
        if (hasTimeUnitFomat) bits |= 1 << 16;
        if (hasNotDisturb) bits |= 1 << 17;
        if (hasWristLight) bits |= 1 << 18;
        if (hasCommonContact) bits |= 1 << 19;
        if (hasDeviceUpdate) bits |= 1 << 20;
        if (hasSedentaryReminder) bits |= 1 << 21;
        if (hasDailyGoal) bits |= 1 << 22;
        if (hasUnitSetting) bits |= 1 << 23;
        if (markRemind) bits |= 1 << 24;
        if (inCallRemind) bits |= 1 << 25;
        if (autoHeartMeasure) bits |= 1 << 26;
        if (wearMsg) bits |= 1 << 27;
        if (lockMsg) bits |= 1 << 28;
        if (useMobvoi) bits |= 1 << 29;
        if (contactTransByFileType) bits |= 1 << 30;
        ByteBuffer buffer = ByteBuffer.allocate(getItemSize()).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(bits);
        buffer.put((byte) sleepType);
        return buffer.array();
    }

    @Override
    public CEDevData toCEDevData() {
        CEDevData bleMsgData = new CEDevData();
        bleMsgData.setCmd(1);
        bleMsgData.setDataType(DATA_TYPE);
        bleMsgData.setData(getBytes());
        bleMsgData.setItemL(getItemSize());
        bleMsgData.setItemNumber(1);
        return bleMsgData;
    }

    public static int getItemSize() {
        return 5;
    }

    public int getSleepType() {
        return sleepType;
    }

    public boolean isHasEcg() {
        return hasEcg;
    }

    public boolean isHasO2() {
        return hasO2;
    }

    public boolean isHasBp() {
        return hasBp;
    }

    public boolean isHasSugar() {
        return hasSugar;
    }

    public boolean isHasCPressure() {
        return hasCPressure;
    }

    public boolean isHasSleep() {
        return hasSleep;
    }

    public boolean isHasContacts() {
        return hasContacts;
    }

    public boolean isHasWomanStage() {
        return hasWomanStage;
    }

    public boolean isHasECard() {
        return hasECard;
    }

    public boolean isHasEsim() {
        return hasEsim;
    }

    public boolean isHas4g() {
        return has4g;
    }

    public boolean isHasCompleteSport() {
        return hasCompleteSport;
    }

    public boolean isHasDiaStore() {
        return hasDiaStore;
    }

    public boolean isHasDrinkWater() {
        return hasDrinkWater;
    }

    public boolean isHasAlarmReminder() {
        return hasAlarmReminder;
    }

    public boolean isMusicControl() {
        return musicControl;
    }

    public boolean isHasTimeUnitFomat() {
        return hasTimeUnitFomat;
    }

    public boolean isHasNotDisturb() {
        return hasNotDisturb;
    }

    public boolean isHasWristLight() {
        return hasWristLight;
    }

    public boolean isHasCommonContact() {
        return hasCommonContact;
    }

    public boolean isHasDeviceUpdate() {
        return hasDeviceUpdate;
    }

    public boolean isHasSedentaryReminder() {
        return hasSedentaryReminder;
    }

    public boolean isHasDailyGoal() {
        return hasDailyGoal;
    }

    public boolean isHasUnitSetting() {
        return hasUnitSetting;
    }

    public boolean isMarkRemind() {
        return markRemind;
    }

    public boolean isInCallRemind() {
        return inCallRemind;
    }

    public boolean isAutoHeartMeasure() {
        return autoHeartMeasure;
    }

    public boolean isWearMsg() {
        return wearMsg;
    }

    public boolean isLockMsg() {
        return lockMsg;
    }

    public boolean isUseMobvoi() {
        return useMobvoi;
    }

    public boolean isContactTransByFileType() {
        return contactTransByFileType;
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_FUNCTION_CONTROL{" +
                "sleepType=" + sleepType +
                ", hasEcg=" + hasEcg +
                ", hasO2=" + hasO2 +
                ", hasBp=" + hasBp +
                ", hasSugar=" + hasSugar +
                ", hasCPressure=" + hasCPressure +
                ", hasSleep=" + hasSleep +
                ", hasContacts=" + hasContacts +
                ", hasWomanStage=" + hasWomanStage +
                ", hasECard=" + hasECard +
                ", hasEsim=" + hasEsim +
                ", has4g=" + has4g +
                ", hasCompleteSport=" + hasCompleteSport +
                ", hasDiaStore=" + hasDiaStore +
                ", hasDrinkWater=" + hasDrinkWater +
                ", hasAlarmReminder=" + hasAlarmReminder +
                ", musicControl=" + musicControl +
                ", hasTimeUnitFomat=" + hasTimeUnitFomat +
                ", hasNotDisturb=" + hasNotDisturb +
                ", hasWristLight=" + hasWristLight +
                ", hasCommonContact=" + hasCommonContact +
                ", hasDeviceUpdate=" + hasDeviceUpdate +
                ", hasSedentaryReminder=" + hasSedentaryReminder +
                ", hasDailyGoal=" + hasDailyGoal +
                ", hasUnitSetting=" + hasUnitSetting +
                ", markRemind=" + markRemind +
                ", inCallRemind=" + inCallRemind +
                ", autoHeartMeasure=" + autoHeartMeasure +
                ", wearMsg=" + wearMsg +
                ", lockMsg=" + lockMsg +
                ", useMobvoi=" + useMobvoi +
                ", contactTransByFileType=" + contactTransByFileType +
                '}';
    }
}
