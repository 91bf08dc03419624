/*
 * Pairs an int bgId with a description string; the empty constructor leaves bgId at 0 and des null
 * until the setters run.
 */
package cn.ralravik.entity;

public class DevFunctionEntity {

    private int bgId;
    private String des;

    public DevFunctionEntity() {
    }

    public DevFunctionEntity(int bgId, String des) {
        this.bgId = bgId;
        this.des = des;
    }

    public int getBgId() {
        return bgId;
    }

    public void setBgId(int bgId) {
        this.bgId = bgId;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

}
