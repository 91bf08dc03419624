/*
 * Response body of HeWeatherService: a list of entries, each holding a status string and a now
 * block with condition code, temperature and condition text; the toString methods chain, so
 * logging the root prints every level.
 */
package cn.ralravik.data.HeWeather;

import java.util.ArrayList;

public class HeModel {

    public ArrayList<BasicModel> HeWeather6;

    @Override
    public String toString() {
        return "HeWeather6 "+HeWeather6;
    }

    class BasicModel{
        public NowModel now;
        public String status;

        @Override
        public String toString() {
            return "now "+now+" status "+status;
        }

        class NowModel{
            public int cond_code=0;
            public int tmp=0;
            public String cond_txt;
            @Override
            public String toString() {
                return "cond_code "+cond_code+" tmp "+tmp+" cond_txt "+cond_txt;
            }
        }
    }
}
