/*
 * A loaded banner exposes its view, style, extras and render type, plus destroy for teardown. It
 * also takes a listener for render, show, click and close events and for video start, stop,
 * completion and play errors.
 */
package com.norvabex.sspsdk;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Map;

/** A loaded banner ad. */
public interface IQyBanner {
    void destroy();

    QyBannerStyle getQyBannerStyle();

    View getBannerView();

    void setBannerInteractionListener(@NonNull IAdInteractionListener listener);

    @NonNull
    Map<String, String> getAdExtra();

    /** "image" or "video". */
    String getRenderType();

    interface IAdInteractionListener {
        void onRenderSuccess();

        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onAdStart();

        void onAdStop();

        void onAdComplete();

        void onAdPlayError();
    }
}
