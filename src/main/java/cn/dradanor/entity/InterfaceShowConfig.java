package cn.dradanor.entity;

/**
 * Which modules the app shows for one watch customer id, one entry of
 * assets/interfaceShowConfig.json (read with Gson). The first entry of the file is the fallback for
 * unknown ids. The watch's function-control message overwrites the flags at run time.
 */
public class InterfaceShowConfig {
    private int customId;
    private HomeBean home;
    private EquipmentBean equipment;

    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public HomeBean getHome() {
        return home;
    }

    public void setHome(HomeBean home) {
        this.home = home;
    }

    public EquipmentBean getEquipment() {
        return equipment;
    }

    public void setEquipment(EquipmentBean equipment) {
        this.equipment = equipment;
    }

    /**
     * Health modules of the home screen.
     */
    public static class HomeBean {
        private boolean ecg;
        private boolean bloodOxygen;
        private boolean bloodPressure;
        private boolean bloodSugar;
        private boolean cpressure;
        private boolean sleep;
        private boolean contacts;

        public boolean isEcg() {
            return ecg;
        }

        public void setEcg(boolean ecg) {
            this.ecg = ecg;
        }

        public boolean isBloodOxygen() {
            return bloodOxygen;
        }

        public void setBloodOxygen(boolean bloodOxygen) {
            this.bloodOxygen = bloodOxygen;
        }

        public boolean isBloodPressure() {
            return bloodPressure;
        }

        public void setBloodPressure(boolean bloodPressure) {
            this.bloodPressure = bloodPressure;
        }

        public boolean isBloodSugar() {
            return bloodSugar;
        }

        public void setBloodSugar(boolean bloodSugar) {
            this.bloodSugar = bloodSugar;
        }

        public boolean isCpressure() {
            return cpressure;
        }

        public void setCpressure(boolean cpressure) {
            this.cpressure = cpressure;
        }

        public boolean isSleep() {
            return sleep;
        }

        public void setSleep(boolean sleep) {
            this.sleep = sleep;
        }

        public boolean isContacts() {
            return contacts;
        }

        public void setContacts(boolean contacts) {
            this.contacts = contacts;
        }
    }

    /**
     * Items of the device screen; msgLength is the longest message text the watch takes.
     */
    public static class EquipmentBean {
        private boolean update;
        private boolean womanStage;
        private boolean hasCard;
        private boolean hasEsim;
        private boolean has4g;
        private boolean hasCompleteSport;
        private boolean hasDiaStore;
        private boolean hasDrinkWater;
        private boolean hasAlarmReminder;
        private boolean musicControl;
        private boolean hasTimeUnitFomat;
        private boolean hasNotDisturb;
        private boolean hasWristLight;
        private boolean hasCommonContact;
        private boolean hasDeviceUpdate;
        private boolean hasSedentaryReminder;
        private boolean hasDailyGoal;
        private boolean hasUnitSetting;
        private boolean markRemind;
        private boolean incallRemind;
        private boolean autoHeartMeasure;
        private boolean wearMsg;
        private boolean lockMsg;
        private int msgLength;

        public boolean isUpdate() {
            return update;
        }

        public void setUpdate(boolean update) {
            this.update = update;
        }

        public boolean isWomanStage() {
            return womanStage;
        }

        public void setWomanStage(boolean womanStage) {
            this.womanStage = womanStage;
        }

        public boolean isHasCard() {
            return hasCard;
        }

        public void setHasCard(boolean hasCard) {
            this.hasCard = hasCard;
        }

        public boolean isHasEsim() {
            return hasEsim;
        }

        public void setHasEsim(boolean hasEsim) {
            this.hasEsim = hasEsim;
        }

        public boolean isHas4g() {
            return has4g;
        }

        public void setHas4g(boolean has4g) {
            this.has4g = has4g;
        }

        public boolean isHasCompleteSport() {
            return hasCompleteSport;
        }

        public void setHasCompleteSport(boolean hasCompleteSport) {
            this.hasCompleteSport = hasCompleteSport;
        }

        public boolean isHasDiaStore() {
            return hasDiaStore;
        }

        public void setHasDiaStore(boolean hasDiaStore) {
            this.hasDiaStore = hasDiaStore;
        }

        public boolean isHasDrinkWater() {
            return hasDrinkWater;
        }

        public void setHasDrinkWater(boolean hasDrinkWater) {
            this.hasDrinkWater = hasDrinkWater;
        }

        public boolean isHasAlarmReminder() {
            return hasAlarmReminder;
        }

        public void setHasAlarmReminder(boolean hasAlarmReminder) {
            this.hasAlarmReminder = hasAlarmReminder;
        }

        public boolean isMusicControl() {
            return musicControl;
        }

        public void setMusicControl(boolean musicControl) {
            this.musicControl = musicControl;
        }

        public boolean isHasTimeUnitFomat() {
            return hasTimeUnitFomat;
        }

        public void setHasTimeUnitFomat(boolean hasTimeUnitFomat) {
            this.hasTimeUnitFomat = hasTimeUnitFomat;
        }

        public boolean isHasNotDisturb() {
            return hasNotDisturb;
        }

        public void setHasNotDisturb(boolean hasNotDisturb) {
            this.hasNotDisturb = hasNotDisturb;
        }

        public boolean isHasWristLight() {
            return hasWristLight;
        }

        public void setHasWristLight(boolean hasWristLight) {
            this.hasWristLight = hasWristLight;
        }

        public boolean isHasCommonContact() {
            return hasCommonContact;
        }

        public void setHasCommonContact(boolean hasCommonContact) {
            this.hasCommonContact = hasCommonContact;
        }

        public boolean isHasDeviceUpdate() {
            return hasDeviceUpdate;
        }

        public void setHasDeviceUpdate(boolean hasDeviceUpdate) {
            this.hasDeviceUpdate = hasDeviceUpdate;
        }

        public boolean isHasSedentaryReminder() {
            return hasSedentaryReminder;
        }

        public void setHasSedentaryReminder(boolean hasSedentaryReminder) {
            this.hasSedentaryReminder = hasSedentaryReminder;
        }

        public boolean isHasDailyGoal() {
            return hasDailyGoal;
        }

        public void setHasDailyGoal(boolean hasDailyGoal) {
            this.hasDailyGoal = hasDailyGoal;
        }

        public boolean isHasUnitSetting() {
            return hasUnitSetting;
        }

        public void setHasUnitSetting(boolean hasUnitSetting) {
            this.hasUnitSetting = hasUnitSetting;
        }

        public boolean isMarkRemind() {
            return markRemind;
        }

        public void setMarkRemind(boolean markRemind) {
            this.markRemind = markRemind;
        }

        public boolean isIncallRemind() {
            return incallRemind;
        }

        public void setIncallRemind(boolean incallRemind) {
            this.incallRemind = incallRemind;
        }

        public boolean isAutoHeartMeasure() {
            return autoHeartMeasure;
        }

        public void setAutoHeartMeasure(boolean autoHeartMeasure) {
            this.autoHeartMeasure = autoHeartMeasure;
        }

        public boolean isWearMsg() {
            return wearMsg;
        }

        public void setWearMsg(boolean wearMsg) {
            this.wearMsg = wearMsg;
        }

        public boolean isLockMsg() {
            return lockMsg;
        }

        public void setLockMsg(boolean lockMsg) {
            this.lockMsg = lockMsg;
        }

        public int getMsgLength() {
            return msgLength;
        }

        public void setMsgLength(int msgLength) {
            this.msgLength = msgLength;
        }
    }
}
