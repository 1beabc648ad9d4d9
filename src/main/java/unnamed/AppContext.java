package unnamed;

import android.content.Context;

/** The application context, kept by the SDK's first view or player. */
public final class AppContext {
    private static volatile Context context;

    private AppContext() {
    }

    static void init(Context ctx) {
        if (context == null) {
            context = ctx.getApplicationContext();
        }
    }

    public static Context getContext() {
        return context;
    }
}
