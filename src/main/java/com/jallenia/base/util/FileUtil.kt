package com.jallenia.base.util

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
}
