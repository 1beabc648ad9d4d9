package com.norvabex.sspsdk;

/** How a banner looks: the corner radius of its image, in dp. */
public class QyBannerStyle {
    private final int cornerRadiusDp;

    public QyBannerStyle(int cornerRadiusDp) {
        this.cornerRadiusDp = cornerRadiusDp;
    }

    public int getCornerRadiusDp() {
        return cornerRadiusDp;
    }
}
