/*
 * Retrofit interface with one GET for current weather, taking location, key, lang and unit as
 * query parameters and parsed into HeModel.
 */
package cn.ralravik.data.HeWeather;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HeWeatherService {
    @GET("s6/weather/now?parameters")
    Call<HeModel> reqHeWeatherInfo(@Query("location") String location, @Query("key") String key, @Query("lang") String lang, @Query("unit") String unit);
}
