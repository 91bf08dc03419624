package cn.dradanor.utils.weatherhelper;

/**
 * Weather shown on the main screen.
 */
public class WeatherHelper {

    /**
     * One weather value for the main screen (type of V2MainVM.weatherMutableLiveData; nothing
     * posts it yet).
     */
    public static class ShowWeather {
    }
}
