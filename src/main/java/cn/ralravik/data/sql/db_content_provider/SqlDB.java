/*
 * Builds and migrates the app's local SQLite store of user profiles, step, sport, sleep, GPS,
 * heart-rate and blood readings through Android's SQLiteOpenHelper. The framework calls onCreate
 * for a new file and onUpgrade when the stored version is below DATABASE_VERSION. onCreate builds
 * tables in their version-6 shape plus the later health tables, then replays onUpgrade from
 * FIRST_DATABASE_VERSION. Fresh and upgraded installs therefore pass through the same migration
 * steps. Each step is keyed by the version it starts from, and later steps depend on columns that
 * earlier steps add.
 */
package cn.ralravik.data.sql.db_content_provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import cn.ralravik.App;
import cn.ralravik.util.L;
import cn.ralravik.util.SystemUtil;

/**
 * One instance manages one database file. The schema version stored in that file decides whether
 * onCreate or onUpgrade runs on first open.
 */
public class SqlDB extends SQLiteOpenHelper {

    /**
     * onCreate builds this version's schema and hands this number to onUpgrade as the starting
     * version. The table definitions in onCreate must stay in exactly this shape, because the
     * version-6 step adds devId with ALTER TABLE and would fail on a table that already has that
     * column.
     */
    private static final int FIRST_DATABASE_VERSION = 6;
    /**
     * The framework writes this version into the file after a successful create or upgrade.
     * Raising it to N makes onUpgrade run the case for every i from the stored version up to N
     * minus 1, so each new step needs a case labelled with the version it starts from.
     */
    private static final int DATABASE_VERSION = 15;
    /**
     * The file lives in the app's database directory. Changing the name opens a new empty database
     * instead of migrating the old one.
     */
    private static final String DATABASE_NAME = "startWist_sport.db";

    /**
     * Nothing is opened here. The file is created or upgraded on the first getWritableDatabase or
     * getReadableDatabase call. Passing null selects the default cursor factory.
     */
    public SqlDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        L.e("zwk_db", "SqlContentProvider SqlDB DATABASE_VERSION = " + DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        L.e("zwk_db", "SqlContentProvider SqlDB onCreate = " + SystemUtil.getCurProcessName(App.getInstance()));

        // IF NOT EXISTS makes these statements harmless when an upgrade step later in this method
        // issues the same CREATE again.
        db.execSQL("CREATE TABLE IF NOT EXISTS BaseUserInfo(" +
                "userId VARCHAR , " +
                "userName VARCHAR, " +
                "sex INTEGER," +
                "age INTEGER," +
                "height INTEGER, " +
                "weight INTEGER ," +
                "PRIMARY KEY (userId))");

        db.execSQL("CREATE TABLE IF NOT EXISTS DevSet(" +
                "userId TEXT, " +
                "alarmInfo TEXT , " +
                "PRIMARY KEY (userId))");

        // The table starts without devId. The version-6 step appends devId, and updataTo8 then
        // rebuilds the table with devId as its last column and part of the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS DevSport(" +
                "startSecs INTEGER, " +
                "userId TEXT, " +
                "walkSteps INTEGER, " +
                "distance INTEGER," +
                "duration INTEGER, " +
                "calories INTEGER, " +
                "devTime INTEGER ," +
                "uploadTime INTEGER , " +
                "PRIMARY KEY (startSecs,userId))");// updata to 8 added devId

        // The trailing numbers count column positions from 0, with userId at 0 and reserveFloat_3
        // at 18. The version-6 step appends devId at position 19, and the three-column primary key
        // stays without devId.
        db.execSQL("CREATE TABLE IF NOT EXISTS DevMixSport(" +
                "userId TEXT, " + // 0
                "sportType INTEGER, " + // 1
                "startTime INTEGER, " +
                "endTime INTEGER, " +
                "totalTime INTEGER, " +
                "calorie INTEGER, " +
                "count INTEGER, " + // 6
                "distance INTEGER, " +
                "speed REAL, " + // 8
                "avgHeart INTEGER, " + // 9
                "maxHeart REAL, " + // 10
                "maxSpeed REAL, " + // 11
                "uploadTime INTEGER, " + // 12
                "reserveInt_1 INTEGER, " + // 13
                "reserveInt_2 INTEGER, " + // 14
                "reserveInt_3 INTEGER, " + // 15
                "reserveFloat_1 REAL, " + // 16
                "reserveFloat_2 REAL, " + // 17
                "reserveFloat_3 REAL , " + // 18
                "PRIMARY KEY (userId,sportType,startTime))");

