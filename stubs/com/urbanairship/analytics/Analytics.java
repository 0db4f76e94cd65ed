/* Stand-in for Urban Airship 9.x (com.urbanairship.analytics), not served by the registries here:
 * the events the app tracks, kept in order in memory (there is no Airship backend to upload them
 * to) so that a run can read them back with getEvents(). */
package com.urbanairship.analytics;

import java.util.ArrayList;
import java.util.List;

public class Analytics {

    private final List<CustomEvent> events = new ArrayList<>();

    public synchronized void addEvent(CustomEvent event) {
        events.add(event);
    }

    /**
     * Not in the library's Analytics; returns a copy of the kept events.
     */
    public synchronized List<CustomEvent> getEvents() {
        return new ArrayList<>(events);
    }
}
