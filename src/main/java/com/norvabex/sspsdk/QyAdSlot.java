/*
 * An ad slot, built with Builder, holding the code id, the banner style and whether negative
 * feedback is offered. Video play option, mute, landing-page download and mute-button visibility
 * are fixed values. Unset fields stay null, or false for negative feedback.
 */
package com.norvabex.sspsdk;

/** Where a banner goes: the slot's code id and how its ad is shown. */
public class QyAdSlot {
    private String codeId;
    private QyBannerStyle bannerStyle;
    private boolean supportNegativeFeedback;

    public String getCodeId() {
        return codeId;
    }

    public QyBannerStyle getQyBannerStyle() {
        return bannerStyle;
    }

    public QyVideoPlayOption getQyVideoPlayOption() {
        return QyVideoPlayOption.ALWAYS;
    }

    public boolean isMute() {
        return true;
    }

    public boolean isAutoDownloadInLandingPage() {
        return false;
    }

    public boolean isSupportNegativeFeedback() {
        return supportNegativeFeedback;
    }

    public boolean getHideMuteButton() {
        return false;
    }

    public static class Builder {
        /**
         * The builder fills this one instance and build returns that same object. A setter called
         * after build still changes the slot already handed out, and a second build returns it
         * again.
         */
        private final QyAdSlot slot = new QyAdSlot();

        public Builder codeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder bannerStyle(QyBannerStyle style) {
            slot.bannerStyle = style;
            return this;
        }

        public Builder supportNegativeFeedback(boolean support) {
            slot.supportNegativeFeedback = support;
            return this;
        }

        public QyAdSlot build() {
            return slot;
        }
    }
}
