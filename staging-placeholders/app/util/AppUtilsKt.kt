// TEMPORARY placeholder (staging only) for src/main/java/app/util/AppUtilsKt.kt until that file compiles, holding only what the stubs/ holders hand on to (com.bumptech.glide.e_2.q, m7.h_2.t); it is never copied over the real file.
@file:JvmName("AppUtilsKt")
package app.util

import android.content.Context
import android.view.View

fun Context.isNetworkAvailable(): Boolean = false

fun View.hide() {
    visibility = View.GONE
}

// Signatures only, for the dialogs, home and settings files until the real file compiles.
fun Context.showToast(message: String) {}

fun getMimeType(name: String): String = ""
