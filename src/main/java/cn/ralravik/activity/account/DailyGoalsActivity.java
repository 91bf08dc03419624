package cn.ralravik.activity.account;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ce.com.cenewbluesdk.entity.k6.K6_SendGoal;

import cn.com.solsato.R;
import cn.com.solsato.databinding.ActivityDailygoalsBinding;
import cn.ralravik.activity.history_gps.PlanPickerView;
import cn.ralravik.baseActivity.BaseTitleBlueActivity;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.entity.USerInfo;
import cn.ralravik.util.HttpUtils;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.dialog.DialogBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Daily goals of the "Me" tab: steps, distance, active time, calories and sleep. A goal picked
 * here is kept in the preferences the other screens read, the goals go to the watch (K6_SendGoal)
 * and to the account on the server.
 */
public class DailyGoalsActivity extends BaseTitleBlueActivity {

    private static final String TAG = "DailyGoalsActivity";

    private ActivityDailygoalsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDailygoalsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.CE_DailyGoal));
        binding.tvCalorie.setText(R.string.CE_Calories);

        binding.llWalksteps.setOnClickListener(this);
        binding.llMovingdistance.setOnClickListener(this);
        binding.llSporttime.setOnClickListener(this);
        binding.llCalorie.setOnClickListener(this);
        binding.llSleep.setOnClickListener(this);
        showGoals();
    }

    private void showGoals() {
        SharedPreferenceUtils preferences = SharedPreferenceUtils.getInstance();
        binding.tvWalkstepInfo.setText(preferences.getGoalStep() + " " + getString(R.string.Comment_Step));
        binding.tvMovingdistanceInfo.setText(preferences.getGoalDistance() + " " + getString(R.string.CE_unit_km));
        binding.tvSporttimeInfo.setText(preferences.getGoalDuration() + " " + getString(R.string.Comment_Minute));
        binding.tvCalorieInfo.setText(preferences.getGoalCalorie() + " " + getString(R.string.Comment_KCAL));
        binding.tvSleepgoalInfo.setText(sleepText(preferences.getGoalSleep()) + " " + getString(R.string.Comment_Hour));
    }

    /**
     * Sleep goals are kept in minutes and shown in hours, e.g. 450 as "7.5".
     */
    private static String sleepText(int minutes) {
        return minutes % 60 == 0 ? String.valueOf(minutes / 60) : String.valueOf(minutes / 60f);
    }

    @Override
    public void onSingleClick(View v) {
        SharedPreferenceUtils preferences = SharedPreferenceUtils.getInstance();
        if (v == binding.llWalksteps) {
            showGoalDialog(getString(R.string.CE_GoalStep), getString(R.string.Comment_Step), range(1000, 50000, 1000), preferences.getGoalStep(), false,
                    value -> preferences.setGoalStep(value));
        } else if (v == binding.llMovingdistance) {
            showGoalDialog(getString(R.string.CE_SportDistance), getString(R.string.CE_unit_km), range(1, 50, 1), preferences.getGoalDistance(), false,
                    value -> preferences.setGoalDistance(value));
        } else if (v == binding.llSporttime) {
            showGoalDialog(getString(R.string.CE_SportTime), getString(R.string.Comment_Minute), range(10, 600, 10), preferences.getGoalDuration(), false,
                    value -> preferences.setGoalDuration(value));
        } else if (v == binding.llCalorie) {
            showGoalDialog(getString(R.string.CE_Calories), getString(R.string.Comment_KCAL), range(100, 5000, 100), preferences.getGoalCalorie(), false,
                    value -> preferences.setGoalCalorie(value));
        } else if (v == binding.llSleep) {
            showGoalDialog(getString(R.string.CE_SleepTime), getString(R.string.Comment_Hour), range(240, 720, 30), preferences.getGoalSleep(), true,
                    value -> preferences.setGoalSleep(value));
        }
    }

    private interface GoalSetter {
        void set(int value);
    }

    private static List<Integer> range(int from, int to, int step) {
        List<Integer> values = new ArrayList<>();
        for (int i = from; i <= to; i += step) {
            values.add(i);
        }
        return values;
    }

    /**
     * One-wheel picker over values, opened on the current goal (or the nearest value below it).
     * hours: the values are minutes shown as hours, like the sleep row.
     */
    private void showGoalDialog(String title, String unit, final List<Integer> values, int current, boolean hours, final GoalSetter setter) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_single, null);
        TextView tvTop = view.findViewById(R.id.tv_top);
        tvTop.setText("");
        TextView rightTv = view.findViewById(R.id.tv_right);
        rightTv.setText(unit);
        String[] texts = new String[values.size()];
        int picked = 0;
        for (int i = 0; i < values.size(); i++) {
            texts[i] = hours ? sleepText(values.get(i)) : String.valueOf(values.get(i));
            if (values.get(i) <= current) {
                picked = i;
            }
        }
        final PlanPickerView selectView = view.findViewById(R.id.npv_select_single);
        selectView.setShowCount(5);
        selectView.setDisplayedValuesAndPickedIndex(texts, picked, true);
        selectView.setNormalTextColor(getResources().getColor(R.color.green_50));
        selectView.setSelectedTextColor(getResources().getColor(R.color.green_50));
        new DialogBuilder(this)
                .setShowNum(2)
                .setContentView(view)
                .setTip(title)
                .setLeftText(getString(R.string.select_picture_cancel))
                .setRightText(getString(R.string.Comment_sure))
                .addLeftClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .addRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        setter.set(values.get(selectView.getValue()));
                        showGoals();
                        syncGoals();
                    }
                })
                .create()
                .show();
    }

    /**
     * Sends the goal to the watch (its struct carries the step goal) and all goals to the
     * account on the server.
     */
    private void syncGoals() {
        SharedPreferenceUtils preferences = SharedPreferenceUtils.getInstance();
        K6BlueTools.sendGoal(new K6_SendGoal(preferences.getGoalStep()));

        USerInfo.Info info = new USerInfo.Info();
        info.setGoalStep(preferences.getGoalStep());
        info.setGoalDistance(preferences.getGoalDistance());
        info.setGoalDuration(preferences.getGoalDuration());
        info.setGoalCalorie(preferences.getGoalCalorie());
        info.setGoalSleep(preferences.getGoalSleep());
        HttpUtils.settingGoalInfo(info, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                L.e(TAG, "settingGoalInfo failed " + e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                L.e(TAG, "settingGoalInfo " + response.code() + " " + response.body().string());
            }
        });
    }
}
