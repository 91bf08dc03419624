/*
 * Loads stored sport records and turns them into per-day data for a calendar view. The constructor
 * first builds a table of device sport types. It then reads the records of the saved user and
 * device address into dataList on an RxJava io thread. After loading, getSchemes groups the
 * records by local calendar day into library Calendar markers and posts them through schemes.
 * getDataFromListByCalender picks one day's records into todayList and posts a copy through
 * todayListLive. getSchemes calls that lookup once per record and todayList is shared, so the
 * lookup for the current time must run last for todayListLive to end on today's records.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.os.Message;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import cn.com.solsato.R;
import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeUtil;
import cn.dradanor.entity.SportType;
import cn.dradanor.vm.base.BaseBlueToothVM;

import com.haibin.calendarview.Calendar;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends BaseBlueToothVM and needs the Application given to the constructor, because
 * initSportType reads string and colour resources through getApplication() while the object is
 * still being built. All fields are public and mutable, so screens read dataList, todayList and
 * the two LiveData holders directly. The record fields start as empty lists and are filled or
 * replaced later by the background query.
 */
public class V2GpsSportRecordVM extends BaseBlueToothVM {
    /**
     * After initSportType this points at the same list object as V2MainVM.sportTypeList, and the
     * empty ArrayList created here is dropped. Changes made through either field are therefore
     * seen through both, and this class never builds its own copy.
     */
    public  List<SportType> sportTypeList = new ArrayList<>();
    /**
     * Filled once during construction with one SportType per numeric code from 2 through 165, in
     * ascending code order. Nothing in this class removes or reorders entries, so the code
     * sequence and the list order stay aligned unless code elsewhere changes the list.
     */
    public  List<SportType> sportTypeFromDev = new ArrayList<>();

