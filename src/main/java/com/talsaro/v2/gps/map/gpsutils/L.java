/*
 * Logging helpers that tag Android log lines with the calling class, method and source line, read
 * from the current thread's stack trace. The w* methods go through writeLog, which both logs the
 * line and appends it to a per-category text file on external storage; the other methods only log.
 * The class also dumps a database table or an Intent, and looks up a constant's name by its value.
 */
package com.talsaro.v2.gps.map.gpsutils;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Set;

public class L {
	public static final boolean IS_OUT_LOG = true;
	private static final String TAG_PREFIX = "rd72:";
	private static final int STE_CALLER = 4;
	private static final int STE_CURR = 3;
	private static final String STE_FORMAT = "%s.%s(L:%d)";

	public static void life() {
		// Going through lifeInBase adds one stack frame, and its deeper index skips that frame so
		// the reported frame is still the caller of life.
		lifeInBase();
	}

	public static void life(Object... args) {
		Log.i("life", getSTEMsg(STE_CALLER) + ":" + array2Str(args));
	}
	
	public static void lifeInBase(Object... args) {
		Log.i("life", getSTEMsg(STE_CALLER + 1) + ":" + array2Str(args));
	}
	
	/**
	 * ste_flag counts frames from the top of the stack, so each wrapper between a public entry
	 * point and this method needs one more. p calls here directly and uses 4, while writeLog sits
	 * under wGps and the other w* methods and uses 5. The class name is cut after its last dot,
	 * giving text like GpsPointManager.getSportSection(L:n).
	 */
	private static String getSTEMsg(int ste_flag) {
		final StackTraceElement[] stackTrace = Thread.currentThread()
				.getStackTrace();
		final StackTraceElement stackTraceElement = stackTrace[ste_flag];
		String clazzName = stackTraceElement.getClassName();
		clazzName = clazzName.substring(clazzName.lastIndexOf(".") + 1);
		return String.format(STE_FORMAT, clazzName, stackTraceElement
				.getMethodName(), stackTraceElement.getLineNumber());
	}

	public static void p(Object... args) {
		Log.i(TAG_PREFIX + getSTEMsg(4), array2Str(args));
	}
	
	/**
	 * Reads one frame deeper than p, so the tag names the caller of whoever called pp.
	 */
	public static void pp(Object... args) {
		Log.i(TAG_PREFIX + getSTEMsg(5), array2Str(args));
	}

	/**
	 * Log system just support string.
	 * 
	 * @param o
	 *            Any thing that need to be printed.
	 */
	private static void logObject(Object o) {
		Log.i("rd72", o + "");
	}

	/**
	 * 打印数据库中某一个表的数据。
	 * 
	 * @param db
	 * @param tableName
	 */
	public static void printTable(SQLiteDatabase db, String tableName) {
		Cursor c = db.query(tableName, null, null, null, null, null, null);
		logObject(tableName);
		// Rows are numbered from 1 and logged one per line as name=value pairs. The cursor is
		// closed once every row is logged.
		for (int i = 1; c.moveToNext(); i++) {
			StringBuilder row = new StringBuilder();
			row.append(i + "::");
			for (int j = 0; j < c.getColumnCount(); j++) {
				row.append(c.getColumnName(j) + "=" + c.getString(j) + ";");
			}
			logObject(row.toString());
		}
		c.close();
	}

	public static void wGps(Object... args) {
		writeLog("gpslog", args);
	}

	public static void wBug(Object... args) {
		writeLog("debuglog", args);
	}

	public static void wSpeed(Object... args) {
		writeLog("speed", args);
	}
	
	public static void wUpload(Object... args) {
		writeLog("upload", args);
	}
	public static void wSensor(Object...args){
		writeLog("sensor", args);
	}
	private static void writeLog(String accont, Object... args) {
		final String log = TimeUtil.getNowString() + "\t"
				+ TAG_PREFIX + getSTEMsg(5) + "\t" + array2Str(args);
		android.util.Log.d(accont, log);
		writeFile(accont, log);
	}
	private static void writeFile(String accont, final String log) {
		final File accf = new File(Environment.getExternalStorageDirectory(),
				"celink_log_debug/log/" + accont + ".txt");
		// Each call opens the file in append mode and closes it again. If mkdirs fails, the line
		// is dropped without notice, and write errors are only printed.
		if (!accf.getParentFile().exists()) {
			if (!accf.getParentFile().mkdirs())
				return;
		}
		BufferedWriter bw = null;
		try {
			bw = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(accf, true)));
			bw.write(log);
			bw.write('\n');
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (bw != null) {
				try {
					bw.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static String array2Str(Object... a) {
		StringBuilder sb = new StringBuilder();
		// Elements are joined with ", ", and null elements appear as the text null.
		for (Object o : a) {
			if (sb.length() != 0)
				sb.append(", ");
			sb.append(o);
		}
		return sb.toString();
	}

	public static <F> String value2FinalString(Class<?> finalContentClass, F value) {
		return value2FinalString(finalContentClass, value, "");
	}

	public static <F> String value2FinalString(Class<?> finalContentClass, F value,
			String constantContainsString) {
		String fieldName = "unkown_value";
		// getFields covers public fields, inherited ones included. The first public static final
		// field found that equals value and whose name starts with the prefix, ignoring case,
		// wins. For example, Sensor.class with 1 and "TYPE" gives TYPE_ACCELEROMETER(1).
		for (Field f : finalContentClass.getFields()) {
			int modifiers = f.getModifiers();
			if (Modifier.isFinal(modifiers) && Modifier.isPublic(modifiers)
					&& Modifier.isStatic(modifiers)) {
				try {
					if (value.equals(f.get(null))
							&& f.getName().toLowerCase().startsWith(
									constantContainsString.toLowerCase())) {
						fieldName = f.getName();
						break;
					}
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
			}
		}
		return fieldName + "(" + value + ")";
	}

	public static void printIntent(Intent mIntent) {
		StringBuilder sb = new StringBuilder("打印Intent：");
		if (mIntent != null) {
			Bundle bundle = mIntent.getExtras();
			if (bundle != null) {
				Set<String> keys = bundle.keySet();
				for (String k : keys) {
					sb.append("；" + k + ":" + bundle.get(k));
				}
			}
			sb.append("Action:" + mIntent.getAction());
			sb.append("Component:" + mIntent.getComponent());
		}
		// The Intent's own toString is appended last, so a null Intent logs the header followed by
		// null.
		sb.append(mIntent);
		logObject(sb.toString());
	}
}
