/*
 * Holds a title, an int backId and a checked flag.
 */
package cn.ralravik.entity;

public class DevSelectEntity {

    private String title;
    private int backId;
    private boolean checked;

    /**
     * The only constructor requires all three values, so every instance starts with an explicit
     * checked state; setChecked can flip it later.
     */
    public DevSelectEntity(String title, int backId, boolean checked) {
        this.title = title;
        this.backId = backId;
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBackId() {
        return backId;
    }

    public void setBackId(int backId) {
        this.backId = backId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
