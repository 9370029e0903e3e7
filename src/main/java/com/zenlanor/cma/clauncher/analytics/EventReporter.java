// Stand-in for the analytics service.
package com.zenlanor.cma.clauncher.analytics;

import android.util.Log;

public final class EventReporter {
    /**
     * Logs the three parts at info level, joined by single spaces; a null part prints as null.
     */
    public static void reportEvent(String category, String action, String label) {
        Log.i("EventReporter", category + " " + action + " " + label);
    }
}
