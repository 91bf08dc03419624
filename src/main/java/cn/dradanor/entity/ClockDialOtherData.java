package cn.dradanor.entity;

/**
 * One choice of the editable watch face (a time position, or what to show above/below the time):
 * the value sent to the watch, the string resource of its name, the sample text drawn in the
 * preview and the icon resource drawn beside it (0 for none).
 */
public class ClockDialOtherData {
    private int value;
    private int show;
    private String showInWatch;
    private int bitmap;

    public ClockDialOtherData(int value, int show) {
        this.value = value;
        this.show = show;
    }

    public ClockDialOtherData(int value, int show, String showInWatch) {
        this(value, show);
        this.showInWatch = showInWatch;
    }

    public ClockDialOtherData(int value, int show, String showInWatch, int bitmap) {
        this(value, show, showInWatch);
        this.bitmap = bitmap;
    }

    public int getValue() {
        return value;
    }

    public int getShow() {
        return show;
    }

    public String getShowInWatch() {
        return showInWatch;
    }

    public int getBitmap() {
        return bitmap;
    }
}
