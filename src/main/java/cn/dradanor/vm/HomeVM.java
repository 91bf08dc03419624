/*
 * Keeps a user's latest health readings (steps, heart rate, sleep, workouts, blood pressure, blood
 * oxygen, blood sugar and pressure) and publishes each one through its own LiveData field. Most
 * readings come from data managers obtained from DataManagerFactory. They are read on an RxJava io
 * thread and delivered on the main thread, and a lookup that finds nothing posts null so observers
 * can clear their display. initData starts every load once, and OnDataReceived reacts to device
 * messages by storing incoming records and then reloading the matching value. Heart readings are
 * also cached in shared preferences under "HEART_LAST_FOR_SHOW". Sleep records are built from
 * device state changes into JSON detail, and on load they are merged across the day by
 * transSleepData and joinJSONArray.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.entity.k6.K6_Mix_sport_Struct;
import ce.com.cenewbluesdk.entity.k6.K6_Sleep;
import ce.com.cenewbluesdk.entity.k6.K6_Sport;
import ce.com.cenewbluesdk.uitl.Lg;

import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.data.manager.sleepdataAnalysis.DateTimeUtil;
import cn.ralravik.data.sql.entity.BloodOxygen;
import cn.ralravik.data.sql.entity.BloodPressure;
import cn.ralravik.data.sql.entity.BloodSugar;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.data.sql.entity.DevSport;
import cn.ralravik.data.sql.entity.HeartData;
import cn.ralravik.data.sql.entity.Pressure;
import cn.ralravik.data.sql.entity.SleepData;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeUtil;
import cn.dradanor.vm.base.BaseBlueToothVM;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device messages arrive through the OnDataReceived override of BaseBlueToothVM. Views observe the
 * public LiveData fields, and each loader replaces the value of one field.
 */
public class HomeVM extends BaseBlueToothVM {


    /**
     * Holds the last DevSport row found for today for the bound address, or null when the query
     * returns none.
     */
    public MutableLiveData<DevSport> devSportLivedata = new MutableLiveData<>();

    /**
     * Holds today's sleep records merged into a single SleepData by transSleepData, or null when
     * none exist or merging fails.
     */
    public MutableLiveData<SleepData> sleepDataLivedata = new MutableLiveData<>();

    /**
     * Holds the heart reading to display, which comes from a live device reading, the
     * shared-preferences cache or the database, or null when none is found.
     */
    public MutableLiveData<HeartData> heartDataLivedata = new MutableLiveData<>();

    public MutableLiveData<String> tPbArrLiveData = new MutableLiveData<>();

    /**
     * Holds the most recent workout returned by the GPS data manager, or null.
     */
    public MutableLiveData<DevMixSport> devMixSportLiveData = new MutableLiveData<>();

    /**
     * Each of these four health fields receives its manager's getLastTimeData result, or null when
     * that result is null.
     */
    public MutableLiveData<BloodPressure> devBloodPressureLiveData = new MutableLiveData<>();


    public MutableLiveData<BloodOxygen> devBloodOxygenLiveData = new MutableLiveData<>();

    public MutableLiveData<BloodSugar> devBloodSugarLiveData = new MutableLiveData<>();

    public MutableLiveData<Pressure> devPressureLiveData = new MutableLiveData<>();


    /**
     * Asks the factory for the sport, heart, sleep and GPS managers without keeping the results,
     * so any setup those getters perform happens when the view model is built.
     */
    public HomeVM(Application application) {
        super(application);

        Log.d("lumen","HomeVM");
        DataManagerFactory.getInstance().getDevSportDataManager();

        DataManagerFactory.getInstance().getHeartDataManager();

        DataManagerFactory.getInstance().getSleepDataManager();

        DataManagerFactory.getInstance().getGpsDataManager();


    }

