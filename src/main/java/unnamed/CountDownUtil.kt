package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CountDownUtil {
    /** Ticks totalSeconds..1 once a second in [scope], then calls onFinish. */
    fun start(totalSeconds: Int, onTick: (left: Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job =
        scope.launch {
            for (left in totalSeconds downTo 1) {
                onTick(left)
                delay(1000)
            }
            onFinish()
        }
}
