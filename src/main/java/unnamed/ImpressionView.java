/*
 * Polls its ViewInfo every 200 ms once checking is enabled, and calls onImpression a single time
 * after 1000 ms have passed since the recorded show time. It also forwards window attach, detach
 * and focus changes to the listener, until release drops the listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** A probe that reports an impression once its ad view has stayed at least half on screen for a second. */
public class ImpressionView extends View {
    private static final long MIN_VISIBLE_MS = 1000;
    private static final long CHECK_INTERVAL_MS = 200;

    private final ViewInfo viewInfo;
    private ImpressionListener listener;
    private boolean checking;

    /**
     * Each pass works in one of three ways. If the view is not visible, it calls setShown(false)
     * and polls again. If it is visible with a showTime of 0, it calls setShown(true) and polls
     * again. Once 1000 ms have passed since showTime, it stops and fires. For example, with
     * showTime at T, the polls at T+200 through T+800 reschedule and the one at T+1000 fires.
     */
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            // A pass that runs after checking was turned off ends here without rescheduling.
            if (!checking) {
                return;
            }
            if (!viewInfo.isVisible()) {
                viewInfo.setShown(false);
            } else if (viewInfo.getShowTime() == 0) {
                viewInfo.setShown(true);
            } else if (System.currentTimeMillis() - viewInfo.getShowTime() >= MIN_VISIBLE_MS) {
                // Checking is cleared before the callback, so the impression fires once per
                // enabling.
                checking = false;
                if (listener != null) {
                    listener.onImpression(viewInfo);
                }
                return;
            }
            postDelayed(this, CHECK_INTERVAL_MS);
        }
    };

    public ImpressionView(Context context, ViewInfo viewInfo) {
        super(context);
        this.viewInfo = viewInfo;
    }

    public void setListener(ImpressionListener listener) {
        this.listener = listener;
    }

    public void setCheckEnabled(boolean enabled) {
        checking = enabled;
        // Removing any queued pass first keeps at most one poll chain running when this is called
        // repeatedly.
        removeCallbacks(check);
        if (enabled) {
            post(check);
        }
    }

    public void release() {
        // Stops polling and drops the listener, so later attach, detach or focus events call
        // nothing.
        setCheckEnabled(false);
        listener = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) {
            listener.onEnd();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (listener != null) {
            listener.onWindowFocusChanged(hasWindowFocus);
        }
    }

    public interface ImpressionListener {
        void onImpression(ViewInfo viewInfo);

        void onWindowFocusChanged(boolean focus);

        void onStart();

        void onEnd();
    }
}
