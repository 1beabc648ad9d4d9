/*
 * Opens an ad's target on a click and returns which route was taken: DEEPLINK, LANDING_PAGE or
 * NONE. The deeplink is used only if some installed activity resolves it; otherwise the landing
 * URL is opened without that check, and with neither link set nothing starts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class DeeplinkHandler {
    public static final int NONE = 0;
    public static final int LANDING_PAGE = 1;
    public static final int DEEPLINK = 4;

    private DeeplinkHandler() {
    }

    /** Opens the ad's deeplink when an app takes it, else its landing page. */
    public static int handle(Context context, AdItem ad, AdEvent event) {
        if (!StringUtil.isEmpty(ad.getDeeplink())) {
            Intent intent = view(ad.getDeeplink());
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return DEEPLINK;
            }
        }
        if (!StringUtil.isEmpty(ad.getLandingUrl())) {
            context.startActivity(view(ad.getLandingUrl()));
            return LANDING_PAGE;
        }
        return NONE;
    }

    private static Intent view(String uri) {
        // NEW_TASK lets the intent start from a context that is not an activity.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
