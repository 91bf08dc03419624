package cn.dradanor.entity;

/**
 * One picture of an image grid: the picture url, and the video url when the item is a video
 * (null otherwise).
 */
public class ImageViewInfo {
    private String url;
    private String videoUrl;

    public ImageViewInfo(String url, String videoUrl) {
        this.url = url;
        this.videoUrl = videoUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
