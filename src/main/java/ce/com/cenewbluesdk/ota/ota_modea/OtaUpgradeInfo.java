/*
 * Mutable, serializable holder for one upgrade's settings: mode, packet size, file name, path and
 * size. Fields stay zero or null until their setters run, and nothing here checks that they agree
 * with each other or with the file at filePath.
 */
package ce.com.cenewbluesdk.ota.ota_modea;

import java.io.Serializable;

public class OtaUpgradeInfo implements Serializable {
    private int upgradeMode;
    private int packetSize;
    /**
     * Stored as a long, so sizes beyond the int range fit, unlike OtaStateInfo's int fileSize.
     */
    private long fileSize;
    private String fileName;
    private String filePath;

    public void setUpgradeMode(int upgradeMode) {
        this.upgradeMode = upgradeMode;
    }

    public void setPacketSize(int packetSize) {
        this.packetSize = packetSize;
    }

    public int getUpgradeMode() {
        return upgradeMode;
    }

    public String getFileName() {
        return fileName;
    }

    public int getPacketSize() {
        return packetSize;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
