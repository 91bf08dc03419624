package cn.dradanor.entity;

import java.io.Serializable;

/**
 * One built-in watch face of a device, from faceConfig.do (read with Gson) and cached in the
 * preferences under "NET_WATCH_FACE_INFO" + customer id. editable 1 marks the editable face;
 * type is the face shape (0 round, 1 rectangular); updateTime tells when the preview changed.
 */
public class FaceConfigBean implements Serializable {
    private int id;
    private int editable;
    private int showOrder;
    private int type;
    private long updateTime;
    private String imgUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEditable() {
        return editable;
    }

    public void setEditable(int editable) {
        this.editable = editable;
    }

    public int getShowOrder() {
        return showOrder;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public String toString() {
        return "FaceConfigBean{" +
                "id=" + id +
                ", editable=" + editable +
                ", showOrder=" + showOrder +
                ", type=" + type +
                ", updateTime=" + updateTime +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
