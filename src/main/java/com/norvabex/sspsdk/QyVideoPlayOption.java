package com.norvabex.sspsdk;

public enum QyVideoPlayOption {
    /** Play as soon as the video is ready. */
    ALWAYS
}
