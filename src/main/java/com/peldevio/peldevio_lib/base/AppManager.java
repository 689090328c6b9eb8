/*
 * Keeps one process-wide stack of activities so that callers can finish a single one, all of them,
 * or all but one class. The stack is created by the first getInstance call, so every other method
 * needs getInstance to have run before it. The activities are held in a static field shared by the
 * single instance.
 */
package com.peldevio.peldevio_lib.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 */
public class AppManager {

    private static Stack<Activity> activityStack;
    private static AppManager instance;

    private AppManager() {
    }

    /**
     * 单一实例
     */
    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
            activityStack = new Stack<Activity>();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        // Duplicates aren't checked. An activity added twice has two entries, and remove in
        // killActivity takes out only the first.
        activityStack.add(activity);
    }

    /**
     * 结束指定的Activity
     */
    public void killActivity(Activity activity) {
        // BaseActivity.onDestroy calls this too, so an activity already finishing is only taken
        // off the stack.
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void killAllActivity() {
        // Loops over a copy, so the stack can change while activities finish without breaking the
        // iteration.
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 结束除指定类之外的所有Activity
     */
    public void killExceptActivity(Class<?> cls) {
        // Compares exact classes, so activities of a subclass of cls are finished as well.
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                killActivity(activity);
            }
        }
    }

    /**
     * 退出应用程序
     */
    public void AppExit() {
        // Only finishes the tracked activities; the process itself isn't ended here.
        killAllActivity();
    }
}
