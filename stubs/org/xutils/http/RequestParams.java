// Stand-in for xUtils 3's RequestParams, for downloads: the URL, where to save and whether the
// server's file name may replace the saved name.
package org.xutils.http;

public class RequestParams {
    private final String uri;
    private String saveFilePath;
    private boolean autoRename;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    public String getSaveFilePath() {
        return saveFilePath;
    }

    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }

    public boolean isAutoRename() {
        return autoRename;
    }
}
