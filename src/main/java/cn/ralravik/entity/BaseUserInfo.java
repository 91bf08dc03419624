/*
 * Mutable holder for a user's profile and login data, with every field kept as a String. An
 * instance starts empty, with only user name and password, or with all ten fields, and is then
 * read and changed through getters and setters; toString prints every field.
 */
package cn.ralravik.entity;

public class BaseUserInfo {
    private String  userId;//用户Id
    private String  nico;
    private String userName;
    private String userPassWord;
    private String userMiniName;//姓名
    private String sex;
    private String birthdayyear;//生日
    /**
     * Height and weight are stored as free text with no parsing or unit, so callers must convert
     * before doing arithmetic.
     */
    private String currentHeight;//身高
    private String currentWeight;//体重
    private String daytarget;

    /**
     * Sets only the two login fields; the other eight stay null.
     */
    public BaseUserInfo(String userName, String userPassWord) {
        this.userName = userName;
        this.userPassWord = userPassWord;
    }

    /**
     * All fields stay null until setters are called.
     */
    public BaseUserInfo() {
    }

    /**
     * Arguments are all Strings and taken in declaration order, so swapping two of them, such as
     * height and weight, compiles without error.
     */
    public BaseUserInfo(String userId, String nico, String userName, String userPassWord, String userMiniName, String sex, String birthdayyear, String currentHeight, String currentWeight, String daytarget) {
        this.userId = userId;
        this.nico = nico;
        this.userName = userName;
        this.userPassWord = userPassWord;
        this.userMiniName = userMiniName;
        this.sex = sex;
        this.birthdayyear = birthdayyear;
        this.currentHeight = currentHeight;
        this.currentWeight = currentWeight;
        this.daytarget = daytarget;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNico() {
        return nico;
    }

    public void setNico(String nico) {
        this.nico = nico;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPassWord() {
        return userPassWord;
    }

    public void setUserPassWord(String userPassWord) {
        this.userPassWord = userPassWord;
    }

    public String getUserMiniName() {
        return userMiniName;
    }

    public void setUserMiniName(String userMiniName) {
        this.userMiniName = userMiniName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthdayyear() {
        return birthdayyear;
    }

    public void setBirthdayyear(String birthdayyear) {
        this.birthdayyear = birthdayyear;
    }

    public String getCurrentHeight() {
        return currentHeight;
    }

    public void setCurrentHeight(String currentHeight) {
        this.currentHeight = currentHeight;
    }

    public String getCurrentWeight() {
        return currentWeight;
    }

    public void setCurrentWeight(String currentWeight) {
        this.currentWeight = currentWeight;
    }

    public String getDaytarget() {
        return daytarget;
    }

    public void setDaytarget(String daytarget) {
        this.daytarget = daytarget;
    }

    @Override
    public String toString() {
        return "BaseUserInfo{" +
                "userId='" + userId + '\'' +
                ", nico='" + nico + '\'' +
                ", userName='" + userName + '\'' +
                ", userPassWord='" + userPassWord + '\'' +
                ", userMiniName='" + userMiniName + '\'' +
                ", sex='" + sex + '\'' +
                ", birthdayyear='" + birthdayyear + '\'' +
                ", currentHeight='" + currentHeight + '\'' +
                ", currentWeight='" + currentWeight + '\'' +
                ", daytarget='" + daytarget + '\'' +
                '}';
    }
}
