package cn.dradanor.entity;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WATCH_FACE_INFO_CMD2;

/**
 * One watch face preview in the "my dials" list. type: 0 built-in, 1 editable, 2 downloaded
 * ("more"); watchType: 0 round, 1 rectangular.
 */
public class ChoiceWatchInfoShowBean {
    private String imgPath;
    private int index;
    private int type;
    private int watchType;
    private boolean selected;
    private K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 k6_data_type_watch_face_info_cmd2;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWatchType() {
        return watchType;
    }

    public void setWatchType(int watchType) {
        this.watchType = watchType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 getK6_data_type_watch_face_info_cmd2() {
        return k6_data_type_watch_face_info_cmd2;
    }

    public void setK6_data_type_watch_face_info_cmd2(K6_DATA_TYPE_WATCH_FACE_INFO_CMD2 k6_data_type_watch_face_info_cmd2) {
        this.k6_data_type_watch_face_info_cmd2 = k6_data_type_watch_face_info_cmd2;
    }

    @Override
    public String toString() {
        return "ChoiceWatchInfoShowBean{" +
                "imgPath='" + imgPath + '\'' +
                ", index=" + index +
                ", type=" + type +
                ", watchType=" + watchType +
                ", selected=" + selected +
                '}';
    }
}