        // The version-6 step drops this table along with its rows and recreates it with devId in
        // the key. On a fresh install the table is still empty at that point.
        db.execSQL("CREATE TABLE IF NOT EXISTS DevDaySport(" +
                "sportDay TEXT, " +
                "userId TEXT, " +
                "walkSteps INTEGER, " +
                "distance INTEGER," +
                "duration INTEGER, " +
                "calories INTEGER, " +
                "uploadTime INTEGER , " +
                "PRIMARY KEY (sportDay,userId))");

        db.execSQL("CREATE TABLE IF NOT EXISTS DataUpdateStatus(" +
                "type INTEGER, " +
                "userId TEXT, " +
                "updateDay TEXT , " +
                "PRIMARY KEY (type,userId))");

        db.execSQL("CREATE TABLE IF NOT EXISTS SleepData(" +
                "sleepDay INTEGER, " +
                "userId TEXT, " +
                "startTime INTEGER, " +
                "endTime INTEGER, " +
                "sleepTime INTEGER, " +
                "deepTime INTEGER, " +
                "lightTime INTEGER, " +
                "sleepDetail TEXT, " +
                "uploadTime INTEGER , " +
                "PRIMARY KEY (sleepDay,userId))");

        db.execSQL("CREATE TABLE IF NOT EXISTS SleepSourceData(" +
                "userId TEXT, " +
                "startSecs TEXT, " +
                "stepsTotalNum INTEGER, " +
                "walkTimes INTEGER, " +
                "walkOnceMaxSteps INTEGER, " +
                "slopeTotalNum INTEGER, " +
                "slopeOnceMaxNum INTEGER, " +
                "noMotionTotalNum INTEGER, " +
                "xAxisSameTotalNum INTEGER, " +
                "xAxisSameOnceMaxNum INTEGER, " +
                "xAxisSameAvgData INTEGER, " +
                "chargerFlag INTEGER, " +
                "vibrateFlag INTEGER, " +
                "devStatus INTEGER, " +
                "reserveChars INTEGER , " +
                "PRIMARY KEY (userId,startSecs))");//updata to 6 added devId

        db.execSQL("CREATE TABLE IF NOT EXISTS DevGpsSport(" +
                "sportId TEXT, " +
                "userId TEXT, " +
                "sportType INTEGER, " +
                "startTime INTEGER, " +
                "endTime INTEGER, " +
                "steps INTEGER, " +
                "distance INTEGER, " +
                "calories INTEGER, " +
                "duration INTEGER, " +
                "avgSpeed INTEGER, " +
                "avgHeart INTEGER, " +
                "uploadTime INTEGER , " +
                "PRIMARY KEY (sportId))");

        // devId, appended in version 6, stays outside the key. A second point with the same userId
        // and curTime therefore collides on the key whatever its devId.
        db.execSQL("CREATE TABLE IF NOT EXISTS GpsPoint(" +
                "userId TEXT, " +
                "curTime INTEGER, " +
                "latitude REAL, " +
                "longitude REAL, " +
                "speed REAL, " +
                "heart INTEGER, " +
                "uploadTime INTEGER ," +
                "altitude REAL," +
                "accuracy REAL, " +
                "PRIMARY KEY (userId,curTime))");  //updata to 6 added devId

