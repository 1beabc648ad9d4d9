/*
 * Callback for loading a banner ad: it reports either an error code with a message or the loaded
 * banner.
 */
package com.norvabex.sspsdk;

public interface IQYNative {
    interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(IQyBanner banner);
    }
}
