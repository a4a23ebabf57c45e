/*
 * Process-wide singleton that keeps open activities in a stack, newest last. currentActivity reads
 * the top, returnToMainActivity pops and finishes from the top until a class named MainActivity is
 * on top, and AppExit finishes every tracked activity and can then end the process.
 */
package com.ixvera.base.baseapp;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 打开的 Activity 栈. 基类 Activity 在 onCreate 里 addActivity, 在 onDestroy 里 removeActivity.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** 栈顶(最后打开)的 Activity, 栈空时为 null */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishAllActivity() {
        // Iterates over a copy so the stack can change while activities are being finished without
        // disturbing this loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Empties the stack at once instead of waiting for each activity's own removeActivity.
        activityStack.clear();
    }

    /** 关闭 MainActivity 之上的所有页面 */
    public void returnToMainActivity() {
        while (!activityStack.isEmpty()) {
            Activity top = activityStack.lastElement();
            // Matches the simple class name only, so a MainActivity in any package stops here; if
            // none is open, every activity is popped and finished.
            if ("MainActivity".equals(top.getClass().getSimpleName())) {
                return;
            }
            // Popping before finish means the later removeActivity for this activity finds nothing
            // left to remove.
            activityStack.pop();
            top.finish();
        }
    }

    /**
     * 退出应用: 关闭所有页面; isBackground 为 false 时结束进程
     */
    public void AppExit(Context context, boolean isBackground) {
        finishAllActivity();
        if (!isBackground) {
            // Ends the process right after the finish calls are issued.
            System.exit(0);
        }
    }
}
