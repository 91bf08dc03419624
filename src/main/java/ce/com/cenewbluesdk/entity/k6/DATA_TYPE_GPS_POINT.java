/*
 * Decodes one GPS record from device bytes: a timestamp, longitude and latitude from three 4-byte
 * groups via ByteUtil, then a route byte.
 */
package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;

public class DATA_TYPE_GPS_POINT implements Serializable {

    private  long timestamp;
    double longitude,latitude;
    int    route;


    /**
     * Reads bytes 0–12 of the array, so an array shorter than 13 bytes throws
     * ArrayIndexOutOfBoundsException.
     */
    public DATA_TYPE_GPS_POINT(byte[] data){
        timestamp=ByteUtil.byte4ToInt(new byte[]{data[0], data[1], data[2], data[3]});
        longitude=ByteUtil.bytesToFloat2(new byte[]{data[4], data[5], data[6], data[7]});
        latitude=ByteUtil.bytesToFloat2(new byte[]{data[8], data[9], data[10], data[11]});
        // Route comes from one signed byte, so raw values 128–255 read as negative numbers.
        route=data[12];
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getRoute() {
        return route;
    }

    public long getTimestamp() {
        return timestamp;
    }


    @Override
    public String toString() {
        return "DATA_TYPE_GPS_POINT{" +
                "timestamp=" + timestamp +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", route=" + route +
                '}';
    }

    /**
     * Each record takes 16 bytes, though the constructor reads only the first 13.
     */
    public static int getItemSize() {
        return 16;
    }

}
