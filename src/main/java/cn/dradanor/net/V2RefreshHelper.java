package cn.dradanor.net;

/**
 * Tells a list whether the data arriving is a refresh (replace the list) or a further page
 * (append to it).
 */
public class V2RefreshHelper {

    public static final int MODE_REFRESH = 1001;
    public static final int MODE_LOAD_MORE = 1002;

    private int status = MODE_REFRESH;

    public void changeMode(int mode) {
        status = mode;
    }

    public int getStatus() {
        return status;
    }
}
