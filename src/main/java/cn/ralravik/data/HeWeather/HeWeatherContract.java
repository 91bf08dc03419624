/*
 * Groups empty View and Presenter interfaces for this weather package.
 */
package cn.ralravik.data.HeWeather;

public interface HeWeatherContract {

    interface View  {

    }

    interface Presenter  {

    }

}