        // Because type is part of the key, readings of different types at the same startTime can
        // coexist. devId, added later, stays outside the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS HeartData(" +
                "heartDay INTEGER, " +
                "userId TEXT, " +
                "startTime INTEGER, " +
                "heartNumber INTEGER, " +
                "sustainTime INTEGER, " +
                "uploadTime INTEGER , " +
                "type INTEGER , " +
                "PRIMARY KEY (startTime,userId,type))");  //updata to 6 added devId

        db.execSQL("CREATE TABLE IF NOT EXISTS HeartDayData(" +
                "userId TEXT, " +
                "startTime INTEGER, " +
                "type INTEGER, " +
                "avgHeart INTEGER, " +
                "maxHeart INTEGER, " +
                "minHeart INTEGER, " +
                "count INTEGER , " +
                "PRIMARY KEY (userId,startTime,type))");  //updata to 6 added devId

        // updatatO12 creates this same table, so the version-11 step replayed below finds it
        // already present and does nothing. The catch prints and swallows any error, so onCreate
        // goes on with the remaining tables.
        try { // GpsStepInfoPoint
            db.execSQL("CREATE TABLE IF NOT EXISTS GpsStepInfoPoint(" +
                    "userId INTEGER, " +
                    "time INTEGER," +
                    "type INTEGER, " +
                    "cadence REAL, " +
                    "pace REAL, " +
                    "stride REAL," +
                    "reserveInt_1 INTEGER, " +
                    "reserveInt_2 INTEGER, " +
                    "reserveInt_3 INTEGER, " +
                    "reserveFloat_1 REAL, " +
                    "reserveFloat_2 REAL," +
                    "reserveFloat_3 REAL, " +
                    "PRIMARY KEY (userId,time,type))");
        }catch (Exception e){
            e.printStackTrace();
        }

        // updataTo13 creates these same four tables. A single try covers all four, so an error in
        // one statement skips the statements after it while onCreate continues. sugarValue is
        // declared Float, and SQLite gives any type name containing "FLOA" REAL affinity.
        try { // BloodPressure BloodOxygen BloodSugar Pressure
            Log.d("zhou","create table BloodPressure");
            db.execSQL("CREATE TABLE IF NOT EXISTS BloodPressure(" +
                    "userId TEXT, " +
                    "time INTEGER, " +
                    "diastolicPressure INTEGER, " +
                    "systolicPressure INTEGER, " +
                    "reserveInt_1 INTEGER, " +
                    "reserveInt_2 INTEGER, " +
                    "reserveInt_3 INTEGER, " +
                    "reserveFloat_1 REAL, " +
                    "reserveFloat_2 REAL," +
                    "reserveFloat_3 REAL, " +
                    "PRIMARY KEY (userId,time))");

            db.execSQL("CREATE TABLE IF NOT EXISTS BloodOxygen(" +
                    "userId TEXT, " +
                    "time INTEGER," +
                    "ovalue INTEGER," +
                    "reserveInt_1 INTEGER, " +
                    "reserveInt_2 INTEGER, " +
                    "reserveInt_3 INTEGER, " +
                    "reserveFloat_1 REAL, " +
                    "reserveFloat_2 REAL," +
                    "reserveFloat_3 REAL, " +
                    "PRIMARY KEY (userId,time))");

            db.execSQL("CREATE TABLE IF NOT EXISTS BloodSugar(" +
                    "userId TEXT, " +
                    "time INTEGER," +
                    "sugarValue Float," +
                    "reserveInt_1 INTEGER, " +
                    "reserveInt_2 INTEGER, " +
                    "reserveInt_3 INTEGER, " +
                    "reserveFloat_1 REAL, " +
                    "reserveFloat_2 REAL," +
                    "reserveFloat_3 REAL, " +
                    "PRIMARY KEY (userId,time))");

            db.execSQL("CREATE TABLE IF NOT EXISTS Pressure(" +
                    "userId TEXT, " +
                    "time INTEGER," +
                    "pressure INTEGER," +
                    "reserveInt_1 INTEGER, " +
                    "reserveInt_2 INTEGER, " +
                    "reserveInt_3 INTEGER, " +
                    "reserveFloat_1 REAL, " +
                    "reserveFloat_2 REAL," +
                    "reserveFloat_3 REAL, " +
                    "PRIMARY KEY (userId,time))");
        }catch (Exception e){
            e.printStackTrace();
        }


        // Replays every migration on the fresh tables, with i running from 6 through 14. This adds
        // the devId columns, rebuilds DevSport, DevDaySport and HeartDayData, and re-runs the IF
        // NOT EXISTS statements for tables made above. The framework then stores version 15.
        onUpgrade(db, FIRST_DATABASE_VERSION, DATABASE_VERSION);
    }

    /**
     * The helper wraps create and upgrade in one transaction. An exception that escapes here rolls
     * back every step and leaves the old version number in place.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        L.e("zwk_db", "db" + " ->" + db + "; oldVersion" + " ->" + oldVersion
                + "; newVersion" + " ->" + newVersion);

        // Each pass applies the step from version i to i+1, so steps run in ascending order. For
        // example, an install at 11 runs i = 11, 12, 13 and 14: updatatO12 once and updataTo13
        // three times. The repeats do nothing because of IF NOT EXISTS.
        for (int i = oldVersion; i < newVersion; i++) {
            L.e("zwk_db", "i" + " ->" + i);
            // There is no default branch, so a version without a case passes with no change.
            switch (i) {
                case 6:
                    // This must run before updataTo8 below. Its insert copies with select *, which
                    // needs the old DevSport to have the same nine columns in the same order as
                    // the rebuilt table. Without this column the copy would supply eight values
                    // for nine columns and fail.
                    db.execSQL("ALTER TABLE DevSport ADD devId TEXT");

                    // Renaming and then dropping discards every existing DevDaySport row. The
                    // table is then recreated with devId in the primary key.
                    db.execSQL("ALTER TABLE DevDaySport RENAME TO TMP1");
                    db.execSQL("DROP TABLE TMP1");
                    db.execSQL("CREATE TABLE IF NOT EXISTS DevDaySport(" +
                            "sportDay TEXT, " +
                            "userId TEXT, " +
                            "walkSteps INTEGER, " +
                            "distance INTEGER," +
                            "duration INTEGER, " +
                            "calories INTEGER, " +
                            "uploadTime INTEGER , " +
                            "devId TEXT, " +
                            "PRIMARY KEY (sportDay,userId,devId))");

                    // ALTER TABLE ADD appends devId as the last column, with NULL in existing
                    // rows, and leaves each table's primary key unchanged.
                    db.execSQL("ALTER TABLE DevMixSport ADD devId TEXT");
                    db.execSQL("ALTER TABLE SleepData ADD devId TEXT");
                    db.execSQL("ALTER TABLE SleepSourceData ADD devId TEXT");
                    db.execSQL("ALTER TABLE GpsPoint ADD devId TEXT");
                    db.execSQL("ALTER TABLE HeartData ADD devId TEXT");

                    // Same rebuild as DevDaySport, so existing HeartDayData rows are lost. TMP2 is
                    // dropped here before updataTo8 reuses that name for DevSport.
                    db.execSQL("ALTER TABLE HeartDayData RENAME TO TMP2");
                    db.execSQL("DROP TABLE TMP2");
                    db.execSQL("CREATE TABLE IF NOT EXISTS HeartDayData(" +
                            "userId TEXT, " +
                            "startTime INTEGER, " +
                            "type INTEGER, " +
                            "avgHeart INTEGER, " +
                            "maxHeart INTEGER, " +
                            "minHeart INTEGER, " +
                            "count INTEGER ," +
                            "devId TEXT, " +
                            "PRIMARY KEY (userId,startTime,type,devId))");

                    // Completes the DevSport change for this step. On an upgrade starting at 6,
                    // the next pass with i = 7 calls updataTo8 again. Since the table already has
                    // devId, that rename-copy-drop leaves the same rows.
                    updataTo8(db);
                    Log.d("sqlDB","case 6 have been run");
                    break;
                // The step from 7 to 8 only rebuilds DevSport.
                case 7:
                    updataTo8(db);
                    break;

                // The steps from 8, 9 and 10 call empty methods, so those versions pass with no
                // schema change.
                case 8:
                    updataTo9(db);
                    break;

                case 9:
                    updataTo10(db);
                    break;

                case 10:
                    updataTo11(db);
                    break;

                // This step has no try/catch. An error here escapes and rolls back the whole
                // upgrade.
                case 11:
                    updatatO12(db);
                    break;
                // Every step from 12 on runs updataTo13. Because its statements use IF NOT EXISTS,
                // only the first run on a given file creates anything.
                case 12:
                    updataTo13(db);
                    break;
                case 13:
                    updataTo13(db);
                    break;
                case 14:
                    updataTo13(db);
                    break;
                case 15:
                    updataTo13(db);
                    break;
            }
        }
    }

    /**
     * Each table here keys rows by userId and time, allowing one reading per user per time. A
     * failed statement is printed and swallowed, and the upgrade continues without the tables that
     * follow it.
     */
    private void updataTo13(SQLiteDatabase db){     // BloodPressure BloodOxygen BloodSugar Pressure
        try {
            Log.d("zhou","updataTo13 table BloodPressure");
            db.execSQL("CREATE TABLE IF NOT EXISTS BloodPressure(" +
                    "userId TEXT, " +
                    "time INTEGER, " +
                    "diastolicPressure INTEGER, " +
                    "systolicPressure INTEGER, " +
                    "reserveInt_1 INTEGER, " +
                    "reserveInt_2 INTEGER, " +
                    "reserveInt_3 INTEGER, " +
                    "reserveFloat_1 REAL, " +
                    "reserveFloat_2 REAL," +
                    "reserveFloat_3 REAL, " +
                    "PRIMARY KEY (userId,time))");

            db.execSQL("CREATE TABLE IF NOT EXISTS BloodOxygen(" +
                    "userId TEXT, " +
                    "time INTEGER," +
                    "ovalue INTEGER," +
                    "reserveInt_1 INTEGER, " +
                    "reserveInt_2 INTEGER, " +
                    "reserveInt_3 INTEGER, " +
                    "reserveFloat_1 REAL, " +
                    "reserveFloat_2 REAL," +
                    "reserveFloat_3 REAL, " +
                    "PRIMARY KEY (userId,time))");

            db.execSQL("CREATE TABLE IF NOT EXISTS BloodSugar(" +
                    "userId TEXT, " +
                    "time INTEGER," +
                    "sugarValue Float," +
                    "reserveInt_1 INTEGER, " +
                    "reserveInt_2 INTEGER, " +
                    "reserveInt_3 INTEGER, " +
                    "reserveFloat_1 REAL, " +
                    "reserveFloat_2 REAL," +
                    "reserveFloat_3 REAL, " +
                    "PRIMARY KEY (userId,time))");

            db.execSQL("CREATE TABLE IF NOT EXISTS Pressure(" +
                    "userId TEXT, " +
                    "time INTEGER," +
                    "pressure INTEGER," +
                   "reserveInt_1 INTEGER, " +
                    "reserveInt_2 INTEGER, " +
                    "reserveInt_3 INTEGER, " +
                    "reserveFloat_1 REAL, " +
                    "reserveFloat_2 REAL," +
                    "reserveFloat_3 REAL, " +
                    "PRIMARY KEY (userId,time))");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Keyed by userId, time and type, so records of different types at the same time can coexist.
     */
    private void updatatO12(SQLiteDatabase db){     // GpsStepInfoPoint
        db.execSQL("CREATE TABLE IF NOT EXISTS GpsStepInfoPoint(" +
                "userId INTEGER, " +
                "time INTEGER," +
                "type INTEGER, " +
                "cadence REAL, " +
                "pace REAL, " +
                "stride REAL," +
                "reserveInt_1 INTEGER, " +
                "reserveInt_2 INTEGER, " +
                "reserveInt_3 INTEGER, " +
                "reserveFloat_1 REAL, " +
                "reserveFloat_2 REAL," +
                "reserveFloat_3 REAL, " +
                "PRIMARY KEY (userId,time,type))");
    }

    private void updataTo7(SQLiteDatabase db) {

    }

    /**
     * Precondition: DevSport already has devId as its ninth and last column, added by the
     * version-6 step. If a table named TMP2 already exists, the rename fails.
     */
    private void updataTo8(SQLiteDatabase db) {
        L.e("updataTo8");
        // Rebuild DevSport so devId becomes part of the primary key, keeping existing rows
        db.execSQL("ALTER TABLE DevSport RENAME TO TMP2");
        // Column order must match the renamed table, because the copy below matches columns by
        // position and not by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS DevSport(" +
                "startSecs INTEGER, " +
                "userId TEXT, " +
                "walkSteps INTEGER, " +
                "distance INTEGER," +
                "duration INTEGER, " +
                "calories INTEGER, " +
                "devTime INTEGER ," +
                "uploadTime INTEGER ," +
                "devId TEXT, " +
                "PRIMARY KEY (startSecs,userId,devId))");
        // Rows keep their values, including a NULL devId for rows from before version 6. SQLite
        // allows NULL in a non-INTEGER primary key of an ordinary table, so those rows copy
        // without error.
        db.execSQL("insert into DevSport select * from TMP2");
        // Dropping the copy source frees the TMP2 name for the next run of this method.
        db.execSQL("DROP TABLE TMP2");
    }

    private void updataTo9(SQLiteDatabase db) {

    }

    private void updataTo10(SQLiteDatabase db) {

    }

    private void updataTo11(SQLiteDatabase db) {

    }

}
