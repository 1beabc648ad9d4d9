/*
 * Follows the launch chain one screen at a time. The class named by each intent's component is
 * built as an Activity, given a looper pass, then dumped as texts and a PNG; a showing AlertDialog
 * is captured too and confirmed. The loop stops at MainActivity; otherwise it waits for the
 * screen's next started intent and builds that one.
 */
package com.jallenia.calendar

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jallenia.calendar.testing.AppTestBase
import com.jallenia.calendar.ui.main.MainActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * The start command, not part of the test run: `mvn -B test -Dtest=StartApp`. Launches the app
 * from its launcher intent with the backend stand-in up, agrees to the privacy dialog, follows
 * each started screen to MainActivity, prints each screen's visible texts and writes
 * target/screens/<n>-<screen>.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp : AppTestBase() {
    private var shots = 0

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Fails at once if the package has no launcher activity, since the lookup then returns
        // null.
        var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            // A condition that already holds idles the main looper once and returns.
            waitFor { true }
            show(type.simpleName, activity.window.decorView)
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let { dialog ->
                show("dialog", dialog.window!!.decorView)
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            if (activity is MainActivity) break
            // peek leaves the intent queued for the next line; waitFor fails after its 10-second
            // default if no screen starts.
            waitFor { shadowOf(activity).peekNextStartedActivity() != null }
            intent = shadowOf(activity).nextStartedActivity
        }
        println("Reached ${activity.javaClass.simpleName}")
    }

    private fun show(name: String, root: View) {
        println("== $name")
        texts(root).forEach { println("   $it") }
        // The root must already be laid out, since a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/${++shots}-$name.png")
        file.parentFile!!.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   -> $file")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view drops its whole subtree. A TextView adds its text unless it is blank, and
        // a ViewGroup adds its children's texts in child order.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
