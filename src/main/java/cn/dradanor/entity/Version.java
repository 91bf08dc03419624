package cn.dradanor.entity;

/**
 * One entry of the checkApp.do reply (read with Gson): the newest app version on the server, its
 * download url and whether the update is forced (forces == 1).
 */
public class Version {
    private String versionName;
    private int versionCode;
    private int forces;
    private String url;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getForces() {
        return forces;
    }

    public void setForces(int forces) {
        this.forces = forces;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "Version{" +
                "versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                ", forces=" + forces +
                ", url='" + url + '\'' +
                '}';
    }
}
