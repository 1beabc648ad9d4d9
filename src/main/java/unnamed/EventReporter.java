/*
 * Builds flat string maps and passes each one to TrackingServer.receive. The static report sends a
 * lone event id. The instance report sends the ad event's type name, the ad's id and code id, and
 * any extra params turned into strings. reportPlayTime is that same path with a single playTime
 * entry.
 */
package unnamed;

import com.norvabex.server.TrackingServer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Sends ad events, and the app's own events, to the tracking endpoint. */
public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public static void report(String eventId) {
        TrackingServer.receive(Collections.singletonMap("event", eventId));
    }

    public void report(AdItem ad, AdEventType type, Map<?, ?> params) {
        Map<String, String> event = new LinkedHashMap<>();
        event.put("event", type.name());
        event.put("adId", String.valueOf(ad.getAdId()));
        event.put("codeId", ad.getCodeId());
        // Extra params may be null. Keys and values are turned into strings, and a key equal to
        // event, adId or codeId overwrites that entry but keeps its place in the map.
        if (params != null) {
            for (Map.Entry<?, ?> e : params.entrySet()) {
                event.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        TrackingServer.receive(event);
    }

    public void reportPlayTime(AdItem ad, int playTime) {
        // For example, a playTime of 15 adds playTime=15 after the event, adId and codeId entries.
        report(ad, AdEventType.AD_EVENT_PLAY_TIME, Collections.singletonMap("playTime", playTime));
    }
}
