/*
 * Static steps, distance and calorie conversions; every method returns 0 for any argument.
 */
package cn.dradanor.utils;

public class SportCaculateTool {

    public static int getCalorierFromSteps(int step){
        return  0;
    }

    public static int getCalorierFromDistance(int distance){
        return  0;
    }

    public static int getDistanceFromSteps(int step){
        return  0;
    }

    public static int getDistanceFromGps(int distance){
        return  0;
    }
}
