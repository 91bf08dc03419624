/*
 * Response wrapper for user data: an int code, an err string and a nested Info result carrying
 * profile, goals, linked account ids, password and token. Both classes implement Serializable, so
 * a whole response, Info included, can be serialized in one pass. toString prints the outer fields
 * and calls Info's toString for the result, or prints null when there is none.
 */
package cn.ralravik.entity;

import java.io.Serializable;

public class USerInfo implements Serializable {

    /**
     * Carried as given; nothing in this class interprets the code or checks it against err.
     */
    private int code;
    private String err;
    /**
     * Null until setResult is called.
     */
    private Info result;

    @Override
    public String toString() {
        return "USerInfo{" +
                "code=" + code +
                ", err='" + err + '\'' +
                ", result=" + result +
                '}';
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public Info getResult() {
        return result;
    }

    public void setResult(Info result) {
        this.result = result;
    }

    /**
     * Static, so an Info can be built, filled and serialized on its own without an enclosing
     * USerInfo.
     */
    public static class Info implements Serializable {
        /**
         * The goal and birth-year ints start at 0 when not set, which cannot be told apart from a
         * real value of 0.
         */
        private int birthYear;
        private int goalCalorie;
        private int goalDistance;
        private int goalDuration;
        private int goalSleep;
        private int goalStep;
        private String headIcon;
        /**
         * height and weight default to 0 as floats here, while BaseUserInfo keeps the same kinds
         * of values as Strings, so copying between the two needs parsing or formatting.
         */
        private float height = 0;
        private int modifyFlag;
        private String nickName;
        /**
         * Held as a plain String alongside the token and included in toString.
         */
        private String password;
        private String phone;
        private String qqId;
        private String registTime;
        /**
         * Starts at -1 rather than the int default 0, so an Info whose sex was never set reads -1.
         */
        private int sex = -1;
        /**
         * thirdId and thirdType are stored separately; nothing here ties one to the other.
         */
        private String thirdId;
        private int thirdType;
        private String token;
        /**
         * An int here but a String in BaseUserInfo, so moving an id between them needs a
         * conversion.
         */
        private int userId;
        private String userName;
        private int userType;
        private float weight = 0;
        private String weiboId;
        private String weixinId;

        @Override
        public String toString() {
            return "Info{" +
                    "birthYear=" + birthYear +
                    ", goalCalorie=" + goalCalorie +
                    ", goalDistance=" + goalDistance +
                    ", goalDuration=" + goalDuration +
                    ", goalSleep=" + goalSleep +
                    ", goalStep=" + goalStep +
                    ", headIcon='" + headIcon + '\'' +
                    ", height=" + height +
                    ", modifyFlag=" + modifyFlag +
                    ", nickName='" + nickName + '\'' +
                    ", password='" + password + '\'' +
                    ", phone='" + phone + '\'' +
                    ", qqId='" + qqId + '\'' +
                    ", registTime='" + registTime + '\'' +
                    ", sex=" + sex +
                    ", thirdId='" + thirdId + '\'' +
                    ", thirdType=" + thirdType +
                    ", token='" + token + '\'' +
                    ", userId=" + userId +
                    ", userName='" + userName + '\'' +
                    ", userType=" + userType +
                    ", weight=" + weight +
                    ", weiboId='" + weiboId + '\'' +
                    ", weixinId='" + weixinId + '\'' +
                    '}';
        }

        /**
         * Accessors follow no field order; each only reads or writes its own field with no checks.
         */
        public int getThirdType() {
            return thirdType;
        }

        public void setThirdType(int thirdType) {
            this.thirdType = thirdType;
        }

        public String getThirdId() {
            return thirdId;
        }

        public void setThirdId(String thirdId) {
            this.thirdId = thirdId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Returns -1 until setSex is called, because of the field's initial value.
         */
        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getBirthYear() {
            return birthYear;
        }

        public void setBirthYear(int birthYear) {
            this.birthYear = birthYear;
        }

        public int getGoalSleep() {
            return goalSleep;
        }

        public void setGoalSleep(int goalSleep) {
            this.goalSleep = goalSleep;
        }

        public float getWeight() {
            return weight;
        }

        public void setWeight(float weight) {
            this.weight = weight;
        }

        public int getGoalCalorie() {
            return goalCalorie;
        }

        public void setGoalCalorie(int goalCalorie) {
            this.goalCalorie = goalCalorie;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getQqId() {
            return qqId;
        }

        public void setQqId(String qqId) {
            this.qqId = qqId;
        }

        public int getGoalDuration() {
            return goalDuration;
        }

        public void setGoalDuration(int goalDuration) {
            this.goalDuration = goalDuration;
        }

        public String getWeixinId() {
            return weixinId;
        }

        public void setWeixinId(String weixinId) {
            this.weixinId = weixinId;
        }

        public int getGoalDistance() {
            return goalDistance;
        }

        public void setGoalDistance(int goalDistance) {
            this.goalDistance = goalDistance;
        }

        public String getHeadIcon() {
            return headIcon;
        }

        public void setHeadIcon(String headIcon) {
            this.headIcon = headIcon;
        }

        /**
         * Returns 0 until setHeight is called; no unit is defined here.
         */
        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getModifyFlag() {
            return modifyFlag;
        }

        public void setModifyFlag(int modifyFlag) {
            this.modifyFlag = modifyFlag;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getGoalStep() {
            return goalStep;
        }

        public void setGoalStep(int goalStep) {
            this.goalStep = goalStep;
        }


        /**
         * Kept as the String it was given; no date parsing happens here.
         */
        public String getRegistTime() {
            return registTime;
        }

        public void setRegistTime(String registTime) {
            this.registTime = registTime;
        }

        public String getWeiboId() {
            return weiboId;
        }

        public void setWeiboId(String weiboId) {
            this.weiboId = weiboId;
        }
    }
}
