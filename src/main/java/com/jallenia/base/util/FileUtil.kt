package com.jallenia.base.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object FileUtil {
    /** True when [path] is a file that exists or could be created (with its folders). */
    fun createOrExistsFile(path: String): Boolean {
        val file = File(path)
        if (file.exists()) return file.isFile
        val parent = file.parentFile
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false
        return runCatching { file.createNewFile() }.getOrDefault(false)
    }

    /** Saves [bitmap] as a PNG named [name] into the gallery (MediaStore); its uri, or null when it could not be written. */
    fun saveImageToGallery(context: Context, bitmap: Bitmap, name: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val resolver = context.contentResolver
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.takeIf { uri ->
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } == true
        }
    }
}
