/*
 * Measures how much available memory a kill pass over background processes frees. cleanMemory
 * reads available memory, runs killBackgroundApps, reads again and keeps the difference in
 * freedMemory. killBackgroundApps collects package names from three sources: running tasks, app
 * tasks and the importance-reason components of running processes. It asks ActivityManager to kill
 * each package's background processes, then requests finalization and garbage collection.
 */
package app.boost.ui;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.List;

public class MemoryBooster {

    public Context context;
    /**
     * Holds the last result of cleanMemory in KB; it can be negative when other apps take memory
     * between the two readings.
     */
    public int freedMemory;

    public MemoryBooster(Context context){
        this.context = context;
    }

    // Available memory in KB
    public static long getAvailableMemory(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);
        // availMem is in bytes and the division truncates, e.g. 3,000,000 bytes gives 2929 KB.
        return memoryInfo.availMem / 1024;
    }

    public void killBackgroundApps(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningTaskInfo> appTasks = activityManager.getRunningTasks(100);

        for (ActivityManager.RunningTaskInfo runningTaskInfo : appTasks) {
            activityManager.killBackgroundProcesses(runningTaskInfo.topActivity.getPackageName());
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (final ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // topActivity on the task info is read only from API 23 (M); on API 21 and 22
                    // this loop walks the tasks without killing anything.
                    activityManager.killBackgroundProcesses(appTask.getTaskInfo().topActivity.getPackageName());
                }
            }
        }

        List<ActivityManager.RunningAppProcessInfo> pids = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : pids) {
            ComponentName componentInfo = appProcess.importanceReasonComponent;
            // Processes with no importance-reason component are skipped, so getPackageName is
            // never called on null.
            if (componentInfo != null && componentInfo.getPackageName() != null){
                activityManager.killBackgroundProcesses(appProcess.importanceReasonComponent.getPackageName());
            }
        }
        // These calls only ask the runtime to reclaim this process's own heap; they are hints and
        // free nothing in other apps.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    public int cleanMemory() {
        try {
            // The result is the available memory after the kill less the reading before it, in
            // KB. An int holds up to about 2 TB.
            freedMemory = (int) getAvailableMemory(context.getApplicationContext());
            killBackgroundApps(context);
            // E.g. 1,500,000 KB before and 1,620,000 KB after gives 120,000.
            freedMemory = (int) getAvailableMemory(context.getApplicationContext()) - freedMemory;
        } catch (Throwable e) {
            freedMemory = 0;
        }
        return freedMemory;
    }
}
