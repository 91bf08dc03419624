/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding object
 * for each of the app's 51 data-bound layouts, and answers the reverse lookups the data binding
 * library asks for. A resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * local number from 1 to 51. getDataBinder then routes that number, in groups of fifty, to
 * internalGetViewDataBinding0 or internalGetViewDataBinding1, which compare the root view's tag
 * with the expected tag string before constructing the binding class. getLayoutId runs the other
 * way, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString maps
 * BR ids to names through InnerBrLookup. The tables are static, filled once when their class is
 * initialised and only read by the methods shown.
 */
package cn.com.solsato;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.databinding.ActivityCommonBindingImpl;
import cn.com.solsato.databinding.ActivityContainerBindingImpl;
import cn.com.solsato.databinding.ActivityContainerWithoutTitleBindingImpl;
import cn.com.solsato.databinding.ActivityDownloadBindingImpl;
import cn.com.solsato.databinding.ActivityEsimBindingImpl;
import cn.com.solsato.databinding.ActivityImagePreviewBindingImpl;
import cn.com.solsato.databinding.FragmentMydialBindingImpl;
import cn.com.solsato.databinding.FragmentSortdiastoreBindingImpl;
import cn.com.solsato.databinding.FragmentWatchstoreBindingImpl;
import cn.com.solsato.databinding.V2ActivityAutomaticHeartMonitoringBindingImpl;
import cn.com.solsato.databinding.V2ActivityBackGroundPermissionBindingImpl;
import cn.com.solsato.databinding.V2ActivityBaseBindingImpl;
import cn.com.solsato.databinding.V2ActivityBloodOxygenBindingImpl;
import cn.com.solsato.databinding.V2ActivityBloodPressureBindingImpl;
import cn.com.solsato.databinding.V2ActivityBloodSugarBindingImpl;
import cn.com.solsato.databinding.V2ActivityChoiceClockDialBindingImpl;
import cn.com.solsato.databinding.V2ActivityChooseSportBindingImpl;
import cn.com.solsato.databinding.V2ActivityCountbackwordsBindingImpl;
import cn.com.solsato.databinding.V2ActivityDialstoreBindingImpl;
import cn.com.solsato.databinding.V2ActivityDrinkRemindBindingImpl;
import cn.com.solsato.databinding.V2ActivityEcardBindingImpl;
import cn.com.solsato.databinding.V2ActivityEcgBindingImpl;
import cn.com.solsato.databinding.V2ActivityFiledownloadBindingImpl;
import cn.com.solsato.databinding.V2ActivityForceOtaUpdateBindingImpl;
import cn.com.solsato.databinding.V2ActivityGpsSportBindingImpl;
import cn.com.solsato.databinding.V2ActivityGpsSportDetailBindingImpl;
import cn.com.solsato.databinding.V2ActivityGpsSportRecordBindingImpl;
import cn.com.solsato.databinding.V2ActivityGpsSportSettingBindingImpl;
import cn.com.solsato.databinding.V2ActivityLiftWristBrightBindingImpl;
import cn.com.solsato.databinding.V2ActivityLoginBindingImpl;
import cn.com.solsato.databinding.V2ActivityMainBindingImpl;
import cn.com.solsato.databinding.V2ActivityMarkRemindBindingImpl;
import cn.com.solsato.databinding.V2ActivityMenstrualCalendarBindingImpl;
import cn.com.solsato.databinding.V2ActivityMenstrualCycleBindingImpl;
import cn.com.solsato.databinding.V2ActivityModifyClockDialBindingImpl;
import cn.com.solsato.databinding.V2ActivityMusicControlBindingImpl;
import cn.com.solsato.databinding.V2ActivityNewBackGroundPermissionBindingImpl;
import cn.com.solsato.databinding.V2ActivityPhoneSwitchBindingImpl;
import cn.com.solsato.databinding.V2ActivityPhoto1BindingImpl;
import cn.com.solsato.databinding.V2ActivityPhotoBindingImpl;
import cn.com.solsato.databinding.V2ActivityPressureBindingImpl;
import cn.com.solsato.databinding.V2ActivityRemindersModeBindingImpl;
import cn.com.solsato.databinding.V2ActivityThreePartAccessBindingImpl;
import cn.com.solsato.databinding.V2ActivityTimeFormatBindingImpl;
import cn.com.solsato.databinding.V2FragmentConnectBtBindingImpl;
import cn.com.solsato.databinding.V2FragmentDemoBindingImpl;
import cn.com.solsato.databinding.V2FragmentEquipmentBindingImpl;
import cn.com.solsato.databinding.V2FragmentGpsSportDetailMapBindingImpl;
import cn.com.solsato.databinding.V2FragmentGpsSportDetailTimerBindingImpl;
import cn.com.solsato.databinding.V2FragmentHomeBindingImpl;
import cn.com.solsato.databinding.V2FragmentSportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each data-bound layout appears in four places that must stay consistent: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the internal method chosen by (constant - 1) / 50,
 * and a tag key in InnerLayoutIdLookup. Leaving out the case makes getDataBinder return null for
 * that layout. Leaving out the tag key makes getLayoutId return 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run contiguously from 1 to 51 with no gaps. 0 is never used because
     * SparseIntArray.get returns 0 for an id that was never put, and getDataBinder treats 0 as an
     * unknown layout. The numbers only matter inside this class and are independent of the
     * R.layout values they stand for.
     */
    private static final int LAYOUT_ACTIVITYCOMMON = 1;

    private static final int LAYOUT_ACTIVITYCONTAINER = 2;

    private static final int LAYOUT_ACTIVITYCONTAINERWITHOUTTITLE = 3;

    private static final int LAYOUT_ACTIVITYDOWNLOAD = 4;

    private static final int LAYOUT_ACTIVITYESIM = 5;

    private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 6;

    private static final int LAYOUT_FRAGMENTMYDIAL = 7;

    private static final int LAYOUT_FRAGMENTSORTDIASTORE = 8;

    private static final int LAYOUT_FRAGMENTWATCHSTORE = 9;

    /**
     * The constants for layouts whose resource names start with v2_ continue the same numbering,
     * so the split into groups of fifty takes no account of the prefix.
     */
    private static final int LAYOUT_V2ACTIVITYAUTOMATICHEARTMONITORING = 10;

    private static final int LAYOUT_V2ACTIVITYBACKGROUNDPERMISSION = 11;

    private static final int LAYOUT_V2ACTIVITYBASE = 12;

    private static final int LAYOUT_V2ACTIVITYBLOODOXYGEN = 13;

    private static final int LAYOUT_V2ACTIVITYBLOODPRESSURE = 14;

    private static final int LAYOUT_V2ACTIVITYBLOODSUGAR = 15;

    private static final int LAYOUT_V2ACTIVITYCHOICECLOCKDIAL = 16;

    private static final int LAYOUT_V2ACTIVITYCHOOSESPORT = 17;

    private static final int LAYOUT_V2ACTIVITYCOUNTBACKWORDS = 18;

    private static final int LAYOUT_V2ACTIVITYDIALSTORE = 19;

    private static final int LAYOUT_V2ACTIVITYDRINKREMIND = 20;

    private static final int LAYOUT_V2ACTIVITYECARD = 21;

    private static final int LAYOUT_V2ACTIVITYECG = 22;

    private static final int LAYOUT_V2ACTIVITYFILEDOWNLOAD = 23;

    private static final int LAYOUT_V2ACTIVITYFORCEOTAUPDATE = 24;

    private static final int LAYOUT_V2ACTIVITYGPSSPORT = 25;

    private static final int LAYOUT_V2ACTIVITYGPSSPORTDETAIL = 26;

    private static final int LAYOUT_V2ACTIVITYGPSSPORTRECORD = 27;

    private static final int LAYOUT_V2ACTIVITYGPSSPORTSETTING = 28;

    private static final int LAYOUT_V2ACTIVITYLIFTWRISTBRIGHT = 29;

    private static final int LAYOUT_V2ACTIVITYLOGIN = 30;

    private static final int LAYOUT_V2ACTIVITYMAIN = 31;

    private static final int LAYOUT_V2ACTIVITYMARKREMIND = 32;

    private static final int LAYOUT_V2ACTIVITYMENSTRUALCALENDAR = 33;

    private static final int LAYOUT_V2ACTIVITYMENSTRUALCYCLE = 34;

    private static final int LAYOUT_V2ACTIVITYMODIFYCLOCKDIAL = 35;

    private static final int LAYOUT_V2ACTIVITYMUSICCONTROL = 36;

    private static final int LAYOUT_V2ACTIVITYNEWBACKGROUNDPERMISSION = 37;

    private static final int LAYOUT_V2ACTIVITYPHONESWITCH = 38;

    /**
     * LAYOUT_V2ACTIVITYPHOTO and LAYOUT_V2ACTIVITYPHOTO1 name separate layouts with separate
     * binding classes and tags. Their numbers 39 and 40 only have to be distinct and fall in the
     * right group, not follow any particular order.
     */
    private static final int LAYOUT_V2ACTIVITYPHOTO = 39;

    private static final int LAYOUT_V2ACTIVITYPHOTO1 = 40;

    private static final int LAYOUT_V2ACTIVITYPRESSURE = 41;

    private static final int LAYOUT_V2ACTIVITYREMINDERSMODE = 42;

    private static final int LAYOUT_V2ACTIVITYTHREEPARTACCESS = 43;

    private static final int LAYOUT_V2ACTIVITYTIMEFORMAT = 44;

    private static final int LAYOUT_V2FRAGMENTCONNECTBT = 45;

    private static final int LAYOUT_V2FRAGMENTDEMO = 46;

    private static final int LAYOUT_V2FRAGMENTEQUIPMENT = 47;

    private static final int LAYOUT_V2FRAGMENTGPSSPORTDETAILMAP = 48;

    private static final int LAYOUT_V2FRAGMENTGPSSPORTDETAILTIMER = 49;

    /**
     * 50 is the last number in the first group: (50 - 1) / 50 = 0, so this layout is built by
     * internalGetViewDataBinding0.
     */
    private static final int LAYOUT_V2FRAGMENTHOME = 50;

    /**
     * 51 is the only number in the second group: (51 - 1) / 50 = 1 routes it to
     * internalGetViewDataBinding1. A 52nd layout would also land there, while a 101st would need a
     * third method and a case 2 in getDataBinder.
     */
    private static final int LAYOUT_V2FRAGMENTSPORT = 51;

    /**
     * Maps R.layout resource ids to the local numbers above. The initial capacity 51 equals the
     * entry count, so the static block fills it without growing. Looking up an id that was never
     * put returns 0, which getDataBinder relies on to reject layouts this mapper does not own.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

    static {
        // Runs once when the class is initialised, before any method can read the table. Each key
        // is an R.layout id and each value is the LAYOUT_ constant of the same layout. Putting the
        // same key twice would keep only the later value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container_without_title, LAYOUT_ACTIVITYCONTAINERWITHOUTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esim, LAYOUT_ACTIVITYESIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mydial, LAYOUT_FRAGMENTMYDIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sortdiastore, LAYOUT_FRAGMENTSORTDIASTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watchstore, LAYOUT_FRAGMENTWATCHSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_automatic_heart_monitoring, LAYOUT_V2ACTIVITYAUTOMATICHEARTMONITORING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_back_ground_permission, LAYOUT_V2ACTIVITYBACKGROUNDPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_base, LAYOUT_V2ACTIVITYBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_blood_oxygen, LAYOUT_V2ACTIVITYBLOODOXYGEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_blood_pressure, LAYOUT_V2ACTIVITYBLOODPRESSURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_blood_sugar, LAYOUT_V2ACTIVITYBLOODSUGAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_choice_clock_dial, LAYOUT_V2ACTIVITYCHOICECLOCKDIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_choose_sport, LAYOUT_V2ACTIVITYCHOOSESPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_countbackwords, LAYOUT_V2ACTIVITYCOUNTBACKWORDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_dialstore, LAYOUT_V2ACTIVITYDIALSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_drink_remind, LAYOUT_V2ACTIVITYDRINKREMIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_ecard, LAYOUT_V2ACTIVITYECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_ecg, LAYOUT_V2ACTIVITYECG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_filedownload, LAYOUT_V2ACTIVITYFILEDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_force_ota_update, LAYOUT_V2ACTIVITYFORCEOTAUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_gps_sport, LAYOUT_V2ACTIVITYGPSSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_gps_sport_detail, LAYOUT_V2ACTIVITYGPSSPORTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_gps_sport_record, LAYOUT_V2ACTIVITYGPSSPORTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_gps_sport_setting, LAYOUT_V2ACTIVITYGPSSPORTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_lift_wrist_bright, LAYOUT_V2ACTIVITYLIFTWRISTBRIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_login, LAYOUT_V2ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_main, LAYOUT_V2ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_mark_remind, LAYOUT_V2ACTIVITYMARKREMIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_menstrual_calendar, LAYOUT_V2ACTIVITYMENSTRUALCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_menstrual_cycle, LAYOUT_V2ACTIVITYMENSTRUALCYCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_modify_clock_dial, LAYOUT_V2ACTIVITYMODIFYCLOCKDIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_music_control, LAYOUT_V2ACTIVITYMUSICCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_new_back_ground_permission, LAYOUT_V2ACTIVITYNEWBACKGROUNDPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_phone_switch, LAYOUT_V2ACTIVITYPHONESWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_photo, LAYOUT_V2ACTIVITYPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_photo1, LAYOUT_V2ACTIVITYPHOTO1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_pressure, LAYOUT_V2ACTIVITYPRESSURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_reminders_mode, LAYOUT_V2ACTIVITYREMINDERSMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_three_part_access, LAYOUT_V2ACTIVITYTHREEPARTACCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_activity_time_format, LAYOUT_V2ACTIVITYTIMEFORMAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_connect_bt, LAYOUT_V2FRAGMENTCONNECTBT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_demo, LAYOUT_V2FRAGMENTDEMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_equipment, LAYOUT_V2FRAGMENTEQUIPMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_gps_sport_detail_map, LAYOUT_V2FRAGMENTGPSSPORTDETAILMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_gps_sport_detail_timer, LAYOUT_V2FRAGMENTGPSSPORTDETAILTIMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_home, LAYOUT_V2FRAGMENTHOME);
        // The final entry brings the table to 51 keys, and each LAYOUT_ constant from 1 to 51
        // appears exactly once as a value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_sport, LAYOUT_V2FRAGMENTSPORT);
    }

    /**
     * Builds the binding for a single root view. Control passes three checks in order: the
     * resource id must be in INTERNAL_LAYOUT_ID_LOOKUP, the view must carry a tag, and the chosen
     * internal method must accept that tag. An unknown layout yields null, a missing tag a
     * RuntimeException, and a wrong tag an IllegalArgumentException from the internal method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that belongs to another module or was never registered comes back as 0, not as an
        // exception.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive results are real layouts here. The tag is not read for unknown ids, so a
        // tagless view passed with a foreign layout id gets null rather than an exception.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused for both the null check and the string comparison in
            // the internal method.
            final Object tag = view.getTag();
            // A null tag could never match any expected tag string. It is rejected here with a
            // RuntimeException before dispatch, instead of reaching the mismatch branch in the
            // internal method.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are split into groups of 50 per lookup method
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Worked numbers: LAYOUT_ACTIVITYCOMMON is 1, giving (1 - 1) / 50 = 0.
            // LAYOUT_V2FRAGMENTHOME is 50, giving 49 / 50 = 0. LAYOUT_V2FRAGMENTSPORT is 51,
            // giving 50 / 50 = 1. With 51 layouts no other index can occur, so the switch has no
            // default.
            switch(methodIndex) {
                case 0: {
                    // The tag that was already fetched is passed along, so the internal method
                    // does not call getTag again.
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unknown layout ids and for any method index without a case. A null result
        // tells the caller that this mapper has no binding for the layout.
        return null;
    }

    /**
     * Variant taking an array of root views, with the tag read from the first view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the table is consulted, so views[0] below is
        // never read out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view variant: 0 for any id that is not in the table.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The remaining views in the array are not
            // inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A null tag throws here, the same as in the single-view variant.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this variant returns null for known and
        // unknown layouts alike.
        return null;
    }

    /**
     * Reverse of the tag checks: turns a root-view tag string such as "layout/v2_activity_main_0"
     * back into R.layout.v2_activity_main. Null and unknown tags both give 0, the same value
     * INTERNAL_LAYOUT_ID_LOOKUP uses for a miss.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checked first so that a null tag returns 0 without touching InnerLayoutIdLookup, whose
        // table is filled only when that nested class is first used.
        if (tag == null) {
            return 0;
        }
        // Reading sKeys here is what first initialises InnerLayoutIdLookup and fills its map. The
        // value is boxed, so a miss comes back as null rather than 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The value is unboxed only after the null check, so an unknown tag cannot cause a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a BR id to its property name through InnerBrLookup. Only id 0 is registered and returns
     * "_all". Any other id returns null, because SparseArray.get yields null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of other modules so that the data binding library can also resolve layouts
     * and BR ids that this mapper does not cover.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below. Each call builds a new list with fresh
        // mapper instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Mapper of the data binding base adapters library.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Mapper from the com.chad.library package, included alongside the base adapters mapper.
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Handles local numbers 1 to 50. Each case compares the tag with the exact string
     * "layout/<layout name>_0" and, on a match, constructs the binding class for that layout from
     * the component and view. Any other tag, including one that is not a String, throws
     * IllegalArgumentException with the received value in the message.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
            // No case exists for 51. If the method were called with it directly, it would fall
            // through to the null at the end. getDataBinder never does this, because 51 maps to
            // method index 1.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCOMMON: {
                    // Calling equals on the literal rather than on the tag means a tag that is not
                    // a String simply compares unequal and reaches the throw below. The match must
                    // be exact, so "layout/activity_common_1" would also be rejected.
                    if ("layout/activity_common_0".equals(tag)) {
                        return new ActivityCommonBindingImpl(component, view);
                    }
                    // Reached when the layout id is known but the view's tag differs from the one
                    // this layout's binding expects. The message includes the received tag, which
                    // helps locate the mismatch.
                    throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONTAINER: {
                    if ("layout/activity_container_0".equals(tag)) {
                        return new ActivityContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONTAINERWITHOUTTITLE: {
                    if ("layout/activity_container_without_title_0".equals(tag)) {
                        return new ActivityContainerWithoutTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_container_without_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDOWNLOAD: {
                    if ("layout/activity_download_0".equals(tag)) {
                        return new ActivityDownloadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYESIM: {
                    if ("layout/activity_esim_0".equals(tag)) {
                        return new ActivityEsimBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_esim is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
                    if ("layout/activity_image_preview_0".equals(tag)) {
                        return new ActivityImagePreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYDIAL: {
                    if ("layout/fragment_mydial_0".equals(tag)) {
                        return new FragmentMydialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mydial is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSORTDIASTORE: {
                    if ("layout/fragment_sortdiastore_0".equals(tag)) {
                        return new FragmentSortdiastoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sortdiastore is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWATCHSTORE: {
                    if ("layout/fragment_watchstore_0".equals(tag)) {
                        return new FragmentWatchstoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_watchstore is invalid. Received: " + tag);
                }
                // The first v2_ layout. It stays in this method, like every other layout numbered
                // 10 to 50, because all of those numbers are below 51.
                case  LAYOUT_V2ACTIVITYAUTOMATICHEARTMONITORING: {
                    if ("layout/v2_activity_automatic_heart_monitoring_0".equals(tag)) {
                        return new V2ActivityAutomaticHeartMonitoringBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_automatic_heart_monitoring is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYBACKGROUNDPERMISSION: {
                    if ("layout/v2_activity_back_ground_permission_0".equals(tag)) {
                        return new V2ActivityBackGroundPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_back_ground_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYBASE: {
                    if ("layout/v2_activity_base_0".equals(tag)) {
                        return new V2ActivityBaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_base is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYBLOODOXYGEN: {
                    if ("layout/v2_activity_blood_oxygen_0".equals(tag)) {
                        return new V2ActivityBloodOxygenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_blood_oxygen is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYBLOODPRESSURE: {
                    if ("layout/v2_activity_blood_pressure_0".equals(tag)) {
                        return new V2ActivityBloodPressureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_blood_pressure is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYBLOODSUGAR: {
                    if ("layout/v2_activity_blood_sugar_0".equals(tag)) {
                        return new V2ActivityBloodSugarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_blood_sugar is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYCHOICECLOCKDIAL: {
                    if ("layout/v2_activity_choice_clock_dial_0".equals(tag)) {
                        return new V2ActivityChoiceClockDialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_choice_clock_dial is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYCHOOSESPORT: {
                    if ("layout/v2_activity_choose_sport_0".equals(tag)) {
                        return new V2ActivityChooseSportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_choose_sport is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYCOUNTBACKWORDS: {
                    if ("layout/v2_activity_countbackwords_0".equals(tag)) {
                        return new V2ActivityCountbackwordsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_countbackwords is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYDIALSTORE: {
                    if ("layout/v2_activity_dialstore_0".equals(tag)) {
                        return new V2ActivityDialstoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_dialstore is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYDRINKREMIND: {
                    if ("layout/v2_activity_drink_remind_0".equals(tag)) {
                        return new V2ActivityDrinkRemindBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_drink_remind is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYECARD: {
                    if ("layout/v2_activity_ecard_0".equals(tag)) {
                        return new V2ActivityEcardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_ecard is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYECG: {
                    if ("layout/v2_activity_ecg_0".equals(tag)) {
                        return new V2ActivityEcgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_ecg is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYFILEDOWNLOAD: {
                    if ("layout/v2_activity_filedownload_0".equals(tag)) {
                        return new V2ActivityFiledownloadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_filedownload is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYFORCEOTAUPDATE: {
                    if ("layout/v2_activity_force_ota_update_0".equals(tag)) {
                        return new V2ActivityForceOtaUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_force_ota_update is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYGPSSPORT: {
                    if ("layout/v2_activity_gps_sport_0".equals(tag)) {
                        return new V2ActivityGpsSportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_gps_sport is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYGPSSPORTDETAIL: {
                    if ("layout/v2_activity_gps_sport_detail_0".equals(tag)) {
                        return new V2ActivityGpsSportDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_gps_sport_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYGPSSPORTRECORD: {
                    if ("layout/v2_activity_gps_sport_record_0".equals(tag)) {
                        return new V2ActivityGpsSportRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_gps_sport_record is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYGPSSPORTSETTING: {
                    if ("layout/v2_activity_gps_sport_setting_0".equals(tag)) {
                        return new V2ActivityGpsSportSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_gps_sport_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYLIFTWRISTBRIGHT: {
                    if ("layout/v2_activity_lift_wrist_bright_0".equals(tag)) {
                        return new V2ActivityLiftWristBrightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_lift_wrist_bright is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYLOGIN: {
                    if ("layout/v2_activity_login_0".equals(tag)) {
                        return new V2ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYMAIN: {
                    if ("layout/v2_activity_main_0".equals(tag)) {
                        return new V2ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYMARKREMIND: {
                    if ("layout/v2_activity_mark_remind_0".equals(tag)) {
                        return new V2ActivityMarkRemindBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_mark_remind is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYMENSTRUALCALENDAR: {
                    if ("layout/v2_activity_menstrual_calendar_0".equals(tag)) {
                        return new V2ActivityMenstrualCalendarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_menstrual_calendar is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYMENSTRUALCYCLE: {
                    if ("layout/v2_activity_menstrual_cycle_0".equals(tag)) {
                        return new V2ActivityMenstrualCycleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_menstrual_cycle is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYMODIFYCLOCKDIAL: {
                    if ("layout/v2_activity_modify_clock_dial_0".equals(tag)) {
                        return new V2ActivityModifyClockDialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_modify_clock_dial is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYMUSICCONTROL: {
                    if ("layout/v2_activity_music_control_0".equals(tag)) {
                        return new V2ActivityMusicControlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_music_control is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYNEWBACKGROUNDPERMISSION: {
                    if ("layout/v2_activity_new_back_ground_permission_0".equals(tag)) {
                        return new V2ActivityNewBackGroundPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_new_back_ground_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYPHONESWITCH: {
                    if ("layout/v2_activity_phone_switch_0".equals(tag)) {
                        return new V2ActivityPhoneSwitchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_phone_switch is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYPHOTO: {
                    if ("layout/v2_activity_photo_0".equals(tag)) {
                        return new V2ActivityPhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_photo is invalid. Received: " + tag);
                }
                // This case is checked against its own tag "layout/v2_activity_photo1_0", which
                // differs from the v2_activity_photo tag only by the digit before the suffix.
                // Exact equals keeps the two layouts apart.
                case  LAYOUT_V2ACTIVITYPHOTO1: {
                    if ("layout/v2_activity_photo1_0".equals(tag)) {
                        return new V2ActivityPhoto1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_photo1 is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYPRESSURE: {
                    if ("layout/v2_activity_pressure_0".equals(tag)) {
                        return new V2ActivityPressureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_pressure is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYREMINDERSMODE: {
                    if ("layout/v2_activity_reminders_mode_0".equals(tag)) {
                        return new V2ActivityRemindersModeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_reminders_mode is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYTHREEPARTACCESS: {
                    if ("layout/v2_activity_three_part_access_0".equals(tag)) {
                        return new V2ActivityThreePartAccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_three_part_access is invalid. Received: " + tag);
                }
                case  LAYOUT_V2ACTIVITYTIMEFORMAT: {
                    if ("layout/v2_activity_time_format_0".equals(tag)) {
                        return new V2ActivityTimeFormatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_activity_time_format is invalid. Received: " + tag);
                }
                case  LAYOUT_V2FRAGMENTCONNECTBT: {
                    if ("layout/v2_fragment_connect_bt_0".equals(tag)) {
                        return new V2FragmentConnectBtBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_fragment_connect_bt is invalid. Received: " + tag);
                }
                case  LAYOUT_V2FRAGMENTDEMO: {
                    if ("layout/v2_fragment_demo_0".equals(tag)) {
                        return new V2FragmentDemoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_fragment_demo is invalid. Received: " + tag);
                }
                case  LAYOUT_V2FRAGMENTEQUIPMENT: {
                    if ("layout/v2_fragment_equipment_0".equals(tag)) {
                        return new V2FragmentEquipmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_fragment_equipment is invalid. Received: " + tag);
                }
                case  LAYOUT_V2FRAGMENTGPSSPORTDETAILMAP: {
                    if ("layout/v2_fragment_gps_sport_detail_map_0".equals(tag)) {
                        return new V2FragmentGpsSportDetailMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_fragment_gps_sport_detail_map is invalid. Received: " + tag);
                }
                case  LAYOUT_V2FRAGMENTGPSSPORTDETAILTIMER: {
                    if ("layout/v2_fragment_gps_sport_detail_timer_0".equals(tag)) {
                        return new V2FragmentGpsSportDetailTimerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_fragment_gps_sport_detail_timer is invalid. Received: " + tag);
                }
                // Last case of the first group, number 50. The next layout, number 51, is handled
                // in internalGetViewDataBinding1.
                case  LAYOUT_V2FRAGMENTHOME: {
                    if ("layout/v2_fragment_home_0".equals(tag)) {
                        return new V2FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_fragment_home is invalid. Received: " + tag);
                }
        }
        // Reached only for a number outside 1 to 50, which getDataBinder's routing never passes
        // in.
        return null;
    }

    /**
     * Handles the second group, numbers 51 to 100, of which only 51 exists. The tag rule is the
     * same as in the first group: an exact match builds the binding, and anything else throws.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
            switch(localizedLayoutId) {
                // (51 - 1) / 50 = 1 is why this single layout lives here rather than in
                // internalGetViewDataBinding0.
                case  LAYOUT_V2FRAGMENTSPORT: {
                    if ("layout/v2_fragment_sport_0".equals(tag)) {
                        return new V2FragmentSportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for v2_fragment_sport is invalid. Received: " + tag);
                }
        }
        // Reached only for a number in this group that has no case, which the current routing
        // never passes in.
        return null;
    }

    /**
     * Holds the BR id to name table. Because it is a nested class, its static block runs only when
     * convertBrIdToString first reads sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 1 for the single entry added below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // BR id 0 is the library's id for all properties, named "_all". With no other entries,
            // convertBrIdToString returns null for every other id.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holds the tag string to R.layout id table used by getLayoutId. Like InnerBrLookup, it is
     * filled on the first access to sKeys.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Sized for the 51 entries below. Lookups give the same results whatever the capacity.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

        static {
            // Each key is exactly the tag string that the matching case in
            // internalGetViewDataBinding0 or internalGetViewDataBinding1 accepts, so getLayoutId
            // and the tag checks stay inverses of each other. Changing a string in one place
            // without the other breaks that round trip.
            sKeys.put("layout/activity_common_0", R.layout.activity_common);
            sKeys.put("layout/activity_container_0", R.layout.activity_container);
            sKeys.put("layout/activity_container_without_title_0", R.layout.activity_container_without_title);
            sKeys.put("layout/activity_download_0", R.layout.activity_download);
            sKeys.put("layout/activity_esim_0", R.layout.activity_esim);
            sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
            sKeys.put("layout/fragment_mydial_0", R.layout.fragment_mydial);
            sKeys.put("layout/fragment_sortdiastore_0", R.layout.fragment_sortdiastore);
            sKeys.put("layout/fragment_watchstore_0", R.layout.fragment_watchstore);
            sKeys.put("layout/v2_activity_automatic_heart_monitoring_0", R.layout.v2_activity_automatic_heart_monitoring);
            sKeys.put("layout/v2_activity_back_ground_permission_0", R.layout.v2_activity_back_ground_permission);
            sKeys.put("layout/v2_activity_base_0", R.layout.v2_activity_base);
            sKeys.put("layout/v2_activity_blood_oxygen_0", R.layout.v2_activity_blood_oxygen);
            sKeys.put("layout/v2_activity_blood_pressure_0", R.layout.v2_activity_blood_pressure);
            sKeys.put("layout/v2_activity_blood_sugar_0", R.layout.v2_activity_blood_sugar);
            sKeys.put("layout/v2_activity_choice_clock_dial_0", R.layout.v2_activity_choice_clock_dial);
            sKeys.put("layout/v2_activity_choose_sport_0", R.layout.v2_activity_choose_sport);
            sKeys.put("layout/v2_activity_countbackwords_0", R.layout.v2_activity_countbackwords);
            sKeys.put("layout/v2_activity_dialstore_0", R.layout.v2_activity_dialstore);
            sKeys.put("layout/v2_activity_drink_remind_0", R.layout.v2_activity_drink_remind);
            sKeys.put("layout/v2_activity_ecard_0", R.layout.v2_activity_ecard);
            sKeys.put("layout/v2_activity_ecg_0", R.layout.v2_activity_ecg);
            sKeys.put("layout/v2_activity_filedownload_0", R.layout.v2_activity_filedownload);
            sKeys.put("layout/v2_activity_force_ota_update_0", R.layout.v2_activity_force_ota_update);
            sKeys.put("layout/v2_activity_gps_sport_0", R.layout.v2_activity_gps_sport);
            sKeys.put("layout/v2_activity_gps_sport_detail_0", R.layout.v2_activity_gps_sport_detail);
            sKeys.put("layout/v2_activity_gps_sport_record_0", R.layout.v2_activity_gps_sport_record);
            sKeys.put("layout/v2_activity_gps_sport_setting_0", R.layout.v2_activity_gps_sport_setting);
            sKeys.put("layout/v2_activity_lift_wrist_bright_0", R.layout.v2_activity_lift_wrist_bright);
            sKeys.put("layout/v2_activity_login_0", R.layout.v2_activity_login);
            sKeys.put("layout/v2_activity_main_0", R.layout.v2_activity_main);
            sKeys.put("layout/v2_activity_mark_remind_0", R.layout.v2_activity_mark_remind);
            sKeys.put("layout/v2_activity_menstrual_calendar_0", R.layout.v2_activity_menstrual_calendar);
            sKeys.put("layout/v2_activity_menstrual_cycle_0", R.layout.v2_activity_menstrual_cycle);
            sKeys.put("layout/v2_activity_modify_clock_dial_0", R.layout.v2_activity_modify_clock_dial);
            sKeys.put("layout/v2_activity_music_control_0", R.layout.v2_activity_music_control);
            sKeys.put("layout/v2_activity_new_back_ground_permission_0", R.layout.v2_activity_new_back_ground_permission);
            sKeys.put("layout/v2_activity_phone_switch_0", R.layout.v2_activity_phone_switch);
            sKeys.put("layout/v2_activity_photo_0", R.layout.v2_activity_photo);
            sKeys.put("layout/v2_activity_photo1_0", R.layout.v2_activity_photo1);
            sKeys.put("layout/v2_activity_pressure_0", R.layout.v2_activity_pressure);
            sKeys.put("layout/v2_activity_reminders_mode_0", R.layout.v2_activity_reminders_mode);
            sKeys.put("layout/v2_activity_three_part_access_0", R.layout.v2_activity_three_part_access);
            sKeys.put("layout/v2_activity_time_format_0", R.layout.v2_activity_time_format);
            sKeys.put("layout/v2_fragment_connect_bt_0", R.layout.v2_fragment_connect_bt);
            sKeys.put("layout/v2_fragment_demo_0", R.layout.v2_fragment_demo);
            sKeys.put("layout/v2_fragment_equipment_0", R.layout.v2_fragment_equipment);
            sKeys.put("layout/v2_fragment_gps_sport_detail_map_0", R.layout.v2_fragment_gps_sport_detail_map);
            sKeys.put("layout/v2_fragment_gps_sport_detail_timer_0", R.layout.v2_fragment_gps_sport_detail_timer);
            sKeys.put("layout/v2_fragment_home_0", R.layout.v2_fragment_home);
            // The last of the 51 keys. It names the one layout that is routed to
            // internalGetViewDataBinding1.
            sKeys.put("layout/v2_fragment_sport_0", R.layout.v2_fragment_sport);
        }
    }
}
