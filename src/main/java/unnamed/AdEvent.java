package unnamed;

/** A click on a banner: the area clicked and where the touch went down and up. */
public class AdEvent {
    private final ClickArea clickArea;
    private float downX;
    private float downY;
    private float upX;
    private float upY;

    public AdEvent(ClickArea clickArea) {
        this.clickArea = clickArea;
    }

    public ClickArea getClickArea() {
        return clickArea;
    }

    public void setCoordinates(float downX, float downY, float upX, float upY) {
        this.downX = downX;
        this.downY = downY;
        this.upX = upX;
        this.upY = upY;
    }

    /** "downX,downY,upX,upY" in pixels of the banner. */
    String getCoordinate() {
        return Math.round(downX) + "," + Math.round(downY) + "," + Math.round(upX) + "," + Math.round(upY);
    }
}
