/*
 * Tracks activities in a static list, in the order they were added. Screens add themselves when
 * created and remove themselves when destroyed; removeAll finishes every one still listed and
 * empties the list.
 */
package com.dalvoza.base.main;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens so that all of them can be closed at once (logout, account deletion).
 */
public class ActivityController {
    /**
     * Holds strong references, so an activity stays reachable until removeActivity or removeAll
     * drops it.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // A second add of the same activity is ignored, so one finish per screen is enough.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void removeAll() {
        // A copy, since finishing may call back into removeActivity.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once, without waiting for each screen's onDestroy to call removeActivity.
        activities.clear();
    }
}
