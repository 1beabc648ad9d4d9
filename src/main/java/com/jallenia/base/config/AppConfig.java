/*
 * Switches and page links for the app: membership follows the stored user, ad-free a stored
 * preference, divination a JVM system property, and each link is the API base URL plus an h5 page
 * path.
 */
package com.jallenia.base.config;

import com.jallenia.base.manager.UserInfoManager;
import com.jallenia.base.net.ApiClient;
import com.jallenia.base.util.CacheUtil;

/** The app's switches and links (Java getters, so Kotlin reads {@code isNotMember} both ways). */
public class AppConfig {
    public static final String KEY_AD_FREE = "ad_free";

    /**
     * Held only in memory, so it reads false in every new instance until setIsInitialized is
     * called.
     */
    private boolean adInitialized;

    public boolean adIsInitialized() {
        return adInitialized;
    }

    public void setIsInitialized() {
        adInitialized = true;
    }

    public boolean isNotMember() {
        return !UserInfoManager.INSTANCE.isVip();
    }

    public boolean isAdFree() {
        return CacheUtil.INSTANCE.getSharedPreferencesBoolean(KEY_AD_FREE, false);
    }

    public boolean isDevelop() {
        return false;
    }

    public boolean isShowDivination() {
        // Boolean.getBoolean is true only when the property is set to true, ignoring case; an
        // unset property gives false.
        return Boolean.getBoolean("calendar.divination");
    }

    public boolean isShowAdIcon() {
        return false;
    }

    public String privacyLink() {
        return ApiClient.INSTANCE.url("h5/privacy.html");
    }

    public String serviceLink() {
        return ApiClient.INSTANCE.url("h5/service.html");
    }

    public String memberLink() {
        return ApiClient.INSTANCE.url("h5/member.html");
    }
}
