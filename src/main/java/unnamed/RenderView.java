/*
 * Sizes itself to the video's width-to-height ratio. It starts from the size its parent allows and
 * shrinks one side to match the ratio. setVideoSize stores the video size and asks for a new
 * layout.
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;

/** The surface a video is drawn on, sized to the video's aspect ratio. */
class RenderView extends TextureView {
    private int videoWidth;
    private int videoHeight;

    RenderView(Context context) {
        super(context);
    }

    void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // Until a positive video size is known, the default size is used unchanged.
        if (videoWidth > 0 && videoHeight > 0) {
            // The cross-multiplication is done in long to avoid int overflow. For example, a
            // 1920x1080 video in 1080x1080 space gives 1920*1080 > 1080*1080, so h =
            // 1080*1080/1920 = 607.
            if ((long) videoWidth * h > (long) w * videoHeight) {
                h = w * videoHeight / videoWidth;
            } else {
                w = h * videoWidth / videoHeight;
            }
        }
        setMeasuredDimension(w, h);
    }
}
