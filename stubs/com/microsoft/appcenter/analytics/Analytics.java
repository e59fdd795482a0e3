// Stand-in for the analytics service: records event names locally and sends nothing.
package com.microsoft.appcenter.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    // Names of the events tracked so far.
    public final List<String> events = new ArrayList<>();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void a(String name, Map<String, String> properties, Object target, int flags) {
        events.add(name);
    }
}
