// Stand-in for the union ad network's client factory: one no-fill client per app id.
package com.norvabex.unionsdk;

import android.content.Context;

public final class QiClientFactory {
    private QiClientFactory() {
    }

    public static QiClient getQiClient(String appId, Context context) {
        return new QiClient(appId);
    }
}
