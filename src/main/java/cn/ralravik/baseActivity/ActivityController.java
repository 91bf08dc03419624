/*
 * Keeps a static list of live activities and a separate pointer to the foreground one, so code
 * without an activity reference can finish screens by class, finish them all, or test whether a
 * class is open. Activities add themselves on creation and remove themselves on destruction, while
 * the current pointer is set and cleared through its own calls.
 */
package cn.ralravik.baseActivity;

import android.app.Activity;

import cn.ralravik.util.L;

import java.util.ArrayList;
import java.util.List;

public class ActivityController {

	public static List<Activity> mActivityList = new ArrayList<>();
	private static Activity mCurrentActivity;

	public static void addActivity(Activity activity){
		mActivityList.add(activity);
		L.e("addActivity",activity.getClass().getName());
	}

	public static void finishActivity(Class cls){
		// Matches are collected first and removed after the loop, because removing during the
		// indexed loop would shift later elements past the cached size.
		List<Activity> removeList = new ArrayList<>(); 
		for (int i = 0, size = mActivityList.size(); i < size; i++) {
			// Compares exact runtime classes, so subclasses of cls are left open.
			if(mActivityList.get(i) != null && mActivityList.get(i).getClass().equals(cls)) {
				mActivityList.get(i).finish();
				removeList.add(mActivityList.get(i));
			}
		}
		mActivityList.removeAll(removeList);
	}
	
	public static void removeActivity(Activity activity){
		mActivityList.remove(activity);
		L.e("removeActivity",activity.getClass().getName());
	}
	
	public static void setCurrentActivity(Activity activity){
		mCurrentActivity = activity;
		L.e("setCurrentActivity",activity.getClass().getName());
	} 
	
	/**
	 * Must follow setCurrentActivity, since the log line dereferences the pointer and throws when
	 * it is null.
	 */
	public static Activity getCurrentActivity(){
		L.e("getCurrentActivity",mCurrentActivity.getClass().getName());
		return mCurrentActivity;
	}
	
	public static void removeCurrentActivity(){
		L.e("removeCurrentActivity",mCurrentActivity.getClass().getName());
		mCurrentActivity = null;
	}

	/**
	 * The list is not cleared here; each entry leaves when its own onDestroy calls removeActivity.
	 */
	public static void finishAll(){
		for(Activity ac:mActivityList){
			if(!ac.isFinishing()){
				ac.finish();
			}
		}
		L.e("finishAll");
	}

	/**
	 * Compares fully qualified class names, for example "cn.ralravik.App", not simple
	 * names.
	 */
	public static boolean isExist(String className) {
		for(Activity activity:mActivityList){
			if(activity.getClass().getName().equals(className)){
				return true;
			}
		}
		return false;
	}
}
