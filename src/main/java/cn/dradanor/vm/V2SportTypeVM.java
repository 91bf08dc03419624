package cn.dradanor.vm;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_ExerciseState;

import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.entity.SportType;
import cn.dradanor.vm.base.BaseBlueToothVM;

/**
 * Backs the sport tab: the sport type shown (the last chosen one, by the name saved under
 * "sport_name", else the first of V2MainVM.sportTypeList), and an exercise the band reports as
 * running, which the tab joins through startSport.
 */
public class V2SportTypeVM extends BaseBlueToothVM {

    public MutableLiveData<SportType> sportType = new MutableLiveData<>();

    /**
     * One-shot: true once the band reports a running exercise; the fragment resets it to false
     * after starting the workout screen.
     */
    public MutableLiveData<Boolean> startSport = new MutableLiveData<>();

    /**
     * The exercise last reported by the band, or null while none was reported.
     */
    private K6_ExerciseState exerciseState;

    public V2SportTypeVM(@NonNull Application application) {
        super(application);
        sportType.setValue(lastSportType());
    }

    private SportType lastSportType() {
        Object name = SharedPreferenceUtils.readObject(getApplication(), "sport_name");
        for (SportType type : V2MainVM.sportTypeList) {
            if (type.name != null && type.name.equals(name)) {
                return type;
            }
        }
        return V2MainVM.sportTypeList.isEmpty() ? null : V2MainVM.sportTypeList.get(0);
    }

    /**
     * The running exercise reported by the band (start time, time run so far, state), or null
     * when there is none.
     */
    public K6_ExerciseState getSport() {
        return exerciseState;
    }

    /**
     * No message code in the app names the exercise state, so any watch message whose "data"
     * (the key the watch replies are read under) holds a K6_ExerciseState counts.
     */
    @Override
    public void OnDataReceived(Message msg) {
        Bundle data = msg.peekData();
        if (data == null) {
            return;
        }
        Object state = data.getSerializable("data");
        if (state instanceof K6_ExerciseState) {
            exerciseState = (K6_ExerciseState) state;
            startSport.setValue(true);
        }
    }
}
