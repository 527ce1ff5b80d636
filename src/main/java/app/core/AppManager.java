/*
 * Keeps one shared, ordered list of activities and treats the most recently added one, at the end,
 * as the top. Callers add and remove entries as activities come and go. The lookup methods scan
 * that list, and the kill methods finish matching activities and drop them from it. Every method
 * works on the same list without locking.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈管理：NormalApplication 的生命周期回调加入与移除，最后一个为栈顶
 */
public class AppManager {

    public static final AppManager appManager = new AppManager();

    private final List<Activity> activityList = new ArrayList<>();
    private Application application;

    public static AppManager getAppManager() {
        return appManager;
    }

    public void init(Application application) {
        this.application = application;
    }

    public static Context getContext() {
        return appManager.application;
    }

    public void addActivity(Activity activity) {
        // Null and an activity already in the list are ignored, so each instance appears at most
        // once.
        if (activity != null && !activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    public void removeActivity(int index) {
        // An out-of-range index is ignored rather than throwing.
        if (index >= 0 && index < activityList.size()) {
            activityList.remove(index);
        }
    }

    public List<Activity> getActivityList() {
        // Returns the list itself, so any change a caller makes alters the stack.
        return activityList;
    }

    public Activity getTopActivity() {
        return activityList.isEmpty() ? null : activityList.get(activityList.size() - 1);
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    public Activity findActivity(Class<?> clazz) {
        for (Activity activity : activityList) {
            // This is an exact class match, so an instance of a subclass of clazz is not found.
            if (activity.getClass() == clazz) {
                return activity;
            }
        }
        return null;
    }

    public boolean activityClassIsLive(Class<?> clazz) {
        return findActivity(clazz) != null;
    }

    public boolean activityInstanceIsLive(Activity activity) {
        // An activity that is listed but already finishing counts as not live.
        return activity != null && activityList.contains(activity) && !activity.isFinishing();
    }

    /**
     * 结束该类的全部Activity
     */
    public void killActivity(Class<?> clazz) {
        // Iterates over a copy, so removing from the list inside the loop is allowed.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity.getClass() == clazz) {
                activityList.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 结束全部Activity
     */
    public void killAll() {
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }

    /**
     * 结束除该类以外的全部Activity
     */
    public void killAll(Class<?> keepClass) {
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity.getClass() != keepClass) {
                activityList.remove(activity);
                activity.finish();
            }
        }
    }
}
