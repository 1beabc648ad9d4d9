/*
 * Gives the user agent from the http.agent system property, or "Android" when it is unset, and a
 * fixed SDK version string.
 */
package unnamed;

public final class AppInfo2 {
    private static final AppInfo2 INSTANCE = new AppInfo2();

    public static AppInfo2 getInstance() {
        return INSTANCE;
    }

    public String getUserAgent() {
        return System.getProperty("http.agent", "Android");
    }

    public String getSdkVersion() {
        return "1.0.0";
    }
}
