/*
 * Turns workout data into calorie estimates in one of several ways: from time and distance, from
 * distance or steps with a K factor, from a heart-rate value and a training type, or from time
 * alone. On the step path, height, sex, age and weight are read from SharedPreferenceUtils. Steps
 * are converted to meters through a per-step stride in centimeters and then passed to
 * distance2Calories, which multiplies the stored weight by distance and K. None of the results are
 * rounded.
 */
package cn.dradanor.utils.GpsSportHelper;

import android.util.Log;

import cn.ralravik.util.SharedPreferenceUtils;

public class CalorieUtil {

    public static double getCalorie(int time, double weight, int distance) {

        // Zero time or distance returns 0 before K is built, because either one would leave a zero
        // divisor inside K.
        if (time == 0||distance==0) {
            return 0;
        }
        // 1 计算对应的k值
        double K = 30 / ((time / 60.0) / (distance / 400.0));
        Log.d("zhou","K="+K);
        double calorie =  weight * time * K / 3.6;
        return calorie;
    }
    /**根据距离计算卡路里
     * @param K K值
     * */
    public static double distance2Calories(double distance, double K) {
        double calorie = 0;
        // Example: a stored weight of 60, distance 1000 and K 1.036 give 62160.
        calorie = SharedPreferenceUtils.getInstance().getWeight() * distance * K;
        return calorie;
    }

    /**根据步数计算卡路里
     * @param stepCount 步数
     * @param K K值
     * */
    public static double step2Calorie(int stepCount, double K) {
        if (stepCount == 0) {
            return 0;
        }
        return distance2Calories(step2distance(stepCount), K);
    }

    /***
     * 根据步数转换成距离
     *
     * @param steps 步数
     * @return 距离单位米
     */
    public static double step2distance(int steps) {
        // The stride comes back in centimeters, so dividing by 100 gives meters: 1000 steps at a
        // 76.5 cm stride give 765.
        double distance = steps * (CalorieUtil.perStepDistanceWith(SharedPreferenceUtils.getInstance().getHeight(), SharedPreferenceUtils.getInstance().getSex(), SharedPreferenceUtils.getInstance().getUserAge(), SharedPreferenceUtils.getInstance().getWeight()) / 100.0f);
        return distance;
    }


    /**根据心率状态评估热量
     * @param time 时间 单位秒
     * @param speed 心率
     * @param type 1.有氧燃脂训练 2.体能速度训练 3.无氧 爆发训练
     * */
    public static double getCalorie(double speed,double time,int type){
        // Reads the stored weight and forwards speed as the hr argument of the four-argument
        // overload.
        return getCalorie(SharedPreferenceUtils.getInstance().getWeight(),speed,time,type);
    }

    /**根据心率计算卡路里
    * 有氧燃脂训练 无氧 爆发训练
    * @param weight 公斤
    * @param time 时间 单位秒
    * @param hr 心率
    * @param type 1.有氧燃脂训练 2.体能速度训练 3.无氧 爆发训练
    * */
    public static double getCalorie(double weight,double hr,double time,int type){
        double calory = 0;
        // Values of 6.0 or less return 0, and so does any type other than 1 to 3 through the
        // default branch.
        if(hr<=6.0){
            //心率过低不计算热量
            return calory;
        }

        switch (type){
            case 1://有氧燃脂
                // Example: hr 100, 60 kg, 3600 s gives (3.5 + 20 + 0.9) / 3.5 ≈ 6.97, times 60,
                // times 1000, about 418286; type 2 with the same inputs gives about 262286.
                calory = (3.5 + 0.2*hr + 0.01*hr*0.9)/3.5 * weight *time/3600*1000;
                break;
            case 2://体能速度
                calory = (3.5 + 0.1*hr + 0.01*hr*1.8)/3.5 * weight *time/3600*1000;
                break;
            case 3://无氧爆发
                calory = (3.5 + 0.2*hr + 0.01*hr*0.9)/3.5 * weight *time/3600*1000;
                break;

            default:
                break;
        }
        return calory;
    }

    /**根据训练时长计算卡路里
     * @param time 时间 单位秒
     * @param type 1.有氧燃脂训练 2.体能速度训练 3.无氧 爆发训练
     * */
    public static double getCalorie(double time,int type) {
            double calory = 0;
            switch (type) {
                case 1://有氧燃脂
                    // Fixed rate per second by type: 600 s of type 1 gives 1200. Unknown types
                    // give 0.
                    calory = 2.0*time;
                    break;
                case 2://体能速度
                    calory = 1.0*time;
                    break;
                case 3://无氧爆发
                    calory = 3.0*time;
                    break;

                default:
                    break;
            }
        return calory;
    }


    // 计算每步大致的水平位移距离，单位cm。
    private static float perStepDistanceWith(float height, float sex, int userAge, float weight) {
        // 对于输入的异常值，设置成直接默认值的判断
        float setHeight;
        int setAge = userAge;
        float setSex = sex;
        // A non-positive height also resets age to 25 and sex to 0. Otherwise height is clamped to
        // 120..220 while age and sex are used as given.
        if (height <= 0) {
            setHeight = 170;
            setAge = 25;
            setSex = 0;
        } else {
            if (height < 120) {
                setHeight = 120;
            } else if (height > 220) {
                setHeight = 220;
            } else {
                setHeight = height;
            }
        }
        // Example: 170 cm, age 30, sex 0 gives 76.5 cm; 160 cm, age 50, sex 1 gives 72 - 5 - 10 =
        // 57 cm.
        float distance;
        // 目前使用的公式是：步长（单位是cm）=身高*系数
        distance = setHeight * 45f / 100.0f;
        // 当年龄小于16岁，或者大于45岁，步幅要减小
        boolean tooYoungTooOld = setAge < 16 || setAge > 45;
        if (tooYoungTooOld) {
            distance -= 5;
        }
        // 女性步幅又要小于男性，此处的减小值是10cm。
        boolean isGirl = 1.0f == setSex;
        // Only a sex value of exactly 1.0 takes the extra reduction. The 40 cm floor catches cases
        // such as 120 cm, age 10, sex 1, which computes 39 and returns 40.
        if (isGirl) {
            distance -= 10;
        }
        // 最小的步幅不能小于40cm;
        return distance < 40 ? 40 : distance;
    }
}