    /**
     * All records returned by the constructor's query for the stored user and device address. The
     * query replaces this field with a new list rather than adding to it. Until the query
     * finishes, the field is the empty list created here, so both lookups return nothing and
     * getSchemes has nothing to group.
     */
    public ArrayList<DevMixSport> dataList = new ArrayList<>();
    /**
     * Scratch list reused by every non-empty getDataFromListByCalender call. Each call clears it,
     * refills it and returns this same object to the caller, so a list obtained from one call
     * changes on the next. Callers that need the contents later must copy them first, as the
     * lookup itself does before posting.
     */
    public List<DevMixSport> todayList = new ArrayList<>();
    /**
     * Receives a new ArrayList copied from todayList on each lookup that finds data, so observers
     * keep their list when todayList is cleared later. Values are set with postValue, which
     * delivers them on the main thread, and only the latest pending value reaches observers when
     * several posts arrive before delivery.
     */
    public MutableLiveData<List<DevMixSport>> todayListLive = new MutableLiveData<>();
    /**
     * Maps the string form of each day's marker to that marker. getSchemes builds a new map on
     * every run and posts it once at the end, so observers always receive a complete map and never
     * one that is still being filled.
     */
    public MutableLiveData<HashMap<String, Calendar>> schemes = new MutableLiveData<>();
    /**
     * Order matters here. The sport type table is built synchronously first, and only then do the
     * record query and the derived markers run asynchronously. The constructor therefore returns
     * before dataList is filled, and observers of schemes and todayListLive get their first values
     * only after the background work ends.
     */
    public V2GpsSportRecordVM(Application application) {
        super(application);
        initSportType();
        // Writes to the debug log the user id and device address, which are the two values the
        // query below filters on.
        Log.d("mira",SharedPreferenceUtils.getInstance().getUserId()+" "+ SharedPreferenceUtils.getInstance().getBlueAddress());
        // Wraps the blocking data manager read in a Single so that it runs on a scheduler thread
        // instead of the constructing thread. The integer type only carries a completion signal:
        // the emitter sends 0 once dataList is assigned, and the consumer ignores the value.
        Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                // Asks the GPS data manager for the records of this user and device. String
                // concatenation turns the user id into the String argument. The time range is a
                // two-element array running from a fixed start date, parsed with the yyyy-MM-dd
                // pattern, up to TimeUtil.now(). The result is cast to ArrayList to match the
                // declared type of dataList.
                dataList = (ArrayList<DevMixSport>) DataManagerFactory.getInstance().getGpsDataManager().getDataList(SharedPreferenceUtils.getInstance().getUserId() + "",SharedPreferenceUtils.getInstance().getBlueAddress(),
                        new long[]{TimeUtil.string2Long("2018-01-01", "yyyy-MM-dd"), TimeUtil.now()});
                // Signals completion only after dataList has been assigned, so the consumer below
                // always sees the loaded list.
                emitter.onSuccess(0);
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
            // Runs on an io thread because both subscribeOn and observeOn use Schedulers.io().
            // getSchemes and the lookup below therefore execute in the background and must publish
            // through postValue, since LiveData allows setValue only on the main thread.
            @Override
            public void accept(Integer integer) throws Exception {
                // Builds the day markers first. Each of its per-record lookups overwrites
                // todayList and posts to todayListLive as a side effect.
                getSchemes();
                // Called after getSchemes so that the final value posted to todayListLive holds
                // the records for the current day. Because postValue keeps only the latest pending
                // value, most of the posts made inside getSchemes may never reach observers.
                // Without this call the live list would end on the day of the last record in
                // dataList.
                getDataFromListByCalender(System.currentTimeMillis());
            }
        });
    }

    /**
     * Builds one marker per day that has records and posts the resulting map through schemes. For
     * each record it finds every record on the same local day through getDataFromListByCalender,
     * so the work grows with the record count times the list size. Every iteration also posts to
     * todayListLive. An empty dataList skips the loop and posts an empty map.
     */
    public void getSchemes() {
        // Created locally and published only once the loop ends, so a run that is still in
        // progress never exposes a partly filled map.
        HashMap<String, Calendar> map = new HashMap<>();
        for (DevMixSport sportRecord : dataList) {
            // A fresh java.util.Calendar in the default time zone splits the record's start time
            // into year, month and day. MONTH is zero based here, and getSchemeCalendar shifts it
            // by one.
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTimeInMillis(sportRecord.getStartTime());
            // Uses the record's own start time, so the lookup covers the same local day the marker
            // is built for. Only the size of the returned shared list is read, and it is read
            // before the next iteration clears that list again.
            List<DevMixSport> recordList = getDataFromListByCalender(sportRecord.getStartTime());
            // Skips the record when the lookup found nothing, so no marker with a zero scheme
            // count is written.
            if (recordList.size() == 0) {
                continue;
            }
            // Builds two markers from identical arguments. One becomes the key through toString
            // and the other is stored as the value. Records that share a day pass the same year,
            // month, day, colour and count, so every write for that day carries the same date and
            // a scheme count equal to that day's record count. For example, three records on one
            // day write that day's entry three times, each time with three schemes.
            map.put(getSchemeCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH), 0xff4A4BD2,recordList.size()).toString(),
                    getSchemeCalendar(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH), 0xff4A4BD2,recordList.size()));
        }
        // postValue hands the completed map to the main thread once the whole list has been
        // scanned.
        schemes.postValue(map);
    }

    /**
     * Creates a day marker in the calendar library's own Calendar type. It takes the month zero
     * based, as java.util.Calendar reports it, and stores month + 1, so a MONTH value of 2 is
     * stored as 3. The colour argument goes to setSchemeColor unchanged. It adds one scheme per
     * counted record, so size 4 gives four schemes, and size 0 or less adds none.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color,int size) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month + 1);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        // Every added scheme uses the same two arguments, so the markers differ only in how many
        // schemes they hold, and that count is the day's record count.
        for(int i=0;i<size;i++){
            calendar.addScheme(-1,"rightTop");
        }
        return calendar;
    }
    /**
     * Fills the two sport type tables. sportTypeList is taken by reference from V2MainVM.
     * sportTypeFromDev is built here with one entry per numeric code. Each entry receives two
     * drawable ids, the code, a localized name from string resources and a colour from colour
     * resources, all read through the Application's Resources. The method runs on the constructing
     * thread before the background query is started.
     */
    private void initSportType(){
        // Plain reference assignment with no copy: this view model shares whatever V2MainVM's
        // static list holds at construction time, including null if that field was never set, and
        // does not follow later reassignments of it.
        sportTypeList = V2MainVM.sportTypeList;
        // Codes 2 through 16 pass a separate second drawable with a _black suffix and one of
        // several named colour resources. Codes that use the same colour resource, such as 2 and 3
        // or 4 and 5, share that colour.
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_ride,R.mipmap.sporttype_ride_black, 2, getApplication().getResources().getString(R.string.sport_type_cycling_outdoor), getApplication().getResources().getColor(R.color.color_7ED321)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_ride_indoor,R.mipmap.sporttype_ride_indoor_black, 3,getApplication().getResources().getString(R.string.sport_type_cycling_indoor), getApplication().getResources().getColor(R.color.color_7ED321)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_treadmill,R.mipmap.sporttype_treadmill_black, 4, getApplication().getResources().getString(R.string.sport_running_machine), getApplication().getResources().getColor(R.color.color_F5A623)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_run,R.mipmap.sporttype_run_black, 5,getApplication().getResources().getString(R.string.sport_type_run_outdoor), getApplication().getResources().getColor(R.color.color_F5A623)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_swim,R.mipmap.sporttype_swim_black, 6,getApplication().getResources().getString(R.string.sport_type_swimming), getApplication().getResources().getColor(R.color.color_50E3C2)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_walk,R.mipmap.sporttype_walk_black, 7,getApplication().getResources().getString(R.string.sport_type_walking), getApplication().getResources().getColor(R.color.color_4A90E2)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_weightlifting,R.mipmap.sporttype_weightlifting_black, 8, getApplication().getResources().getString(R.string.sport_weight_lifting), getApplication().getResources().getColor(R.color.color_3859FF)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_yoga,R.mipmap.sporttype_yoga_black, 9, getApplication().getResources().getString(R.string.sport_yoga), getApplication().getResources().getColor(R.color.color_9C7BFF)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_badminton,R.mipmap.sporttype_badminton_black, 10,getApplication().getResources().getString(R.string.sport_badminton), getApplication().getResources().getColor(R.color.color_F8E71C)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_basketball,R.mipmap.sporttype_basketball_black, 11,getApplication().getResources().getString(R.string.sport_basketball), getApplication().getResources().getColor(R.color.color_F8E71C)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_skip,R.mipmap.sporttype_skip_black, 12,getApplication().getResources().getString(R.string.sport_type_skip), getApplication().getResources().getColor(R.color.color_3859FF)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_freetraining,R.mipmap.sporttype_freetraining_black, 13,getApplication().getResources().getString(R.string.sport_type_free_exercise), getApplication().getResources().getColor(R.color.color_F8E71C)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_football,R.mipmap.sporttype_football_black, 14,getApplication().getResources().getString(R.string.sport_type_football), getApplication().getResources().getColor(R.color.color_F8E71C)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_climbing,R.mipmap.sporttype_climbing_black, 15,getApplication().getResources().getString(R.string.sport_mountain), getApplication().getResources().getColor(R.color.color_FF4D4F)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_pingpong,R.mipmap.sporttype_pingpong_black, 16, getApplication().getResources().getString(R.string.sport_type_pingpong), getApplication().getResources().getColor(R.color.color_FF4D4F)));
        // From code 17 onward, most entries pass the same drawable as both the first and second
        // argument and share the bg_other_sport_type colour.
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_bowling,R.mipmap.sporttype_bowling, 17,getApplication().getResources().getString(R.string.MIX_SPORT_BOWLING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_openwater,R.mipmap.sporttype_openwater, 18,getApplication().getResources().getString(R.string.MIX_SPORT_OPENWATER), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_dancing,R.mipmap.sporttype_dancing, 19,getApplication().getResources().getString(R.string.MIX_SPORT_DANCING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_dumbbells,R.mipmap.sporttype_dumbbells, 20,getApplication().getResources().getString(R.string.MIX_SPORT_DUMBBELLS), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_hulahoop,R.mipmap.sporttype_hulahoop, 21,getApplication().getResources().getString(R.string.MIX_SPORT_HULOHOOP), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_tairsmovement,R.mipmap.sporttype_tairsmovement, 22,getApplication().getResources().getString(R.string.MIX_SPORT_STAIRSMOVE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_stepper,R.mipmap.sporttype_stepper, 23,getApplication().getResources().getString(R.string.MIX_SPORT_STEPPER), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_triathlon,R.mipmap.sporttype_triathlon, 24,getApplication().getResources().getString(R.string.MIX_SPORT_TRIATHLON), getApplication().getResources().getColor(R.color.bg_other_sport_type)));

        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_situps,R.mipmap.sporttype_situps, 25,getApplication().getResources().getString(R.string.MIX_SPORT_SITUPS), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_ski,R.mipmap.sporttype_ski, 26,getApplication().getResources().getString(R.string.MIX_SPORT_SKI), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_billiards,R.mipmap.sporttype_billiards, 27,getApplication().getResources().getString(R.string.MIX_SPORT_BILLIARDS), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        // Unlike its neighbours, code 28 has a separate _black drawable and reuses the colour
        // resource of codes 15 and 16.
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_elliptical_machine,R.mipmap.sporttype_elliptical_machine_black, 28,getApplication().getResources().getString(R.string.MIX_SPORT_ELLIPTICAL_MACHINE), getApplication().getResources().getColor(R.color.color_FF4D4F)));
        // From here to the end of the table, every entry again passes the same drawable twice and
        // uses bg_other_sport_type, differing only in icon, code and name.
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_trailrunning,R.mipmap.sporttype_trailrunning, 29,getApplication().getResources().getString(R.string.MIX_SPORT_TRAIL_RUNNING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_aerobics,R.mipmap.sporttype_aerobics, 30,getApplication().getResources().getString(R.string.MIX_SPORT_AEROBICS), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_pilates,R.mipmap.sporttype_pilates, 31,getApplication().getResources().getString(R.string.MIX_SPORT_PILATES), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_shuttlecock,R.mipmap.sporttype_shuttlecock, 32,getApplication().getResources().getString(R.string.MIX_SPORT_SHUTTLECOCK), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_spin,R.mipmap.sporttype_spin, 33,getApplication().getResources().getString(R.string.MIX_SPORT_SPIN), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_walkingmachine,R.mipmap.sporttype_walkingmachine, 34,getApplication().getResources().getString(R.string.MIX_SPORT_WALKING_MACHINE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_boating,R.mipmap.sporttype_boating, 35,getApplication().getResources().getString(R.string.MIX_SPORT_BOATING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_baseball,R.mipmap.sporttype_baseball, 36,getApplication().getResources().getString(R.string.MIX_SPORT_BASEBALL), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_cricket,R.mipmap.sporttype_cricket, 37,getApplication().getResources().getString(R.string.MIX_SPORT_CRICKET), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_golf,R.mipmap.sporttype_golf, 38,getApplication().getResources().getString(R.string.MIX_SPORT_GOLF), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_hockey,R.mipmap.sporttype_hockey, 39,getApplication().getResources().getString(R.string.MIX_SPORT_HOCKEY), getApplication().getResources().getColor(R.color.bg_other_sport_type)));

        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_volleybal,R.mipmap.sporttype_volleybal, 40,getApplication().getResources().getString(R.string.MIX_SPORT_VOLLEYBALL), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rowingmachine,R.mipmap.sporttype_rowingmachine, 41,getApplication().getResources().getString(R.string.MIX_SPORT_ROWINGMACHINE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_spinning,R.mipmap.sporttype_spinning, 42,getApplication().getResources().getString(R.string.MIX_SPORT_SPINNING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rockclimbing,R.mipmap.sporttype_rockclimbing, 43,getApplication().getResources().getString(R.string.MIX_SPORT_ROCKCLIMBING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_walkingonfoot,R.mipmap.sporttype_walkingonfoot, 44,getApplication().getResources().getString(R.string.MIX_SPORT_WALKINGONFOOT), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_parkour,R.mipmap.sporttype_parkour, 45,getApplication().getResources().getString(R.string.MIX_SPORT_PARKOUR), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_skate,R.mipmap.sporttype_skate, 46,getApplication().getResources().getString(R.string.MIX_SPORT_SKATE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_obstaclerace,R.mipmap.sporttype_obstaclerace, 47,getApplication().getResources().getString(R.string.MIX_SPORT_OBSTACLERACE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_riding,R.mipmap.sporttype_riding, 48,getApplication().getResources().getString(R.string.MIX_SPORT_RIDING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));

        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_crosscountry,R.mipmap.sporttype_crosscountry, 49,getApplication().getResources().getString(R.string.MIX_SPORT_CROSSCOUNTRY), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_gofishing,R.mipmap.sporttype_gofishing, 50,getApplication().getResources().getString(R.string.MIX_SPORT_GOFISHING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_artisticgymnastics,R.mipmap.sporttype_artisticgymnastics, 51,getApplication().getResources().getString(R.string.MIX_SPORT_ARTISTICGYMNASTICS), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_stretching,R.mipmap.sporttype_stretching, 52,getApplication().getResources().getString(R.string.MIX_SPORT_STRETCHING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_strengthtraining,R.mipmap.sporttype_strengthtraining, 53,getApplication().getResources().getString(R.string.MIX_SPORT_STRENGTHTRAINING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_balancetraining,R.mipmap.sporttype_balancetraining, 54,getApplication().getResources().getString(R.string.MIX_SPORT_BALANCETRAINING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_latin_dance,R.mipmap.sporttype_latin_dance, 55,getApplication().getResources().getString(R.string.MIX_SPORT_LATIN_DANCE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_steeltube_dance,R.mipmap.sporttype_steeltube_dance, 56,getApplication().getResources().getString(R.string.MIX_SPORT_STEELTUBE_DANCE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_belly_dance,R.mipmap.sporttype_belly_dance, 57,getApplication().getResources().getString(R.string.MIX_SPORT_BELLY_DANCE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_jazz,R.mipmap.sporttype_jazz, 58,getApplication().getResources().getString(R.string.MIX_SPORT_JAZZ), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_hiphop_dance,R.mipmap.sporttype_hiphop_dance, 59,getApplication().getResources().getString(R.string.MIX_SPORT_HIPHOP_DANCE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));

        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_social_dance,R.mipmap.sporttype_social_dance, 60,getApplication().getResources().getString(R.string.MIX_SPORT_SOCIAL_DANCE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_ballet,R.mipmap.sporttype_ballet, 61,getApplication().getResources().getString(R.string.MIX_SPORT_BALLET), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_modern_dance,R.mipmap.sporttype_modern_dance, 62,getApplication().getResources().getString(R.string.MIX_SPORT_MODERN_DANCE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_other_dances,R.mipmap.sporttype_other_dances, 63,getApplication().getResources().getString(R.string.MIX_SPORT_OTHER_DANCES), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_boxing,R.mipmap.sporttype_boxing, 64,getApplication().getResources().getString(R.string.MIX_SPORT_BOXING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_wrestling,R.mipmap.sporttype_wrestling, 65,getApplication().getResources().getString(R.string.MIX_SPORT_WRESTLING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_taekwondo,R.mipmap.sporttype_taekwondo, 66,getApplication().getResources().getString(R.string.MIX_SPORT_TAEKWONDO), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_karate,R.mipmap.sporttype_karate, 67,getApplication().getResources().getString(R.string.MIX_SPORT_KARATE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_freecombat,R.mipmap.sporttype_freecombat, 68,getApplication().getResources().getString(R.string.MIX_SPORT_FREECOMBAT), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_fencing,R.mipmap.sporttype_fencing, 69,getApplication().getResources().getString(R.string.MIX_SPORT_FENCING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_swordsmanship,R.mipmap.sporttype_swordsmanship, 70,getApplication().getResources().getString(R.string.MIX_SPORT_SWORDSMANSHIP), getApplication().getResources().getColor(R.color.bg_other_sport_type)));

        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_archery,R.mipmap.sporttype_archery, 71,getApplication().getResources().getString(R.string.MIX_SPORT_ARCHERY), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_jujitsu,R.mipmap.sporttype_jujitsu, 72,getApplication().getResources().getString(R.string.MIX_SPORT_JUJITSU), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_shotput,R.mipmap.sporttype_shotput, 73,getApplication().getResources().getString(R.string.MIX_SPORT_SHOTPUT), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rugby,R.mipmap.sporttype_rugby, 74,getApplication().getResources().getString(R.string.MIX_SPORT_RUGBY), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_tossaball,R.mipmap.sporttype_tossaball, 75,getApplication().getResources().getString(R.string.MIX_SPORT_TOSSABALL), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_icehockey,R.mipmap.sporttype_icehockey, 76,getApplication().getResources().getString(R.string.MIX_SPORT_ICEHOCKEY), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_waterpolo,R.mipmap.sporttype_waterpolo, 77,getApplication().getResources().getString(R.string.MIX_SPORT_WATERPOLO), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_surfing,R.mipmap.sporttype_surfing, 78,getApplication().getResources().getString(R.string.MIX_SPORT_SURFING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));

        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_kitesurfing,R.mipmap.sporttype_kitesurfing, 79,getApplication().getResources().getString(R.string.MIX_SPORT_KITESURFING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_skiing,R.mipmap.sporttype_skiing, 80,getApplication().getResources().getString(R.string.MIX_SPORT_SKIING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_snowboarding,R.mipmap.sporttype_snowboarding, 81,getApplication().getResources().getString(R.string.MIX_SPORT_SNOWBOARDING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_alpineskiing,R.mipmap.sporttype_alpineskiing, 82,getApplication().getResources().getString(R.string.MIX_SPORT_ALPINESKIING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_nordicskiing,R.mipmap.sporttype_nordicskiing, 83,getApplication().getResources().getString(R.string.MIX_SPORT_NORDICSKIING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_battlingrope,R.mipmap.sporttype_battlingrope, 84,getApplication().getResources().getString(R.string.MIX_SPORT_BATTLINGROPE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_skiorientserlng,R.mipmap.sporttype_skiorientserlng, 85,getApplication().getResources().getString(R.string.MIX_SPORT_SKIORIENTSERLNG), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_biathlon,R.mipmap.sporttype_biathlon, 86,getApplication().getResources().getString(R.string.MIX_SPORT_BIATHLON), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_indoorrollerskating,R.mipmap.sporttype_indoorrollerskating, 87,getApplication().getResources().getString(R.string.MIX_SPORT_INDOORROLLERSKATING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_outdoorskating,R.mipmap.sporttype_outdoorskating, 88,getApplication().getResources().getString(R.string.MIX_SPORT_OUTDOORSKATING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_curling,R.mipmap.sporttype_curling, 89,getApplication().getResources().getString(R.string.MIX_SPORT_CURLING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_snowmobile,R.mipmap.sporttype_snowmobile, 90,getApplication().getResources().getString(R.string.MIX_SPORT_SNOWMOBILE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_sled,R.mipmap.sporttype_sled, 91,getApplication().getResources().getString(R.string.MIX_SPORT_SLED), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_frisbee,R.mipmap.sporttype_frisbee, 92,getApplication().getResources().getString(R.string.MIX_SPORT_FRISBEE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));

        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_darts,R.mipmap.sporttype_darts, 93,getApplication().getResources().getString(R.string.MIX_SPORT_DARTS), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_flyakite,R.mipmap.sporttype_flyakite, 94,getApplication().getResources().getString(R.string.MIX_SPORT_FLYAKITE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_tugofwar,R.mipmap.sporttype_tugofwar, 95,getApplication().getResources().getString(R.string.MIX_SPORT_TUGOFWAR), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_swing,R.mipmap.sporttype_swing, 96,getApplication().getResources().getString(R.string.MIX_SPORT_SWING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_electronicsports,R.mipmap.sporttype_electronicsports, 97,getApplication().getResources().getString(R.string.MIX_SPORT_ELECTRONICSPORTS), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_shuffleboard,R.mipmap.sporttype_shuffleboard, 98,getApplication().getResources().getString(R.string.MIX_SPORT_SHUFFLEBOARD), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_tablefootball,R.mipmap.sporttype_tablefootball, 99,getApplication().getResources().getString(R.string.MIX_SPORT_TABLEFOOTBALL), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_parachute,R.mipmap.sporttype_parachute, 100,getApplication().getResources().getString(R.string.MIX_SPORT_PARACHUTE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_bungeejumping,R.mipmap.sporttype_bungeejumping, 101,getApplication().getResources().getString(R.string.MIX_SPORT_BUNGEEJUMPING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_prenatalyoga,R.mipmap.sporttype_prenatalyoga, 102,getApplication().getResources().getString(R.string.MIX_SPORT_PRENATALYOGA), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_yinyoga,R.mipmap.sporttype_yinyoga, 103,getApplication().getResources().getString(R.string.MIX_SPORT_YINYOGA), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_chess,R.mipmap.sporttype_chess, 104,getApplication().getResources().getString(R.string.MIX_SPORT_CHESS), getApplication().getResources().getColor(R.color.bg_other_sport_type)));

        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_go,R.mipmap.sporttype_go, 105,getApplication().getResources().getString(R.string.MIX_SPORT_GO), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_draughts,R.mipmap.sporttype_draughts, 106,getApplication().getResources().getString(R.string.MIX_SPORT_DRAUGHTS), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_bridge,R.mipmap.sporttype_bridge, 107,getApplication().getResources().getString(R.string.MIX_SPORT_BRIDGE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_compositemotion,R.mipmap.sporttype_compositemotion, 108,getApplication().getResources().getString(R.string.MIX_SPORT_COMPOSITEMOTION), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_drive,R.mipmap.sporttype_drive, 109,getApplication().getResources().getString(R.string.MIX_SPORT_DRIVE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));

        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_crosstraining,R.mipmap.sporttype_crosstraining, 110,getApplication().getResources().getString(R.string.MIX_SPORT_CROSSTRAINING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_climbingmachine,R.mipmap.sporttype_climbingmachine, 111,getApplication().getResources().getString(R.string.MIX_SPORT_CLIMBINGMACHINE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_racing,R.mipmap.sporttype_racing, 112,getApplication().getResources().getString(R.string.MIX_SPORT_RACING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_javelin,R.mipmap.sporttype_javelin, 113,getApplication().getResources().getString(R.string.MIX_SPORT_JAVELIN), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_squat,R.mipmap.sporttype_squat, 114,getApplication().getResources().getString(R.string.MIX_SPORT_SQUAT), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_longjump,R.mipmap.sporttype_longjump, 115,getApplication().getResources().getString(R.string.MIX_SPORT_LONGJUMP), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_diving,R.mipmap.sporttype_diving, 116,getApplication().getResources().getString(R.string.MIX_SPORT_DIVING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_dragonboat,R.mipmap.sporttype_dragonboat, 117,getApplication().getResources().getString(R.string.MIX_SPORT_DRAGONBOAT), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_squaredancing,R.mipmap.sporttype_squaredancing, 118,getApplication().getResources().getString(R.string.MIX_SPORT_FOLKDANCE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_freestyle,R.mipmap.sporttype_freestyle, 119,getApplication().getResources().getString(R.string.MIX_SPORT_FREESTYLE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_musicaldance,R.mipmap.sporttype_musicaldance, 120,getApplication().getResources().getString(R.string.MIX_SPORT_MUSICALDANCE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_folkdance,R.mipmap.sporttype_folkdance, 121,getApplication().getResources().getString(R.string.MIX_SPORT_SQUAREDANCING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_taichi,R.mipmap.sporttype_taichi, 122,getApplication().getResources().getString(R.string.MIX_SPORT_TAICHI), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_thaiboxing,R.mipmap.sporttype_thaiboxing, 123,getApplication().getResources().getString(R.string.MIX_SPORT_THAIBOXING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_waterballet,R.mipmap.sporttype_waterballet, 124,getApplication().getResources().getString(R.string.MIX_SPORT_WATERBALLET), getApplication().getResources().getColor(R.color.bg_other_sport_type)));

        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_zumba,R.mipmap.sporttype_zumba, 125,getApplication().getResources().getString(R.string.MIX_SPORT_ZUMBA), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_outdoor,R.mipmap.sporttype_outdoor, 126,getApplication().getResources().getString(R.string.MIX_SPORT_OUTDOOR), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_marathon,R.mipmap.sporttype_marathon, 127,getApplication().getResources().getString(R.string.MIX_SPORT_MARATHON), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_indoor_walk,R.mipmap.sporttype_indoor_walk, 128,getApplication().getResources().getString(R.string.MIX_SPORT_INDOOR_WALK), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_roller_skating,R.mipmap.sporttype_roller_skating, 129,getApplication().getResources().getString(R.string.MIX_SPORT_ROLLER_SKATING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_handball,R.mipmap.sporttype_handball, 130,getApplication().getResources().getString(R.string.MIX_SPORT_HANDBALL), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_tennis,R.mipmap.sporttype_tennis, 131,getApplication().getResources().getString(R.string.MIX_SPORT_TENNIS), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_body_exercise,R.mipmap.sporttype_body_exercise, 132,getApplication().getResources().getString(R.string.MIX_SPORT_BODY_EXERCISE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_martial_arts,R.mipmap.sporttype_martial_arts, 133,getApplication().getResources().getString(R.string.MIX_SPORT_MARTIAL_ARTS), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_softball,R.mipmap.sporttype_softball, 134,getApplication().getResources().getString(R.string.MIX_SPORT_SOFTBALL), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_squash,R.mipmap.sporttype_squash, 135,getApplication().getResources().getString(R.string.MIX_SPORT_SQUASH), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_sailboat,R.mipmap.sporttype_sailboat, 136,getApplication().getResources().getString(R.string.MIX_SPORT_SAILBOAT), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_pull_up,R.mipmap.sporttype_pull_up, 137,getApplication().getResources().getString(R.string.MIX_SPORT_PULL_UP), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_trampoline,R.mipmap.sporttype_trampoline, 138,getApplication().getResources().getString(R.string.MIX_SPORT_TRAMPOLINE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_disco,R.mipmap.sporttype_disco, 139,getApplication().getResources().getString(R.string.MIX_SPORT_DISCO), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_tap_dance,R.mipmap.sporttype_tap_dance, 140,getApplication().getResources().getString(R.string.MIX_SPORT_TAP_DANCE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_push_ups,R.mipmap.sporttype_push_ups, 141,getApplication().getResources().getString(R.string.MIX_SPORT_PUSH_UPS), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_scooter,R.mipmap.sporttype_scooter, 142,getApplication().getResources().getString(R.string.MIX_SPORT_SCOOTER), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_plank,R.mipmap.sporttype_plank, 143,getApplication().getResources().getString(R.string.MIX_SPORT_PLANK), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_discus,R.mipmap.sporttype_discus, 144,getApplication().getResources().getString(R.string.MIX_SPORT_DISCUS), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_race_riding,R.mipmap.sporttype_race_riding, 145,getApplication().getResources().getString(R.string.MIX_SPORT_RACE_RIDING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_high_jump,R.mipmap.sporttype_high_jump, 146,getApplication().getResources().getString(R.string.MIX_SPORT_HIGH_JUMP), getApplication().getResources().getColor(R.color.bg_other_sport_type)));

        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_hammer,R.mipmap.sporttype_hammer, 147,getApplication().getResources().getString(R.string.MIX_SPORT_HAMMER), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_leg_press,R.mipmap.sporttype_leg_press, 148,getApplication().getResources().getString(R.string.MIX_SPORT_LEG_PRESS), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_off_road_bike,R.mipmap.sporttype_off_road_bike, 149,getApplication().getResources().getString(R.string.MIX_SPORT_OFF_ROAD_BIKE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_rowing,R.mipmap.sporttype_rowing, 150,getApplication().getResources().getString(R.string.MIX_SPORT_ROWING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_crossfit,R.mipmap.sporttype_crossfit, 151,getApplication().getResources().getString(R.string.MIX_SPORT_CROSSFIT), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_water_bike,R.mipmap.sporttype_water_bike, 152,getApplication().getResources().getString(R.string.MIX_SPORT_WATER_BIKE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_kayak,R.mipmap.sporttype_kayak, 153,getApplication().getResources().getString(R.string.MIX_SPORT_KAYAK), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_croquet,R.mipmap.sporttype_croquet, 154,getApplication().getResources().getString(R.string.MIX_SPORT_CROQUET), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_floor_ball,R.mipmap.sporttype_floor_ball, 155,getApplication().getResources().getString(R.string.MIX_SPORT_FLOOR_BALL), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_jai_ball,R.mipmap.sporttype_jai_ball, 156,getApplication().getResources().getString(R.string.MIX_SPORT_JAI_BALL), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_tennis_doubles,R.mipmap.sporttype_tennis_doubles, 157,getApplication().getResources().getString(R.string.MIX_SPORT_TENNIS_DOUBLES), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_back_training,R.mipmap.sporttype_back_training, 158,getApplication().getResources().getString(R.string.MIX_SPORT_BACK_TRAINING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_water_volleyball,R.mipmap.sporttype_water_volleyball, 159,getApplication().getResources().getString(R.string.MIX_SPORT_WATER_VOLLEYBALL), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_water_skiing,R.mipmap.sporttype_water_skiing, 160,getApplication().getResources().getString(R.string.MIX_SPORT_WATER_SKIING), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_hiit,R.mipmap.sporttype_hiit, 161,getApplication().getResources().getString(R.string.MIX_SPORT_HIIT), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_body_combat,R.mipmap.sporttype_body_combat, 162,getApplication().getResources().getString(R.string.MIX_SPORT_BODY_COMBAT), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_body_balance,R.mipmap.sporttype_body_balance, 163,getApplication().getResources().getString(R.string.MIX_SPORT_BODY_BALANCE), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_trx,R.mipmap.sporttype_trx, 164,getApplication().getResources().getString(R.string.MIX_SPORT_TRX), getApplication().getResources().getColor(R.color.bg_other_sport_type)));
        // Last entry, code 165. New codes appended after this line keep the list in ascending code
        // order.
        sportTypeFromDev.add(new SportType(R.mipmap.sporttype_tae_bo,R.mipmap.sporttype_tae_bo, 165,getApplication().getResources().getString(R.string.MIX_SPORT_TAE_BO), getApplication().getResources().getColor(R.color.bg_other_sport_type)));

    }
    /**
     * Returns the records whose start time falls in the local calendar day that contains time. The
     * day runs from that day's midnight up to, but not including, the next midnight. The method
     * fills and returns the shared todayList and posts a copy to todayListLive. When dataList is
     * null or empty, it returns a new empty list and leaves both todayList and todayListLive
     * unchanged.
     */
    public List<DevMixSport> getDataFromListByCalender(long time) {
        if (dataList == null || dataList.size() == 0) {
            return new ArrayList<>();
        }
        // Cleared only after the empty check, so a lookup made before the data has loaded leaves
        // todayList holding whatever an earlier call put there.
        todayList.clear();
        // Converts the requested instant into calendar fields in the default time zone, so the day
        // boundaries follow local time rather than UTC.
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.setTimeInMillis(time);
        java.util.Calendar today = java.util.Calendar.getInstance();
        // Copies in only the year, month and day of the requested time. The hour, minute and
        // second fields set below then drop the time of day, which places the start at that day's
        // midnight.
        today.set(java.util.Calendar.YEAR,start.get(java.util.Calendar.YEAR));
        today.set(java.util.Calendar.MONTH,start.get(java.util.Calendar.MONTH));
        today.set(java.util.Calendar.DAY_OF_MONTH,start.get(java.util.Calendar.DAY_OF_MONTH));
        today.set(java.util.Calendar.HOUR_OF_DAY, 0);
        today.set(java.util.Calendar.MINUTE, 0);
        today.set(java.util.Calendar.SECOND, 0);
        // Example: a time of 14:30 on day D gives startDay at 00:00:00 of D.
        long startDay = today.getTimeInMillis();
        // Adding one DATE lets Calendar roll over month and year ends, so the last day of a month
        // ends at midnight on the first of the next. On days with a clock change the span is not
        // exactly 24 hours.
        today.add(java.util.Calendar.DATE, 1);
        // Continuing the example, endDay is 00:00:00 of D+1, which becomes the exclusive upper
        // bound.
        long endDay = today.getTimeInMillis();
        for (DevMixSport sportRecord : dataList) {
            // Start is inclusive and end is exclusive. For day D, a record starting at 23:59:59 of
            // D is kept, and one starting at 00:00:00 of D+1 belongs to the next day. Only the
            // start time is tested, so a session running past midnight counts on the day it began.
            if (startDay <= sportRecord.getStartTime() && endDay > sportRecord.getStartTime()) {
                todayList.add(sportRecord);
            }
        }
        // Posts a separate copy so that observers keep their data when the next lookup clears
        // todayList.
        todayListLive.postValue(new ArrayList<>(todayList));
        // Returns the shared list itself, not the posted copy, so later calls change what the
        // caller holds.
        return todayList;
    }






    /**
     * Overridden with an empty body. Any Message passed to it leaves the lists, the markers and
     * the LiveData holders unchanged.
     */
    @Override
    public void OnDataReceived(Message data) {
    }

    public void setDataListPoint() {

    }
}