    /**
     * Starts eight independent loads. Each one posts to its own LiveData when it finishes, so the
     * order in which observers see updates is not fixed.
     */
    public void initData() {

        loadSportData();
        loadHeartData();
        loadMixSportData();
        loadsleepdatafromcache();
        loadLastBloodPressure();
        loadLastBloodOxygen();
        loadLastBloodSugar();
        loadLastPressure();

    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * The first chain of branches is a single if/else on msg.what. The workout branch further down
     * is a separate if, so it is tested for every message. Payload branches read an ArrayList
     * stored in the message bundle under the key "data".
     */
    @Override
    public void OnDataReceived(Message msg) {
        // step data from the device
        if (msg.what == 733204565) {
            Bundle b = msg.getData();
            // The unchecked cast relies on the sender having stored an ArrayList of K6_Sport. If
            // the key is missing, data.toString() on the next line throws.
            ArrayList<K6_Sport> data = (ArrayList<K6_Sport>) b.getSerializable("data");
            L.e("rd95","OnDataReceived: todayfragment sport"+data.toString());

            // The list is only passed along; handleBleRecvStepData ignores it and reloads today's
            // record from the database.
            handleBleRecvStepData(data);

        } else if (msg.what == 1622037855) {
            // These branches ignore the message payload and simply re-read the newest stored value
            // for that reading.
            loadLastBloodPressure();
        } else if (msg.what == 1622038228) {
            loadLastBloodOxygen();
        } else if (msg.what == -530404763) {
            loadLastBloodSugar();
        } else if (msg.what == 554890934) {
            loadLastPressure();
        } else if (msg.what == 1143804682) {
            Bundle b = msg.getData();
            ArrayList<K6_HeartStruct> data = (ArrayList<K6_HeartStruct>) b.getSerializable("data");
            handleBleRecvHeartData(data);
        } else if (msg.what == -910498633) {//下面是实时心率 而不是心率历史
            // Only the newest entry of a live reading is shown. It is tagged type 0, whereas
            // history readings in handleBleRecvHeartData are tagged type 1.
            Bundle b = msg.getData();
            ArrayList<K6_HeartStruct> data = (ArrayList<K6_HeartStruct>) b.getSerializable("data");
            if (data == null || data.size() == 0) {
                return;
            }
            K6_HeartStruct k6_heartStruct = data.get(data.size() - 1);

            HeartData tempHeartData = new HeartData();
            tempHeartData.setType(0);
            tempHeartData.setStartTime(k6_heartStruct.getTime());
            tempHeartData.setHeartNumber(k6_heartStruct.getHeartNums());
            tempHeartData.setUserId(SharedPreferenceUtils.getInstance().getUserId() + "");
            tempHeartData.setDevId(SharedPreferenceUtils.getInstance().getBlueAddress());

            // Posting and caching together lets the view update at once, and lets loadHeartData
            // show the same reading later without a database query.
            heartDataLivedata.postValue(tempHeartData);
            SharedPreferenceUtils.getInstance().saveObject(getApplication(),"HEART_LAST_FOR_SHOW", tempHeartData);

        } else if (msg.what == -2093890376) {
            // Reloads sleep through loadsleepdatafromcache, which just calls loadSleepData.
            loadsleepdatafromcache();
        }
        // workout records from the device
        if (msg.what == -1292303470) {
            Bundle b = msg.getData();
            ArrayList<K6_Mix_sport_Struct> tlist = (ArrayList<K6_Mix_sport_Struct>) b.getSerializable("data");
            // The bound device type, not the Bluetooth address used for other records, becomes the
            // workout's devId on the string conversion further down.
            int tdeviceId = SharedPreferenceUtils.getInstance().getBindDeviceType();
            Log.e("qob", "锻炼运动数据 当前连接设备类型 " + tdeviceId);
            for (K6_Mix_sport_Struct sportStruct : tlist) {
                String userId = SharedPreferenceUtils.getInstance().getUserId() + "";
                long startTime = sportStruct.getStartTime();
                long endTime = sportStruct.getEndTime();

                DevMixSport sportMatchData = new DevMixSport();
                sportMatchData.setUserId(userId);
                sportMatchData.setUploadTime(0);
                sportMatchData.setStartTime(startTime);
                sportMatchData.setEndTime(endTime);
                sportMatchData.setAvgHeart(sportStruct.getAvgHr());
                sportMatchData.setDistance(sportStruct.getDistance());
                // When the device reports no average speed, it is derived as distance per whole
                // second. For example, a distance of 1200 between start 0 and end 600000 ms gives
                // 1200 / 600 = 2.0. The millisecond span is integer-divided to seconds first, so
                // fractions of a second are dropped.
                if (sportStruct.getAvgSpeed() > 0) {
                    sportMatchData.setSpeed(sportStruct.getAvgSpeed());
                } else {
                    sportMatchData.setSpeed((sportStruct.getDistance() * 1f) / ((endTime - startTime) / 1000));
                }
                sportMatchData.setCalorie(sportStruct.getCalories());
                sportMatchData.setSportType(sportStruct.getSport_type());
                sportMatchData.setCount(sportStruct.getStep());
                // Duration in seconds, truncated the same way as the speed divisor above.
                sportMatchData.setTotalTime((int) ((endTime - startTime) / 1000));
                sportMatchData.setMaxHeart(sportStruct.getMaxHr());
                sportMatchData.setMaxSpeed(sportStruct.getMaxSpeed());
                sportMatchData.setDevId("" + tdeviceId);
                // Each workout is built with uploadTime 0 and handed to the GPS data manager,
                // which decides how to store it.
                DataManagerFactory.getInstance().getGpsDataManager().handleBlueMixData(sportMatchData);

            }

            // Runs once after the whole list is handled, so the LiveData shows the newest stored
            // workout rather than each record in turn.
            loadMixSportData();
        }

    }

    /**
     * The Observable emits at most one item: the manager's latest record, or an error when that
     * record is null. The error consumer turns the error into a null post, so the view clears
     * instead of showing stale data.
     */
    public void loadLastBloodOxygen() {
        Observable.create(new ObservableOnSubscribe<BloodOxygen>() {
            @Override
            public void subscribe(ObservableEmitter<BloodOxygen> emitter) throws Exception {
                BloodOxygen bloodPressure = DataManagerFactory.getInstance().getBloodOxygenManager().getLastTimeData();
                if (bloodPressure == null) {
                    emitter.onError(new Throwable("null obj"));
                } else {
                    emitter.onNext(bloodPressure);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BloodOxygen>() {
            @Override
            public void accept(BloodOxygen bloodPressure) throws Exception {
                Log.d("BloodOxygen", "BloodOxygen ok = " + bloodPressure.toString());
                devBloodOxygenLiveData.postValue(bloodPressure);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.d("loadbloodPressure", "loadbloodPressure Throwable");
                devBloodOxygenLiveData.postValue(null);
            }
        });
    }

    /**
     * Same flow as loadLastBloodOxygen, but for the blood sugar manager and devBloodSugarLiveData.
     * The explicit Consumer cast picks the subscribe overload that takes success and error
     * consumers.
     */
    public void loadLastBloodSugar() {
        Observable.<BloodSugar>create(emitter -> {
            BloodSugar bloodSugar = DataManagerFactory.getInstance().getBloodSugarManager().getLastTimeData();
            if (bloodSugar == null) {
                emitter.onError(new Throwable("null obj"));
            } else {
                emitter.onNext(bloodSugar);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<BloodSugar>) bloodSugar -> {
            Log.d("BloodSugar", "BloodSugar ok = " + bloodSugar.toString());
            devBloodSugarLiveData.postValue(bloodSugar);

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.d("loadbloodPressure", "loadbloodPressure Throwable");
                devBloodSugarLiveData.postValue(null);
            }
        });
    }

    /**
     * Same flow as loadLastBloodSugar, reading the pressure manager into devPressureLiveData.
     */
    public void loadLastPressure() {
        Observable.<Pressure>create(emitter -> {
            Pressure bloodSugar = DataManagerFactory.getInstance().getPressureManager().getLastTimeData();
            if (bloodSugar == null) {
                emitter.onError(new Throwable("null obj"));
            } else {
                emitter.onNext(bloodSugar);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Pressure>) pressure -> {
            Log.d("Pressure", "Pressure ok = " + pressure.toString());
            devPressureLiveData.postValue(pressure);

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.d("loadPressure", "loadPressure Throwable");
                devPressureLiveData.postValue(null);
            }
        });
    }

    /**
     * Same flow as loadLastBloodOxygen, reading the blood pressure manager into
     * devBloodPressureLiveData.
     */
    public void loadLastBloodPressure() {
        Observable.create(new ObservableOnSubscribe<BloodPressure>() {
            @Override
            public void subscribe(ObservableEmitter<BloodPressure> emitter) throws Exception {
                BloodPressure bloodPressure = DataManagerFactory.getInstance().getBloodPressureManager().getLastTimeData();
                if (bloodPressure == null) {
                    emitter.onError(new Throwable("null obj"));
                } else {
                    emitter.onNext(bloodPressure);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BloodPressure>() {
            @Override
            public void accept(BloodPressure bloodPressure) throws Exception {
                Log.d("loadbloodPressure", "loadbloodPressure ok = " + bloodPressure.toString());
                devBloodPressureLiveData.postValue(bloodPressure);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.d("loadbloodPressure", "loadbloodPressure Throwable");
                devBloodPressureLiveData.postValue(null);
            }
        });
    }

    /**
     * The received list is not used. Step data is assumed to be stored elsewhere, and this method
     * just re-reads today's latest DevSport row.
     */
    public void handleBleRecvStepData(final ArrayList<K6_Sport> sportList) {
        loadSportData();
    }

    /**
     * Caches the newest history reading as type 1 under "HEART_LAST_FOR_SHOW" and does not write
     * it to the database here. loadHeartData then finds that cache entry and posts it. The Single
     * succeeds even for a null or empty list, so loadHeartData still runs and shows whatever is
     * cached or stored. Both subscribeOn and observeOn use io, so loadHeartData starts on an io
     * thread.
     */
    public void handleBleRecvHeartData(final ArrayList<K6_HeartStruct> heartList) {//这里是发送的历史心率
        Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                if (heartList != null && heartList.size() > 0) {

                    K6_HeartStruct k6_heartStruct = heartList.get(heartList.size() - 1);
                    HeartData tempHeartData = new HeartData();
                    tempHeartData.setType(1);
                    tempHeartData.setStartTime(k6_heartStruct.getTime());
                    tempHeartData.setHeartNumber(k6_heartStruct.getHeartNums());
                    tempHeartData.setUserId("" + SharedPreferenceUtils.getInstance().getUserId());
                    tempHeartData.setDevId(SharedPreferenceUtils.getInstance().getBlueAddress());
                    SharedPreferenceUtils.getInstance().saveObject(getApplication(),"HEART_LAST_FOR_SHOW", tempHeartData);
                }
                emitter.onSuccess(0);
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                loadHeartData();
            }
        });
    }

    /**
     * Stores every reading from the list through the heart data manager with flag 1 and a type of
     * 1. The success consumer does nothing, so no LiveData is updated here.
     */
    public void handleBleRecvSportHeartData(final ArrayList<K6_HeartStruct> heartList) {//这里是运动的时候获得的心率存起来用于显示

        Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                for (K6_HeartStruct struct : heartList) {
                    HeartData heartData = new HeartData();
                    heartData.setType(1);
                    heartData.setStartTime(struct.getTime());
                    heartData.setHeartNumber(struct.getHeartNums());
                    heartData.setUserId("" + SharedPreferenceUtils.getInstance().getUserId());
                    heartData.setDevId(SharedPreferenceUtils.getInstance().getBlueAddress());

                    DataManagerFactory.getInstance().getHeartDataManager().handleBlueHeartData(heartData, 1);

                }
                emitter.onSuccess(0);
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
            }
        });
    }

    /**
     * Turns a time-ordered list of sleep state records, with times in seconds, into one SleepData
     * and stores it. Each stretch between two records counts toward the state of the earlier
     * record, in whole minutes. For example, light at 0 s, deep at 1800 s and stop at 3600 s gives
     * light 30, deep 30, detail [{"3":30},{"2":30}], end time 3600 and total sleep 60 minutes. On
     * success, loadSleepData re-reads and merges the day's records.
     */
    public void handleBleRecvSleepData(final ArrayList<K6_Sleep> sleepStateStructs) {
        Single.create(new SingleOnSubscribe<SleepData>() {
            @Override
            public void subscribe(SingleEmitter<SleepData> emitter) throws Exception {


                try {
                    // An empty or null list goes to the error consumer, which only logs, so
                    // nothing is stored or reloaded.
                    if (sleepStateStructs == null || sleepStateStructs.size() <= 0) {
                        emitter.onError(new Throwable("0"));
                        return;
                    }

                    SleepData tSleepData = new SleepData();
                    tSleepData.setUserId(SharedPreferenceUtils.getInstance().getUserId() + "");
                    tSleepData.setUploadTime(0);
                    // The formatted date is built from the last record but is used only in the log
                    // line below.
                    String tDateStr = DateTimeUtil.getFormatDate(new Date(sleepStateStructs.get(sleepStateStructs.size() - 1).getSleepTime() * 1000L));
                    Lg.e("qob", "tDateStr DateTimeUtil.getFormatDate " + tDateStr + " time " + sleepStateStructs.get(0).getSleepTime() * 1000L);
                    JSONArray mData = new JSONArray();
                    JSONObject jObject;
                    // Kept in milliseconds inside the loop and divided back to seconds when it is
                    // stored, so start and end times share the seconds unit.
                    long startTime = 0;
                    // time of the stop record, 0 if none
                    long endTime = 0;

                    int lightValue = 0;
                    int deepValue = 0;

                    // Divides second differences into whole minutes, truncating; a 90 s stretch
                    // counts as 1.
                    int tdiv = 60;

                    // Stays 0 when no stop record (type 4) appears; in that case the end time and
                    // sleep day are also 0.
                    int totalSleepTime = 0;


                    K6_Sleep lastSleep = null;
                    for (K6_Sleep aSleepStructs : sleepStateStructs) {

                        // The first record only fixes the start time and becomes the previous
                        // record; it does not produce a segment yet.
                        if (lastSleep == null) {
                            lastSleep = aSleepStructs;
                            startTime = lastSleep.getSleepTime() * 1000L;
                            continue;
                        }


                        int LastType = lastSleep.getSleepType();
                        //0 unwear 1 wake 2 deep 3 light 4stop
                        LastType = LastType == 1 ? 3 : LastType;
                        int tsleep0 = (aSleepStructs.getSleepTime() - lastSleep.getSleepTime()) / tdiv;

                        if (LastType == 3) {
                            lightValue += tsleep0;
                        } else if (LastType == 2) {
                            deepValue += tsleep0;
                        }

                        jObject = new JSONObject();
                        try {
                            // Each detail entry is a one-key object, mapping the state as a string
                            // to its minutes, and entries keep the input order.
                            jObject.put("" + LastType, tsleep0);
                            mData.put(jObject);
                        } catch (JSONException e) {
                        }

                        // If several stop records appear, the last one sets the end time and the
                        // total. The total runs from the first record to that stop, so it includes
                        // unworn and wake stretches.
                        if (aSleepStructs.getSleepType() == 4) {
                            endTime = aSleepStructs.getSleepTime();
                            totalSleepTime = (int) ((aSleepStructs.getSleepTime() * 1000L - startTime) / tdiv / 1000);
                        }
                        lastSleep = aSleepStructs;
                    }

                    tSleepData.setDeepTime(deepValue);
                    tSleepData.setLightTime(lightValue);
                    tSleepData.setStartTime(startTime / 1000);
                    tSleepData.setEndTime(endTime);
                    tSleepData.setSleepTime(totalSleepTime);
                    tSleepData.setSleepDetail(mData.toString());
                    // The day the sleep belongs to is the stop time in seconds, the same value as
                    // the end time.
                    tSleepData.setSleepDay(endTime);
                    tSleepData.setDevId(SharedPreferenceUtils.getInstance().getBlueAddress());

                    Lg.e("Constraints", "DBSleepData is:" + tSleepData.toString());
                    // Stored before success is emitted, so the loadSleepData call that follows can
                    // find the new record in its query window.
                    DataManagerFactory.getInstance().getSleepDataManager().handleBlueSleepData(tSleepData);

                    emitter.onSuccess(tSleepData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Lg.e("Constraints", "DBSleepData error:" + e.getMessage());
                }


            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SleepData>() {
            @Override
            public void accept(SleepData sleepData) throws Exception {
                loadSleepData();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e("qob", "handleBleRecv118SleepData " + throwable);
            }
        });
    }

    /**
     * Only forwards to loadSleepData; no separate cache is read.
     */
    private void loadsleepdatafromcache() {
        loadSleepData();
    }

    /**
     * Reads today's sport rows for the current user and Bluetooth address, and posts the last
     * element of the returned list. The window starts at TimeUtil.getNowLongDayStart in
     * milliseconds and spans 24 hours, 86400000 ms.
     */
    private void loadSportData() {
        Observable.create(new ObservableOnSubscribe<DevSport>() {
            @Override
            public void subscribe(ObservableEmitter<DevSport> emitter) throws Exception {
                Lg.d("loadSportData: " + Thread.currentThread().getName());
                int userId = SharedPreferenceUtils.getInstance().getUserId();
                long startTime = TimeUtil.getNowLongDayStart();
                long endTime = startTime + 3600 * 24 * 1000;
                String devId = SharedPreferenceUtils.getInstance().getBlueAddress();
                List<DevSport> list = DataManagerFactory.getInstance().getDevSportDataManager().getDayDetailList(userId + "", startTime, endTime, devId);
                if (list == null || list.size() <= 0) {
                    emitter.onError(new Throwable("null obj"));
                } else {
                    emitter.onNext(list.get(list.size() - 1));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DevSport>() {
            @Override
            public void accept(DevSport devSport) throws Exception {
                Log.d("loadSportData", "loadSportData ok = " + devSport.toString());
                devSportLivedata.postValue(devSport);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.d("loadSportData", "loadSportData Throwable");
                devSportLivedata.postValue(null);
            }
        });

    }

    /**
     * Posts the workout returned by getLastestMixSport, or null when the manager returns none. The
     * error message text does not affect the handling.
     */
    private void loadMixSportData() {
        Single.create(new SingleOnSubscribe<DevMixSport>() {
            @Override
            public void subscribe(SingleEmitter<DevMixSport> emitter) throws Exception {
                DevMixSport mixSport = DataManagerFactory.getInstance().getGpsDataManager().getLastestMixSport();

                if (mixSport != null) {
                    emitter.onSuccess(mixSport);
                } else {
                    emitter.onError(new Throwable("Today sleepData == null"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DevMixSport>() {
            @Override
            public void accept(DevMixSport devMixSport) throws Exception {
                devMixSportLiveData.postValue(devMixSport);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                devMixSportLiveData.postValue(null);
            }
        });
    }

    /**
     * Checks the shared-preferences cache first, on the calling thread. A cached reading is posted
     * and the database is not consulted, so once anything is cached, later calls show that entry
     * until it is overwritten. A read that throws is treated like an empty cache.
     */
    private void loadHeartData() {
        HeartData tempHeartData = null;
        try {
            tempHeartData =(HeartData) SharedPreferenceUtils.getInstance().readObject(getApplication(),"HEART_LAST_FOR_SHOW");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tempHeartData != null) {
            heartDataLivedata.postValue(tempHeartData);
            return;
        }
        // Database fallback: looks up the last heart reading for the user and address. A hit is
        // posted and also written to the cache, so the next call returns early above.
        Single.create(new SingleOnSubscribe<HeartData>() {
            @Override
            public void subscribe(SingleEmitter<HeartData> emitter) throws Exception {
                int userId = SharedPreferenceUtils.getInstance().getUserId();
                long startTime = TimeUtil.getNowLongDayStart();
                HeartData heartData = DataManagerFactory.getInstance().getHeartDataManager().getLastData(userId + "", SharedPreferenceUtils.getInstance().getBlueAddress());
                Lg.e("数据最新的一条心率数据heartData=" + heartData);
                if (heartData != null) {
                    emitter.onSuccess(heartData);
                } else {
                    emitter.onError(new Throwable("HeartList == null"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HeartData>() {
            @Override
            public void accept(HeartData heartData) throws Exception {
                heartDataLivedata.postValue(heartData);
                SharedPreferenceUtils.getInstance().saveObject(getApplication(),"HEART_LAST_FOR_SHOW", heartData);

                Lg.e("数据最新的一条心率数据heartData=" + heartData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Runs on the main thread because of observeOn, so setValue is used directly here.
                heartDataLivedata.setValue(null);
            }
        });
    }


    /**
     * Builds the text of one JSON array: all objects of mData, then all objects of array. The last
     * object of mData has its "4" key set to intevel, and that object is changed in place. For
     * example, mData [{"3":30},{"4":0}], array [{"2":20}] and intevel 15 give
     * [{"3":30},{"4":15},{"2":20}]. Returns null if an element is not a JSONObject or any other
     * step throws.
     */
    public static String joinJSONArray(int intevel, JSONArray mData, JSONArray array) {
        JSONObject sSData;
        StringBuffer stringBuffer = new StringBuffer();
        try {
            Log.d("lumen", "time joinJson =" + mData.toString() + "  array =" + array.toString());

            int sLastRevData_len = mData.length();
            for (int i = 0; i < sLastRevData_len; i++) {
                sSData = (JSONObject) mData.get(i);
                if (i == sLastRevData_len - 1) {
                    sSData.put("4", intevel);
                }
                if (i == sLastRevData_len - 1) {
                    stringBuffer.append(sSData.toString());
                } else {
                    stringBuffer.append(sSData.toString()).append(",");
                }
            }
            int recLen = array.length();
            // Separates the two parts with a comma only when the second array has entries.
            if (recLen > 0) {
                stringBuffer.append(",");
            }
            for (int i = 0; i < recLen; i++) {
                sSData = (JSONObject) array.get(i);
                if (i == recLen - 1) {
                    stringBuffer.append(sSData.toString());
                } else {
                    stringBuffer.append(sSData.toString()).append(",");
                }
            }
            // Brackets are added after the loops so the comma logic above only deals with element
            // separators.
            stringBuffer.insert(0, "[").append("]");
            return stringBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Merges a day's sleep records, in list order, into one SleepData. Each record's detail first
     * gets a trailing {"4":0} marker, and joinJSONArray later replaces that value with the minutes
     * between one record's end and the next one's start. The records passed in have their
     * sleepDetail changed by this step. Returns null if anything throws, including an empty list.
     */
    public static synchronized SleepData transSleepData(List<SleepData> tSleepData) {
        try {

            for (SleepData sdData : tSleepData) {
                JSONArray mdata = new JSONArray(sdData.getSleepDetail());
                JSONObject j_hint0 = new JSONObject();
                try {
                    j_hint0.put("4", 0);
                    mdata.put(j_hint0);
                } catch (JSONException e) {
                }
                sdData.setSleepDetail(mdata.toString());
            }

            Lg.e("tsleepdataArr =" + tSleepData);

            SleepData tSleepData0 = new SleepData();
            if (tSleepData != null && tSleepData.size() > 0) {
                // The wake-up count starts as the number of gaps between records, and one more is
                // added when the first record's detail begins with a stop entry.
                tSleepData0.setRevivetimes(tSleepData.size() - 1);
            }
            tSleepData0.setStartTime(tSleepData.get(0).getStartTime());
            JSONArray mdata = new JSONArray(tSleepData.get(0).getSleepDetail());

            if (mdata.length() > 0) {
                // Checks only the first key of the first detail object, because each entry holds a
                // single key.
                boolean isDev = "4".equals(((JSONObject) mdata.getJSONObject(0)).keys().next());
                if (isDev) {
                    tSleepData0.setRevivetimes(tSleepData0.getRevivetimes() + 1);
                }
            }


            for (int i = 0; i < tSleepData.size(); i++) {
                SleepData sData = tSleepData.get(i);

                if (i == 0) {
                    tSleepData0.setSleepDetail(sData.getSleepDetail());
                } else {

                    //时间偏移
                    int time = (int) ((sData.getStartTime() - tSleepData0.getEndTime()) / 60);

                    JSONArray array = new JSONArray(sData.getSleepDetail());
                    //整合
                    tSleepData0.setSleepDetail(joinJSONArray(time, mdata, array));
                }
                // Device, sleep day and end time take the latest record's values; deep and light
                // minutes are summed.
                tSleepData0.setDevId(sData.getDevId());
                tSleepData0.setDeepTime(tSleepData0.getDeepTime() + sData.getDeepTime());
                tSleepData0.setLightTime(tSleepData0.getLightTime() + sData.getLightTime());
                tSleepData0.setSleepDay(sData.getSleepDay());
                tSleepData0.setEndTime(sData.getEndTime());
                // Total sleep runs from the first record's start to the latest end, in minutes, so
                // gaps are included. For example, a start of 1000 and an end of 8800 give 130.
                tSleepData0.setSleepTime((int) ((sData.getEndTime() - tSleepData0.getStartTime()) / 60));

                // Refreshes mdata from the merged detail so the next join appends to everything
                // merged so far, not to the first record alone.
                mdata = new JSONArray(tSleepData0.getSleepDetail());

            }
            Lg.e("tsleepdataArr =" + tSleepData0);
            return tSleepData0;
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * Queries the current user's sleep records inside the sleep-day window and merges them with
     * transSleepData. An empty result, a null merge or any exception posts null. The string "0"
     * passed to getDataList goes to the manager unchanged.
     */
    private void loadSleepData() {
        Single.create(new SingleOnSubscribe<SleepData>() {
            @Override
            public void subscribe(SingleEmitter<SleepData> emitter) throws Exception {

                try {

                    int userId = SharedPreferenceUtils.getInstance().getUserId();
                    // Converted to seconds because stored sleep start and end times are in
                    // seconds. The window spans 86400 seconds from the sleep-day start.
                    long startTime = TimeUtil.getNowLongDaySleepTimeStart() / 1000;
                    long endTime = startTime + 3600 * 24;

                    String devId = SharedPreferenceUtils.getInstance().getBlueAddress();
                    List<SleepData> tSleepData = DataManagerFactory.getInstance().getSleepDataManager().getDataList(userId + "", startTime + "", endTime + "", "0", devId);
                    Lg.e("tsleepdatae =" + tSleepData);

                    if (tSleepData != null && tSleepData.size() > 0) {

                        SleepData tSleepData0 = transSleepData(tSleepData);
                        Lg.e("tsleepdatae =" + tSleepData0);
                        if (tSleepData0 != null) {
                            emitter.onSuccess(tSleepData0);
                        } else {
                            emitter.onError(new Throwable("Today sleepData == null"));
                        }

                    } else {
                        emitter.onError(new Throwable("Today sleepData == null"));
                    }
                } catch (Exception e) {
                    emitter.onError(new Throwable("Today sleepData == null"));
                }


            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SleepData>() {
            @Override
            public void accept(SleepData sleepData) throws Exception {
                Log.e("Constraints", "DBSleepData is:" + sleepData.toString());

                // Runs on the main thread, so setValue is used rather than postValue.
                sleepDataLivedata.setValue(sleepData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                sleepDataLivedata.setValue(null);
            }
        });
    }


}
