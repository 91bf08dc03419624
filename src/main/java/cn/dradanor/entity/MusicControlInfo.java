package cn.dradanor.entity;

import android.graphics.drawable.Drawable;

/**
 * One music player offered for control from the watch: its icon, its name and whether it is the
 * chosen one.
 */
public class MusicControlInfo {
    private Drawable icon;
    private String name;
    private boolean choice;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
