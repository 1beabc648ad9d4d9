// Ad module stand-in (com.jallenia.ad; no ad network here): splash and insert ads complete at once with no fill.
package com.jallenia.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Tells whether the app has just come back from the background (all its screens were stopped). */
object SQAdManager : Application.ActivityLifecycleCallbacks {
    private var app: Application? = null
    private val started = HashSet<Activity>()
    private var inBackground = false
    private var fromBack = false

    fun init(application: Application) {
        if (app === application) return
        app?.unregisterActivityLifecycleCallbacks(this)
        app = application
        started.clear()
        inBackground = false
        fromBack = false
        application.registerActivityLifecycleCallbacks(this)
    }

    /** True once after a return from the background; reading it clears it. */
    fun isFromBack(): Boolean = fromBack.also { fromBack = false }

    override fun onActivityStarted(activity: Activity) {
        if (started.isEmpty() && inBackground) fromBack = true
        inBackground = false
        started.add(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        if (started.remove(activity) && started.isEmpty() && !activity.isFinishing) inBackground = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
