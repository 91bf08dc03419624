package cn.dradanor.entity;

/**
 * Mutable holder for playback state; every field defaults to 0, null or false until a setter runs.
 */
public class PlayInfo {

    private int maxVolum;
    private int currentVolum;
    private String title;
    private String author;
    private int playState;
    private int totalDuration;
    private int currentDuration;
    private boolean isClearing;
    private int speed;

    public int getMaxVolum() {
        return maxVolum;
    }

    public void setMaxVolum(int maxVolum) {
        this.maxVolum = maxVolum;
    }

    public int getCurrentVolum() {
        return currentVolum;
    }

    public void setCurrentVolum(int currentVolum) {
        this.currentVolum = currentVolum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public int getCurrentDuration() {
        return currentDuration;
    }

    public void setCurrentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public boolean isClearing() {
        return isClearing;
    }

    public void setClearing(boolean clearing) {
        isClearing = clearing;
    }

    /**
     * Prints all fields except nothing is omitted; title and author print as null when unset.
     */
    @Override
    public String toString() {
        return "PlayInfo{" +
                "maxVolum=" + maxVolum +
                ", currentVolum=" + currentVolum +
                ", title='" + title + '\'' +
                ", author='" + author + '\'' +
                ", playState=" + playState +
                ", totalDuration=" + totalDuration +
                ", currentDuration=" + currentDuration +
                ", isClearing=" + isClearing +
                ", speed=" + speed +
                '}';
    }

    /**
     * Always returns false whatever the fields hold, so callers that gate on it treat every
     * instance as not valid.
     */
    public boolean isValide(){
        return false;
    }
}
