/*
 * Collects the ad type, video flag, slot and listener for one request; build wraps the builder
 * itself in an AdRequest, so setter calls made after build still change what a later load sends.
 * load serialises the slot's code id, the type's name and the video flag to JSON, hands that to
 * AdServer.handle on the work executor, and posts either the parsed ads or an error to the
 * listener through the callback handler.
 */
package unnamed;

import android.os.Handler;

import com.norvabex.server.AdServer;
import com.norvabex.sspsdk.QyAdSlot;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Builds one ad request; each {@link #getInstance()} is a new builder. */
public class AdRequestBuilder {
    private AdType adType;
    private boolean allowVideo;
    private QyAdSlot adSlot;
    private AdLoadListener listener;

    public static AdRequestBuilder getInstance() {
        return new AdRequestBuilder();
    }

    public AdRequestBuilder adType(AdType adType) {
        this.adType = adType;
        return this;
    }

    public AdRequestBuilder setAllowVideo(boolean allowVideo) {
        this.allowVideo = allowVideo;
        return this;
    }

    public AdRequestBuilder adSlot(QyAdSlot adSlot) {
        this.adSlot = adSlot;
        return this;
    }

    public AdRequestBuilder listener(AdLoadListener listener) {
        this.listener = listener;
        return this;
    }

    public AdRequest build() {
        return new AdRequest(this);
    }

    public static class AdRequest {
        private final AdRequestBuilder b;

        AdRequest(AdRequestBuilder builder) {
            b = builder;
        }

        /** Asks the ad server off the main thread; the listener hears the answer on the main thread. */
        public void load() {
            ThreadHelper.getWorkExecutor().execute(() -> {
                Handler main = ThreadHelper.getCallbackExecutor();
                try {
                    // adSlot, adType and listener must all be set before load: a null one throws
                    // NullPointerException, which the JSONException catch below does not cover.
                    JSONObject request = new JSONObject().put("codeId", b.adSlot.getCodeId())
                            .put("adType", b.adType.name()).put("allowVideo", b.allowVideo);
                    JSONObject response = new JSONObject(AdServer.handle(request.toString()));
                    int code = response.getInt("code");
                    // Any nonzero code is a server-side failure: its msg, empty if absent, goes to
                    // onError and no ads are parsed.
                    if (code != 0) {
                        String msg = response.optString("msg");
                        main.post(() -> b.listener.onError(code, msg));
                        return;
                    }
                    // A missing or non-array ads field throws JSONException and ends in onError
                    // with code 1; an empty array is a success with no ads.
                    JSONArray array = response.getJSONArray("ads");
                    List<AdItem> ads = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        ads.add(new AdItem(array.getJSONObject(i)));
                    }
                    main.post(() -> b.listener.onSuccess(new AdResponse(ads)));
                } catch (JSONException e) {
                    // Malformed JSON anywhere, in the reply or in an ad element that is not an
                    // object, is reported as code 1 with the parser's message.
                    main.post(() -> b.listener.onError(1, "bad response: " + e.getMessage()));
                }
            });
        }
    }
}
