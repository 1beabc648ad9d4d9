// Stand-in for the banner SDK's ad server: answers an ad request with the ads its data file holds for the slot's code id.
package com.norvabex.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The data file (system property ssp.ads.file, default stubs/com/norvabex/server/ads.json) maps each
 * slot code id to its ads; a relative media URL in it names a file beside it. A slot the file does
 * not hold gets error 40004.
 */
public final class AdServer {
    private AdServer() {
    }

    /** Request: {codeId, adType, allowVideo}. Response: {code, msg, ads}. */
    public static String handle(String requestJson) {
        try {
            JSONObject request = new JSONObject(requestJson);
            File file = new File(System.getProperty("ssp.ads.file", "stubs/com/norvabex/server/ads.json"));
            JSONObject slots = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            String codeId = request.getString("codeId");
            JSONArray ads = slots.optJSONArray(codeId);
            if (ads == null) {
                return answer(40004, "no ad for slot " + codeId).toString();
            }
            JSONArray out = new JSONArray();
            for (int i = 0; i < ads.length(); i++) {
                JSONObject ad = ads.getJSONObject(i);
                if ("video".equals(ad.optString("type")) && !request.optBoolean("allowVideo")) {
                    continue;
                }
                for (String key : new String[]{"url", "backupUrl"}) {
                    String url = ad.optString(key);
                    if (!url.isEmpty() && !url.contains(":")) {
                        ad.put(key, new File(file.getAbsoluteFile().getParentFile(), url).toURI().toString());
                    }
                }
                out.put(ad);
            }
            return answer(0, "ok").put("ads", out).toString();
        } catch (IOException | JSONException e) {
            return "{\"code\":500,\"msg\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
        }
    }

    private static JSONObject answer(int code, String msg) throws JSONException {
        return new JSONObject().put("code", code).put("msg", msg);
    }
}
