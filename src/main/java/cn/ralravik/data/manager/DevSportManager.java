/*
 * Posts one fixed JSON query for the current user, covering time 0 up to now with an empty data
 * list, to a sport-data endpoint, and only logs the reply. run calls the static HttpPostJson,
 * which builds the body with getData, sends it with HttpURLConnection, reads the whole response
 * and logs the length of its data array. Nothing is returned or stored.
 */
package cn.ralravik.data.manager;

import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class DevSportManager implements Runnable{

    @Override
    public void run() {
        HttpPostJson();
    }
    /**
     * Runs on the calling thread and blocks for up to 8 seconds to connect and 8 seconds to read.
     * Any exception, including a non-JSON reply or one without a data array, is printed and
     * logged, and the finally block disconnects the connection.
     */
    public static void HttpPostJson()
    {
        HttpURLConnection connection=null;
        String url_upload= cn.ralravik.util.HTTPConstant.resolve("http://203.0.113.154:8180/K6Data/data");
        //开始请求

        try
        {
            L.e("rd95","HttpPostJson: 开始");
            URL mURL=new URL(url_upload);
            connection= (HttpURLConnection) mURL.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            OutputStream out=connection.getOutputStream();
            out.write(getData().getBytes());
            out.flush();
            InputStream in=connection.getInputStream();
            // readLine drops the line breaks, so the logged response is the whole body joined on
            // one line, which JSON parsing accepts.
            BufferedReader reader=new BufferedReader(new InputStreamReader(in));
            StringBuilder response=new StringBuilder();
            String line;
            while ((line=reader.readLine())!=null)
            {
                response.append(line);
            }
            L.e("rd95","HttpPostJson: response="+response.toString());
            L.e("rd95","HttpPostJson: size="+new JSONObject(response.toString()).getJSONArray("data").length());
        }catch (Exception e)
        {
            e.printStackTrace();
            L.e("rd95","HttpPostJson: Exception");
        }finally {
            if (connection!=null){
                connection.disconnect();
            }
        }

    }
    /**
     * endTime is the current time in milliseconds as a string, startTime and uploadTime are the
     * fixed "0", and data is an empty list. A JSONException is only logged, and whatever was put
     * before it is still returned.
     */
    private static String getData( )
    {

        String endTime=""+System.currentTimeMillis();
        String userId=""+ SharedPreferenceUtils.getInstance().getUserId();
        JSONObject json=new JSONObject();
        try {
            json.put("startTime", "0");
            json.put("endTime", endTime);
            json.put("userId", userId);
            json.put("uploadTime","0");
            json.put("data",new ArrayList());

        } catch (JSONException e) {

            L.e("rd95","getData: JSONException");
        }
        return json.toString();
    }

}
