// TEMPORARY placeholder (staging only) for src/main/java/app/util/AppUtilsKt.kt until that file compiles, holding only what the stubs/ holders hand on to (com.bumptech.glide.e_2.q, m7.h_2.t); it is never copied over the real file.
@file:JvmName("AppUtilsKt")
package app.util

import android.content.Context
import android.view.View

fun Context.isNetworkAvailable(): Boolean = false

fun View.hide() {
    visibility = View.GONE
}

fun getMimeType(name: String): String = ""

// Members the player screen, service and equalizer call (partition C): signatures only.
fun Context.showToast(message: String) {}

fun Long.formatDuration(): String = ""

fun Context.isServiceRunning(): Boolean = false

fun setAsRingtone(activity: android.app.Activity, filesInfo: com.example.mp_test.data.appDB.FilesInfo, alertDialogs: app.dialog.DialogHelper) {}

fun sendFeedbackEmail(ctx: android.app.Activity?) {}

fun android.app.Activity.showRatingDialog(tinyDB: app.ads2.AppPreferences, showLaterButton: Boolean) {}

fun Context.hasMediaPermissions(): Boolean = false

fun android.app.Activity.requestMediaPermissions(onResult: ((Boolean) -> Unit)?) {}

fun android.content.Intent.getFileFromIntent(): android.os.Parcelable? = null

fun toggleShuffleMode(tinyDB: app.ads2.AppPreferences) {}

fun android.app.Activity.makeStatusBarTransparent() {}

fun View.show() {}

fun Any?.unwrap() {}

fun androidx.fragment.app.Fragment.runWhenAttached(block: (android.app.Activity) -> Unit) {}
fun <T : androidx.room.RoomDatabase> buildDatabase(c: Context, klass: Class<T>, s: String): androidx.room.RoomDatabase.Builder<T> = androidx.room.Room.databaseBuilder(c, klass, s)

fun <T : androidx.lifecycle.ViewModel> kotlin.reflect.KClass<T>.getViewModel(viewModelStore: androidx.lifecycle.ViewModelStore, extras: androidx.lifecycle.viewmodel.CreationExtras, qualifier: org.koin.core.qualifier.Qualifier?, scope: org.koin.core.scope.Scope, parameters: (() -> org.koin.core.parameter.ParametersHolder)?): T = androidx.lifecycle.ViewModelProvider(viewModelStore, object : androidx.lifecycle.ViewModelProvider.Factory { override fun <V : androidx.lifecycle.ViewModel> create(modelClass: Class<V>, extras: androidx.lifecycle.viewmodel.CreationExtras): V = scope.get(modelClass.kotlin, qualifier, parameters) }, extras)[java]

// Members the home and settings screens call (partition B1): signatures only.
fun android.app.Activity.openPackage(packageType: String, packageName: String, packageThumb: String) {}

@JvmName("createPlayerIntentFor") fun android.app.Activity.createPlayerIntent(vararg params: IntentExtra): android.content.Intent = android.content.Intent()

typealias IntentExtra = Pair<String, Any?>

fun createPlayerIntent(ctx: android.app.Activity, vararg extras: IntentExtra): android.content.Intent = android.content.Intent()

// Members the library lists call (partition B2): signatures only.
fun View.hideView() {}

fun View.showView() {}

fun withActivity(fragment: androidx.fragment.app.Fragment, block: (android.app.Activity) -> Unit) {}

fun shouldProceed(): Boolean = false


fun deleteFile(filePath: String, onDeleted: (Boolean) -> Unit) {}

fun openLink(ctx: android.app.Activity?, pageLink: String) {}
