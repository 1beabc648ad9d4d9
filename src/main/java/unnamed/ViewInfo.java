package unnamed;

import android.graphics.Rect;
import android.view.View;

/** An ad view watched for an impression, with where and when it was first seen. */
public class ViewInfo {
    private final View view;
    private long showTime;
    private String coordinate;
    private String adViewRect;

    private ViewInfo(View view) {
        this.view = view;
    }

    /** At least half of the view is on the screen. */
    boolean isVisible() {
        Rect r = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(r)
                && 2L * r.width() * r.height() >= (long) view.getWidth() * view.getHeight();
    }

    /** Notes where and when the view was first seen on screen, or forgets it (shown false). */
    void setShown(boolean shown) {
        Rect r = new Rect();
        boolean seen = shown && view.getGlobalVisibleRect(r);
        showTime = seen ? System.currentTimeMillis() : 0;
        coordinate = seen ? CoordinateUtil.getViewCoordinate(view) : null;
        adViewRect = seen ? r.flattenToString() : null;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getAdViewRect() {
        return adViewRect;
    }

    public long getShowTime() {
        return showTime;
    }

    public static class Builder {
        private View view;

        public Builder view(View view) {
            this.view = view;
            return this;
        }

        public ViewInfo build() {
            return new ViewInfo(view);
        }
    }
}
