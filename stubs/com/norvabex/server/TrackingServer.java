// Stand-in for the banner SDK's tracking endpoint: keeps every event it is sent, in order, so that it can be read back.
package com.norvabex.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TrackingServer {
    private static final List<Map<String, String>> RECEIVED = new ArrayList<>();

    private TrackingServer() {
    }

    public static synchronized void receive(Map<String, String> event) {
        RECEIVED.add(new LinkedHashMap<>(event));
    }

    /** Every event received so far, oldest first. */
    public static synchronized List<Map<String, String>> received() {
        return new ArrayList<>(RECEIVED);
    }
}
