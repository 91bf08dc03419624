package cn.dradanor.entity;

/**
 * One face of the dial store (read with Gson): its id, title, shape (type 0 round, 1
 * rectangular), preview url, binary url and binary size in bytes.
 */
public class FaceMoreDetailBean {
    private int faceid;
    private String title;
    private int type;
    private String preview;
    private String file;
    private int fileSize;

    public int getFaceid() {
        return faceid;
    }

    public void setFaceid(int faceid) {
        this.faceid = faceid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public String toString() {
        return "FaceMoreDetailBean{" +
                "faceid=" + faceid +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", preview='" + preview + '\'' +
                ", file='" + file + '\'' +
                ", fileSize=" + fileSize +
                '}';
    }
}
