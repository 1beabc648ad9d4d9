/*
 * Idles the main looper so that pending layout and posted work run first. It then draws the
 * window's decor view into an ARGB_8888 bitmap and writes it as a PNG, creating the folder if it
 * is missing.
 */
package com.jallenia.calendar.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Renders [activity]'s window to target/screens/[name].png (tests run with GraphicsMode NATIVE). */
fun shot(activity: Activity, name: String) {
    shadowOf(Looper.getMainLooper()).idle()
    val root = activity.window.decorView
    val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bmp))
    File("target/screens").apply { mkdirs() }.resolve("$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
