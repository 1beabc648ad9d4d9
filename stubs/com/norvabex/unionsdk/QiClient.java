// Stand-in for the union ad network's client: it has no ads, so every load answers "no fill".
package com.norvabex.unionsdk;

import android.os.Handler;
import android.os.Looper;

public class QiClient {
    public static final int ERROR_NO_FILL = 20001;

    private final String appId;

    QiClient(String appId) {
        this.appId = appId;
    }

    /** Answers on the main thread. */
    public void loadAd(QiSlot slot, NativeAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(ERROR_NO_FILL, "no fill: app " + appId + ", " + slot));
    }

    public interface NativeAdListener {
        default void onError(int code, String message) {
        }
    }
}
