/*
 * Lazily starts named HandlerThreads for the player and the timer, and starts a new one if the old
 * thread has died. These getters are synchronized, so concurrent callers share one looper. The
 * callback handler is a new main-looper Handler on each call. The work pool is a single cached
 * thread pool made on first use.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's threads: player and timer loopers, the main-thread callback handler and a work pool. */
public final class ThreadHelper {
    private static Looper playerLooper;
    private static Looper timerLooper;
    private static ExecutorService workExecutor;

    private ThreadHelper() {
    }

    static synchronized Looper getPlayerLooper() {
        // A dead thread's looper is replaced by one from a new thread rather than reused.
        if (playerLooper == null || !playerLooper.getThread().isAlive()) {
            playerLooper = startLooper("ssp-player");
        }
        return playerLooper;
    }

    static synchronized Looper getTimerLooper() {
        if (timerLooper == null || !timerLooper.getThread().isAlive()) {
            timerLooper = startLooper("ssp-timer");
        }
        return timerLooper;
    }

    public static Handler getCallbackExecutor() {
        return new Handler(Looper.getMainLooper());
    }

    public static synchronized Executor getWorkExecutor() {
        if (workExecutor == null) {
            workExecutor = Executors.newCachedThreadPool();
        }
        return workExecutor;
    }

    private static Looper startLooper(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        // getLooper blocks until the new thread has prepared its looper.
        return thread.getLooper();
    }
}
