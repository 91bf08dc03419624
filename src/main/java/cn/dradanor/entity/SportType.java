package cn.dradanor.entity;

import java.io.Serializable;

/**
 * Serializable so it can travel in an Intent or Bundle; all fields are public and set once in the
 * constructor.
 */
public class SportType implements Serializable {

    public int icon;
    public int iconBlack;
    public int type;
    public String name;
    public int color;

    public SportType(int icon, int iconBlack, int type, String name, int color) {
        this.iconBlack = iconBlack;
        this.icon = icon;
        this.type = type;
        this.name = name;
        this.color = color;
    }


    /**
     * Leaves out iconBlack and color, so two entries differing only there print the same.
     */
    @Override
    public String toString() {
        return "SportType{" +
                "icon=" + icon +
                ", type=" + type +
                ", name='" + name + '\'' +
                '}';
    }
}
