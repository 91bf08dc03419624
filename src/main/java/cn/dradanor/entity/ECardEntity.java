package cn.dradanor.entity;

import java.io.Serializable;

/**
 * The last e-card sent to the watch, stored under "ENCard_ENTITY": the decoded QR content and the
 * picture it was read from.
 */
public class ECardEntity implements Serializable {
    private String content;
    private String filePath;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
