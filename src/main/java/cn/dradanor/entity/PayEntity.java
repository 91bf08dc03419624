package cn.dradanor.entity;

/**
 * Body of the queryDeviceUrlByServer request, sent as JSON (Gson). Every field except sign is part
 * of the signed text (ApayHelper.getSign); manufactor, version and signType are sent as they are,
 * the caller does not set them.
 */
public class PayEntity {
    private long reqTime;
    private String unionId;
    private String manufactor;
    private String version;
    private String signType;
    private long seqNo;
    private String longitude;
    private String latitude;
    private String ip;
    private String sign;

    public long getReqTime() {
        return reqTime;
    }

    public void setReqTime(long reqTime) {
        this.reqTime = reqTime;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getManufactor() {
        return manufactor;
    }

    public String getVersion() {
        return version;
    }

    public String getSignType() {
        return signType;
    }

    public long getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(long seqNo) {
        this.seqNo = seqNo;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
