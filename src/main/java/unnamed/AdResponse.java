/*
 * Carries the ads of one successful load, in the server's order.
 */
package unnamed;

import java.util.List;

public class AdResponse {
    private final List<AdItem> ads;

    AdResponse(List<AdItem> ads) {
        this.ads = ads;
    }

    public List<AdItem> getAds() {
        return ads;
    }
}
