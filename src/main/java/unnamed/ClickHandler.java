package unnamed;

public final class ClickHandler {
    private ClickHandler() {
    }

    /** A click on a playing video ad pauses it while the ad's page is open. */
    public static void performClick(VideoController controller) {
        if (controller != null && controller.isClickEnabled() && controller.getState() == 4) {
            controller.pause();
        }
    }
}
