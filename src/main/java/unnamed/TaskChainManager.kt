/*
 * Keeps a queue of start-up task types. start looks at the head: for an interstitial on an
 * AdBaseActivity it shows the ad and completes the task when the ad closes. Any other case hands
 * the type to the listener, which also hears when the privacy task is reached. completeTask
 * advances only when its type is at the head, so a stale or repeated completion is ignored.
 */
package unnamed

import android.app.Activity
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.startover_lib.taskchain.TaskType

interface TaskChainListener {
    fun onTaskType(type: TaskType)
    fun onAgreementShown()
}

/** Runs start-up tasks one after another: the chain moves on when the running task is completed. */
object TaskChainManager {
    private val tasks = ArrayDeque<TaskType>()
    private var listener: TaskChainListener? = null

    fun setTasks(activity: Activity, tasks: MutableList<TaskType>, listener: TaskChainListener) {
        this.tasks.clear()
        this.tasks.addAll(tasks)
        this.listener = listener
    }

    fun start(activity: Activity) {
        // An empty queue means the chain is done, and the listener is dropped.
        val type = tasks.firstOrNull() ?: run { listener = null; return }
        // An interstitial on any other kind of activity goes to the listener like other types.
        if (type == TaskType.INTERSTITIAL_1 && activity is AdBaseActivity<*, *>) {
            activity.showInsertAd(onShow = {}, onClose = { completeTask(activity, type) }, onLoaded = {})
        } else {
            listener?.onTaskType(type)
            if (type == TaskType.PRIVACY) listener?.onAgreementShown()
        }
    }

    fun completeTask(activity: Activity, type: TaskType) {
        // With [PRIVACY, INTERSTITIAL_1] queued, completing INTERSTITIAL_1 first does nothing.
        if (tasks.firstOrNull() != type) return
        tasks.removeFirst()
        start(activity)
    }
}
