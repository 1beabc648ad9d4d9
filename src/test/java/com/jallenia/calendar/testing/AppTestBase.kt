package com.jallenia.calendar.testing

import android.os.Looper
import backend.BackendServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ExitAdFlag

/**
 * Base of app tests: starts the backend stand-in on a free port for each test and points the app
 * at it (`calendar.api.url`); [restartBackend] brings up a fresh one after [backend] was stopped.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    protected lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        restartBackend()
        ExitAdFlag.setPending(false)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("calendar.api.url")
    }

    protected fun restartBackend() {
        backend = BackendServer.start()
        System.setProperty("calendar.api.url", backend.url)
    }

    /** Runs the main looper (and waits for background work such as HTTP calls) until [done] holds. */
    protected fun waitFor(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMillis ms" }
            Thread.sleep(10)
        }
    }
}
