/*
 * Holds one ad parsed from an element of the server's ads array; AdRequest.load builds one per
 * element and passes the list on in an AdResponse. Every field is read in the constructor with opt
 * calls, so a missing key gives 0, false, an empty string or, for the backup URL, ratio, deeplink
 * and landing URL, null, and nothing here throws. The getters return those values, and isInvalid
 * compares the stored expiry with the clock.
 */
package unnamed;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** One ad of an ad server response. */
public class AdItem {
    private final int id;
    private final String codeId;
    private final String appId;
    private final String token;
    private final boolean unionAd;
    private final boolean videoAd;
    private final String url;
    private final String backupUrl;
    private final String videoRatio;
    private final String deeplink;
    private final String landingUrl;
    private final long expireAt;
    private final Map<String, String> extra = new HashMap<>();
    private boolean autoDownloadInLandingPage;

    AdItem(JSONObject json) {
        id = json.optInt("id");
        codeId = json.optString("codeId");
        appId = json.optString("appId");
        token = json.optString("token");
        unionAd = json.optBoolean("union");
        // Only the exact text "video" marks a video ad; a missing type or any other value,
        // including a different case, reads as false.
        videoAd = "video".equals(json.optString("type"));
        url = json.optString("url");
        backupUrl = json.optString("backupUrl", null);
        videoRatio = json.optString("ratio", null);
        deeplink = json.optString("deeplink", null);
        landingUrl = json.optString("landingUrl", null);
        expireAt = json.optLong("expireAt");
        JSONObject ext = json.optJSONObject("extra");
        if (ext != null) {
            for (Iterator<String> keys = ext.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Each extra value is stored as text through optString, so a number or nested
                // object is kept in its string form.
                extra.put(key, ext.optString(key));
            }
        }
    }

    public int getAdId() {
        return id;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getAppId() {
        return appId;
    }

    public String getToken() {
        return token;
    }

    public boolean isUnionAd() {
        return unionAd;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public String getUrl() {
        return url;
    }

    public String getBackupUrl() {
        return backupUrl;
    }

    /** Width to height of the video, as "16:9". */
    public String getVideoRatio() {
        return videoRatio;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    /** An ad past its expiry time. */
    public boolean isInvalid() {
        // An expireAt of 0, which is also what a missing key gives, means no expiry; otherwise it
        // is compared with epoch milliseconds, so with expireAt 1000 any later clock reading makes
        // the ad invalid.
        return expireAt > 0 && System.currentTimeMillis() > expireAt;
    }

    /**
     * Returns the ad's own map, not a copy, so a caller's changes show in later reads.
     */
    public Map<String, String> getExtra() {
        return extra;
    }

    public void setAutoDownloadInLandingPage(boolean autoDownloadInLandingPage) {
        this.autoDownloadInLandingPage = autoDownloadInLandingPage;
    }
}
