package cn.dradanor.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityCountbackwordsBinding;
import cn.ralravik.App;
import cn.dradanor.entity.SportType;
import cn.dradanor.utils.voice.SportAudio;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.base.NoViewModel;

/**
 * Countdown before a workout: shows and speaks 3, 2, 1 a second apart, then announces the start
 * and opens the GPS workout screen for the sport type it was given. Leaving the screen before the
 * end cancels the workout.
 */
public class V2CountBackWordsActivity extends BaseActivity<NoViewModel, V2ActivityCountbackwordsBinding> {

    public static final String SPORT_TYPE = "sportType";
    /** The first number shown; the countdown steps down to 1. */
    private static final int COUNT_FROM = 3;
    private static final long STEP_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SportType sportType;
    private int number;
    private SportAudio sportAudio;

    public static void startMyActivity(Activity activity, SportType sportType) {
        Intent intent = new Intent(activity, V2CountBackWordsActivity.class);
        intent.putExtra(SPORT_TYPE, sportType);
        activity.startActivity(intent);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (number > 0) {
                bindingView.tvNumber.setText(String.valueOf(number));
                sportAudio.play_number_sport(String.valueOf(number));
                number--;
                handler.postDelayed(this, STEP_MS);
            } else {
                sportAudio.play_start_sport();
                V2GpsSportActivity.startMyActivity(V2CountBackWordsActivity.this, sportType);
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_countbackwords);
        sportType = (SportType) getIntent().getSerializableExtra(SPORT_TYPE);
        sportAudio = SportAudio.instance();
        sportAudio.setContext(App.getInstance());
        number = COUNT_FROM;
        handler.post(tick);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
