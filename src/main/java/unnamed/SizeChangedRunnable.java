/*
 * Captures a width and height along with a ControllerAdapter. When run, it logs them under the
 * ssp_player tag together with the ad id of the adapter's view.
 */
package unnamed;

/** Logs a video's size off the main thread. */
class SizeChangedRunnable implements Runnable {
    private final ControllerAdapter adapter;
    private final int width;
    private final int height;

    SizeChangedRunnable(ControllerAdapter adapter, int width, int height) {
        this.adapter = adapter;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        Logger.log("ssp_player", adapter.view.adData.getAdId() + ", video size: " + width + "x" + height, null);
    }
}
