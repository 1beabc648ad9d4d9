/*
 * Builds the click report map: the click's down and up points taken from AdEvent, and the view's
 * top-left position on screen as "x,y".
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public final class CoordinateUtil {
    private CoordinateUtil() {
    }

    public static HashMap<EventParam, Object> getClickCoordinate(AdEvent event, View view) {
        // A capacity of 2 matches the two entries put.
        HashMap<EventParam, Object> map = new HashMap<>(2);
        map.put(EventParam.KEY_CLICK_COORDINATE, event.getCoordinate());
        map.put(EventParam.KEY_VIEW_COORDINATE, getViewCoordinate(view));
        return map;
    }

    /** "x,y" of the view on the screen. */
    public static String getViewCoordinate(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0] + "," + location[1];
    }
}
