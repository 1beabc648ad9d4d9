/*
 * Owns a MediaPlayerImpl that reports back through a ControllerAdapter, and a RenderView whose
 * surface is handed to the player when it becomes available. setPlaybackHelper must come first,
 * since setAdItem, both buttons, progress ticks and state dispatch all call into the helper.
 * Loading starts in setAdItem when the helper pre-downloads, or otherwise on attach. A backup URL
 * arms the fallback path, in which playFallback resets the player onto the backup source.
 * dispatchState drives the one-second progress timer and the details button, then passes the state
 * to the helper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norvabex.sspsdk.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A video banner's player: a {@link MediaPlayerImpl} drawn on a {@link RenderView}, a mute switch and,
 * once the video has ended, a "details" button. States (see MediaPlayerImpl): -1 error, 1 loading,
 * 2 prepared, 3 start asked, 4 playing, 5 paused, 6/7 buffering, 8 ended once, 9 repeating, 11 ended.
 */
public class PlayerView extends FrameLayout implements TextureView.SurfaceTextureListener {
    private static final int PROGRESS_INTERVAL_MS = 1000;

    AdItem adData;
    /**
     * Current state code, using the codes listed above.
     */
    int state;
    int repeatCount;
    /** Set while a backup source is left to fall back to. */
    CancellationSignal fallbackLoader;
    /**
     * The backup URL read on load; playFallback uses it as the new source.
     */
    String fallbackRequest;
    /**
     * prepared gates start: until it is set, start only records in playRequested that playback was
     * asked for.
     */
    final AtomicBoolean prepared = new AtomicBoolean();
    final AtomicBoolean playRequested = new AtomicBoolean();
    /**
     * Set to the RenderView's setVideoSize in the constructor, so a reported video size resizes
     * the render surface.
     */
    VideoSizeListener videoSizeListener;

    private final MediaPlayerImpl player = new MediaPlayerImpl(new ControllerAdapter(this));
    private final TextView muteView;
    private final TextView detailView;
    private PlaybackHelper helper;
    private String source;
    private Surface surface;

    /**
     * Sends the player position to the helper every 1000 ms while playing.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            helper.onProgress(player.getCurrentPosition());
            postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        RenderView renderView = new RenderView(context);
        renderView.setOpaque(false);
        renderView.setSurfaceTextureListener(this);
        videoSizeListener = renderView::setVideoSize;
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        muteView = label(context, R.string.ssp_unmute);
        muteView.setOnClickListener(v -> helper.toggleMute());
        addView(muteView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        detailView = label(context, R.string.ssp_detail);
        detailView.setVisibility(GONE);
        detailView.setOnClickListener(v -> helper.onButtonClick());
        addView(detailView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** A small white-on-dark text button of the banner SDK. */
    public static TextView label(Context context, int textRes) {
        TextView view = new TextView(context);
        view.setText(textRes);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // 0x99000000 is black at alpha 0x99, about 60% opaque.
        view.setBackgroundColor(0x99000000);
        // 4 dp in pixels. At density 2.5, pad is 10, giving 20 px of padding left and right and 10
        // px top and bottom.
        int pad = Math.round(4 * context.getResources().getDisplayMetrics().density);
        view.setPadding(2 * pad, pad, 2 * pad, pad);
        return view;
    }

    public void setPlaybackHelper(PlaybackHelper helper) {
        this.helper = helper;
        helper.attach(this);
        muteView.setVisibility(helper.params.hideMuteButton ? GONE : VISIBLE);
    }

    public void setAdItem(AdItem adItem) {
        adData = adItem;
        // Without pre-download, loading waits for onAttachedToWindow.
        if (helper.preDownload) {
            load();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // source is null only before the first load, so attaching again does not reload, and
        // nothing loads before an ad item is set.
        if (source == null && adData != null) {
            load();
        }
    }

    private void load() {
        // The URLs come from the helper's AdItem, while the ad id comes from adData.
        source = helper.videoInfo.getUrl();
        fallbackRequest = helper.videoInfo.getBackupUrl();
        // A null or empty backup URL leaves fallbackLoader null, which marks that no fallback is
        // left.
        fallbackLoader = TextUtils.isEmpty(fallbackRequest) ? null : new CancellationSignal();
        state = 1;
        player.setSource(adData.getAdId(), source);
    }

    /**
     * Logs the failure and tells whether a non-empty backup request exists; it does not switch
     * sources itself.
     */
    static boolean tryFallback(PlayerView view, String request, AdEventType reason) {
        Logger.log("ssp_player", view.adData.getAdId() + ", " + reason + ", fallback: " + request, null);
        return !TextUtils.isEmpty(request);
    }

    void playFallback() {
        // fallbackLoader is cleared so a second failure finds no fallback left, and prepared is
        // cleared so start waits for the new source. The player is reset before the backup loads.
        fallbackLoader = null;
        prepared.set(false);
        source = fallbackRequest;
        state = 1;
        player.reset();
        player.setSource(adData.getAdId(), source);
    }

    void dispatchState(int newState) {
        if (newState == 4) {
            // Playing restarts the tick one full interval from now; removing it first keeps a
            // single tick chain.
            removeCallbacks(progressTask);
            postDelayed(progressTask, PROGRESS_INTERVAL_MS);
        } else if (newState == 5 || newState == 11 || newState == -1) {
            cancelProgressTimer();
        }
        // The details button shows only in state 11 and hides on every other state.
        detailView.setVisibility(newState == 11 ? VISIBLE : GONE);
        if (helper != null) {
            helper.onStateChanged(newState);
        }
    }

    void start() {
        playRequested.set(true);
        if (prepared.get()) {
            player.start();
        }
    }

    void pause() {
        player.pause();
        // The state is set and dispatched directly, without waiting for the player to report it;
        // resume does the same with 4.
        state = 5;
        dispatchState(state);
    }

    void resume() {
        player.start();
        state = 4;
        dispatchState(state);
    }

    void setMuted(boolean muted) {
        player.setVolume(muted ? 0f : 1f);
        // The button then offers the opposite action: mute while sound is on, unmute while muted.
        muteView.setText(muted ? R.string.ssp_unmute : R.string.ssp_mute);
    }

    int getDuration() {
        return player.getDuration();
    }

    int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void cancelProgressTimer() {
        removeCallbacks(progressTask);
    }

    void release() {
        cancelProgressTimer();
        player.release();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // Each available texture gets a new Surface wrapped around it.
        surface = new Surface(texture);
        player.setSurface(surface);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player lets go of the surface before it is released. Returning true lets the
        // TextureView free the texture.
        player.setSurface(null);
        surface.release();
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    interface VideoSizeListener {
        void onSizeChanged(int width, int height);
    }
}
