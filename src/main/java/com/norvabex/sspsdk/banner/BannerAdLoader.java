/*
 * Requests a banner ad and turns the response into one callback on the given BannerAdListener.
 * Only the first ad of a successful response is used: a union ad goes to a QiClient built from the
 * ad's app id, while any other ad is wrapped in a BannerAdWrapper and delivered through
 * onBannerAdLoad. An empty response, a wrapper without a view and an exception each map to their
 * own onError code.
 */
package com.norvabex.sspsdk.banner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.norvabex.sspsdk.IQYNative;
import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.unionsdk.QiClient;
import com.norvabex.unionsdk.QiClientFactory;
import com.norvabex.unionsdk.QiSlot;

import java.util.List;

import unnamed.AdItem;
import unnamed.AdLoadListener;
import unnamed.AdRequestBuilder;
import unnamed.AdResponse;
import unnamed.AdType;
import unnamed.AdTypeResolver;
import unnamed.Logger;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class BannerAdLoader {

    public static void loadBannerAd(Context context, final QyAdSlot adSlot,
                                    final IQYNative.BannerAdListener listener) {
        // The request is for the BANNER type with video allowed, so the wrapper may end up holding
        // a video view; results come back only through the listener below.
        AdRequestBuilder.getInstance().adType(AdType.BANNER).setAllowVideo(true).adSlot(adSlot)
                .listener(new AdLoadListener() {
                    @Override
                    public void onSuccess(@NonNull AdResponse response) {
                        try {
                            List<AdItem> ads = response.getAds();
                            // A null list and an empty list are treated alike and reported as code
                            // 5.
                            if (ads == null || ads.size() <= 0) {
                                listener.onError(5, "has empty ad.");
                                return;
                            }
                            AdItem ad = ads.get(0);
                            if (ad.isUnionAd()) {
                                QiClient qiClient = QiClientFactory.getQiClient(ad.getAppId(), context);
                                // The slot asks for one ad under the ad's own code id and token,
                                // with the type resolved from both the slot's and the ad's code
                                // ids.
                                QiSlot qiSlot = new QiSlot.Builder().codeId(ad.getCodeId()).count(1)
                                        .adType(AdTypeResolver.getInstance()
                                                .resolve(adSlot.getCodeId(), ad.getCodeId(), 2))
                                        .token(ad.getToken())
                                        .build();
                                // Errors from this load reach the caller with the QiClient's own
                                // code and message.
                                qiClient.loadAd(qiSlot, new QiClient.NativeAdListener() {
                                    @Override
                                    public void onError(int code, String message) {
                                        listener.onError(code, message);
                                    }
                                });
                            } else {
                                BannerAdWrapper wrapper = new BannerAdWrapper(context, ad, adSlot);
                                // The wrapper leaves bannerView null when the ad has an empty URL,
                                // and that is reported here as code 4 instead of handing out a
                                // banner with no view.
                                if (wrapper.bannerView != null) {
                                    listener.onBannerAdLoad(wrapper);
                                } else {
                                    listener.onError(4, "create ad view error.");
                                }
                            }
                        } catch (Exception e) {
                            // Any exception in this path, including one thrown by the caller's own
                            // callbacks, becomes code 2; its message may be null.
                            Logger.log("ssp_Banner", "getBannerAd onSuccess: ", e);
                            listener.onError(2, e.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, @NonNull String message) {
                        // A Throwable from the caller's error handler is logged and kept from
                        // escaping this callback.
                        try {
                            listener.onError(code, message);
                        } catch (Throwable e) {
                            Logger.log("ssp_Banner", "onError: ", e);
                        }
                    }
                }).build().load();
    }
}
