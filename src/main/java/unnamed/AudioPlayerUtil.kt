/*
 * Plays raw sounds one at a time: each play releases the previous player, and completion releases
 * the current one.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

/** Plays one raw sound at a time. */
object AudioPlayerUtil {
    private var player: MediaPlayer? = null

    fun play(context: Context, @RawRes resId: Int) {
        stop()
        // create gives null for an unplayable resource, which leaves player null and plays
        // nothing.
        player = MediaPlayer.create(context, resId)?.apply {
            setOnCompletionListener { stop() }
            start()
        }
    }

    fun stop() {
        player?.release()
        player = null
    }
}
