/*
 * Collects top-level helpers shared by the app's activities, fragments and views: opening screens
 * and links, asking for and checking media permissions, showing the rating and ringtone dialogs,
 * sorting lists from stored preferences, formatting durations and toggling view visibility. A
 * second group handles coroutines, Play services tasks, WorkManager and Koin view models. These
 * helpers merge coroutine contexts, await tasks, gather handler failures and resolve view models
 * from a store. Preferences are read and written through AppPreferences keys such as "sorting",
 * "ordering", "shuffle" and "ratingTime". The only mutable top-level state is lastActionTime,
 * which every shouldProceed call reads and updates.
 */
@file:JvmName("AppUtilsKt")
package app.util

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.database.Cursor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.webkit.MimeTypeMap
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.util.Pools
import androidx.fragment.app.Fragment
import androidx.fragment.app.z_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.viewbinding.ViewBindings
import androidx.work.Logger
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.EnqueueRunnable
import androidx.work.p_2
import dialogs.LoadingDialog

import com.example.mp_test.data.appDB.FilesInfo
import com.example.mp_test.others.otherClasses.SimpleRatingBar
import com.example.mp_test.others.services.PlayerService
import com.example.mp_test.views.activities.PackageOpenActivity
import com.example.mp_test.views.activities.PlayerScreen
import com.google.android.gms.tasks.Task

import f8.c0_2
import f8.o1_2
import f8.p1_2


import java.io.File
import java.io.Serializable
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.suspendCancellableCoroutine

import app.util.f_2

import musicplayer.audioplayer.mp3.R

import app.ads2.ActivityClickListener
import app.ads2.AppPreferences
import app.ads2.GuardedCallback
import app.ads2.PermissionCallback as MediaPermissionCallback
import app.ads2.RatingController
import app.ads2.FinishingPermissionCallback as StoragePermissionCallback

import app.callbacks.ActivityCallback
import app.callbacks.SongRenameCallback

import app.dialog.ChoiceClickListener
import app.dialog.DialogHelper
import com.bumptech.glide.util.pool.FactoryPools
import com.nabinbhandari.android.permissions.Permissions

import k6.EqualizerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope


/**
 * Time of the last accepted action from SystemClock.elapsedRealtime, used only by shouldProceed;
 * starting at 0 lets the first call pass unless the device booted under a second earlier.
 */
var lastActionTime: Long = 0

/**
 * typeRegular is the value createProvider passes to each p2.h_2 it builds.
 */
val typeRegular = p_2(1)
val typeAlbum = p_2(17)
val typePlaylist = p_2(21)
val typeGenre = p_2(24)

/**
 * Starts PackageOpenActivity with the three values as string extras under "packageName",
 * "packageType" and "packageThumb"; the receiving screen must read those same keys.
 */
fun Activity.openPackage(packageType: String, packageName: String, packageThumb: String) {
    val intent = Intent(this, PackageOpenActivity::class.java)
    intent.putExtra("packageName", packageName)
    intent.putExtra("packageType", packageType)
    intent.putExtra("packageThumb", packageThumb)
    startActivity(intent)
}

/**
 * A null ctx does nothing, and any exception, such as no browsable handler or a bad link, is
 * swallowed, so the caller never sees a failure.
 */
fun openLink(ctx: Activity?, pageLink: String) {
    try {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(pageLink)
        ctx?.startActivity(intent)
    } catch (e: Exception) { // activity not found
    }
}

/**
 * Intentionally does nothing with the given frame.
 */
@Suppress("UNUSED_PARAMETER")
fun probeCoroutineSuspended(frame: Continuation<*>) {
}

fun Activity.showRatingDialog(
    tinyDB: AppPreferences,
    showLaterButton: Boolean,
) {
    EqualizerState.isRatingDialogOpened = true
    // ratingTime is now plus 24 * 60 * 60 * 1000 = 86,400,000 ms, one day ahead; it and the opened
    // flag are written before the layout check, so both stay set even if that check throws.
    tinyDB.prefs.edit().putLong("ratingTime", System.currentTimeMillis() + (24 * 60 * 60 * 1000)).apply()
    val view = layoutInflater.inflate(R.layout.dialog_rating, null, false)
    // Id reported when a required child view is missing
    var missingId = R.id.btnCancel
    // Each step sets missingId to the view it is about to look up, so when a lookup returns null
    // the exception at the end names exactly that view; if btnExit is found but labelDescription
    // is not, the message names labelDescription.
    val btnCancel = ViewBindings.findChildViewById(view, R.id.btnCancel) as TextView?
    if (btnCancel != null) {
        missingId = R.id.btnExit
        val btnExit = ViewBindings.findChildViewById(view, R.id.btnExit) as TextView?
        if (btnExit != null) {
            missingId = R.id.labelDescription
            if (ViewBindings.findChildViewById(view, R.id.labelDescription) as TextView? != null) {
                missingId = R.id.labelHeader
                if (ViewBindings.findChildViewById(view, R.id.labelHeader) as TextView? != null) {
                    // The root must be a CardView; any other root type throws ClassCastException
                    // here, not the NullPointerException below.
                    view as CardView
                    missingId = R.id.ratingBar
                    val ratingBar = ViewBindings.findChildViewById(view, R.id.ratingBar) as SimpleRatingBar?
                    if (ratingBar != null) {
                        if (showLaterButton)
                            btnExit.visibility = View.VISIBLE else btnExit.visibility = View.GONE
                        ratingBar.setOnRatingBarChangeListener(RatingController(this, tinyDB))
                        // Both buttons share ActivityClickListener on this activity, told apart
                        // only by the second argument: 0 for btnExit, 1 for btnCancel.
                        btnExit.setOnClickListener(ActivityClickListener(this, 0))
                        btnCancel.setOnClickListener(ActivityClickListener(this, 1))
                        Intrinsics.checkNotNull(this)
                        // The dialog is shown only when createDialog accepted the view and the
                        // shared LoadingDialog.dialog is not already on screen, so a repeated call
                        // does not show it twice.
                        if (LoadingDialog.createDialog(view) != null) {
                            val dialog = LoadingDialog.dialog
                            if (dialog != null && !dialog.isShowing) {
                                LoadingDialog.dialog?.show()
                            }
                        }
                        return
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}

/**
 * Asks for the same permission pair that hasMediaPermissions checks: READ_MEDIA_AUDIO with
 * POST_NOTIFICATIONS on API 33 and up, external storage read and write below. The outcome reaches
 * onResult through the callback object; if Permissions.check throws, the trace is printed and
 * nothing is reported to onResult here.
 */
fun Activity.requestMediaPermissions(onResult: Function1<Boolean, Unit>?) {
    try {
        if (Build.VERSION.SDK_INT >= 33) {
            val permissions = arrayOf("android.permission.READ_MEDIA_AUDIO", "android.permission.POST_NOTIFICATIONS")
            val options = Permissions.Options()
            options.setRationaleDialogTitle("Grant Permission")
            Permissions.check(
                this, permissions,
                "Please give access to your media files so we can play songs for you.", options,
                MediaPermissionCallback(this, onResult),
            )
        } else {
            val permissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
            val options = Permissions.Options()
            options.setRationaleDialogTitle("Grant Permission")
            Permissions.check(
                this, permissions,
                "Please give access to your media files so we can play songs for you.", options,
                StoragePermissionCallback(this, onResult),
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * With a qualifier, qualifier.value is the store key, so one class under different qualifiers gets
 * separate instances in the same store; without one, the provider's default key for the class is
 * used.
 */
fun resolveViewModel(
    vmClass: kotlin.reflect.KClass<out ViewModel>,
    viewModelStore: ViewModelStore,
    extras: CreationExtras,
    qualifier: Qualifier?,
    scope: Scope,
    parameters: Function0<*>?,
): ViewModel {
    val modelClass = vmClass.java
    // The parameters supplier is wrapped so its result is cast to ParametersHolder; a supplier
    // returning another type fails with ClassCastException when the factory calls it.
    val factory = KoinViewModelFactory(vmClass, scope, qualifier, parameters?.let { { it() as ParametersHolder } })
    val provider = ViewModelProvider(viewModelStore, factory, extras)
    return if (qualifier != null) provider.get(qualifier.value, modelClass) else provider.get(modelClass)
}

/**
 * Builds a plain-text email to the feedbackEmail address with the app name in the subject, limits
 * it to the Gmail package and opens a chooser. A null ctx starts nothing, and failures are
 * printed, not thrown.
 */
fun sendFeedbackEmail(ctx: Activity?) {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf(ctx?.resources?.getString(R.string.feedbackEmail)),
        )
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Feedback: " + ctx?.applicationContext?.resources?.getString(R.string.app_name),
        )
        intent.putExtra(Intent.EXTRA_TEXT, "Write feedback:\n")
        intent.type = "text/plain"
        intent.setPackage("com.google.android.gm")
        ctx?.startActivity(Intent.createChooser(intent, "Send mail"))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Moves the stored "shuffle" value through a fixed cycle: 14 becomes 16, 16 becomes 15, and any
 * other value, 15 included, becomes 14. Starting from 14, three calls give 16, 15, 14.
 */
fun toggleShuffleMode(tinyDB: AppPreferences) {
    val shuffleMode = tinyDB.getInt("shuffle")
    if (shuffleMode == 14) {
        tinyDB.putInt(16, "shuffle")
    } else if (shuffleMode == 16) {
        tinyDB.putInt(15, "shuffle")
    } else {
        tinyDB.putInt(14, "shuffle")
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun Context.showToast(message: String) {
    val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    toast.show()
}

/**
 * Sorts by the stored "sorting" key; an "ordering" of 11 picks the first comparator of each pair.
 */
fun ContextWrapper.sortByPreference(
    tinyDB: AppPreferences,
    filesList: ArrayList<*>,
): List<*> {
    // Sorting values 7 to 10 each select a pair from z.g_2. Sorting 8 with ordering 11 uses
    // z.g_2(6), and with any other ordering it uses z.g_2(10).
    val ordering = tinyDB.getInt("ordering")
    // Any other sorting value returns filesList itself rather than a copy.
    return when (tinyDB.getInt("sorting")) {
        7 -> {
            // sortedWith returns a new list and leaves filesList untouched. If sorting throws
            // IllegalArgumentException, as the JDK sort does for a comparator that breaks its
            // contract, the unsorted input is returned.
            try {
                filesList.sortedWith(if (ordering == 11) z.g_2(5) else z.g_2(9))
            } catch (e: IllegalArgumentException) {
                filesList
            }
        }
        8 -> {
            try {
                filesList.sortedWith(if (ordering == 11) z.g_2(6) else z.g_2(10))
            } catch (e: IllegalArgumentException) {
                filesList
            }
        }
        9 -> {
            try {
                filesList.sortedWith(if (ordering == 11) z.g_2(7) else z.g_2(11))
            } catch (e: IllegalArgumentException) {
                filesList
            }
        }
        10 -> {
            try {
                filesList.sortedWith(if (ordering == 11) z.g_2(8) else z.g_2(12))
            } catch (e: IllegalArgumentException) {
                filesList
            }
        }
        else -> filesList
    }
}

/**
 * Creates a p2.h_2 over a synchronized pool holding at most size objects, with the given factory,
 * typeRegular and the value 19.
 */
fun createProvider(size: Int, observer: FactoryPools.Factory<Any>): p2.h_2 =
    p2.h_2(Pools.SynchronizedPool<Any>(size), observer, typeRegular, 19)

fun Any?.unwrap() {
    app.util.h_2.M(this)
}

fun findSuspendFrame(
    continuation: Continuation<*>,
    context: CoroutineContext,
    oldValue: Any?,
): o1_2? {
    // Only continuations of type CoroutineStackFrame are walked, and only when the context holds an element
    // under p1_2.j.
    if (continuation !is CoroutineStackFrame) return null
    if (context.get(p1_2.j) == null) return null
    var suspendingFrame: o1_2? = null
    // The starting continuation is checked only against c0_2; after that each caller frame is
    // checked. The walk stops at the first o1_2, at a c0_2 frame, or where callerFrame is null,
    // and in the last two cases no frame is found.
    var locateFrame: CoroutineStackFrame = continuation
    while (locateFrame !is c0_2) {
        locateFrame = locateFrame.callerFrame ?: break
        if (locateFrame is o1_2) {
            suspendingFrame = locateFrame
            break
        }
    }
    // Only a found frame receives g0 with the context and oldValue before it is returned.
    suspendingFrame?.g0(context, oldValue)
    return suspendingFrame
}

/**
 * Appends "?,?,...,?" joining them with comma
 *
 * @param argSize number of question marks to append
 */
fun StringBuilder.appendPlaceholders(argSize: Int) {
    // For argSize 3 this appends "?,?,?": a comma follows every mark but the last, and an argSize
    // of 0 or below appends nothing.
    for (i in 0 until argSize) {
        append("?")
        if (i < argSize - 1) {
            append(",")
        }
    }
}

suspend fun <T> Task<T>.awaitTask(): T? {
    // Fast path
    if (isComplete) {
        // exception is checked before isCanceled, so a completed task that carries an exception
        // always rethrows that exception.
        val e = exception
        return if (e == null) {
            @Suppress("UNCHECKED_CAST")
            if (isCanceled) throw CancellationException("Task $this was cancelled normally.") else result as T
        } else {
            throw e
        }
    }

    // Otherwise suspends, registering n8.b_2 around the continuation as the completion listener,
    // run on the executor n8.a_2.j.
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(n8.a_2.j, n8.b_2(cont))
    }
}

/**
 * A null f always passes. A non-null f that isFunctionOfArity rejects is first passed, with
 * AppUtils's class name, to o7.c_2.r and then thrown; a Function2 checked against arity 1 gives
 * "... cannot be cast to kotlin.jvm.functions.Function1".
 */
fun checkFunctionType(arity: Int, f: Any?) {
    if (f != null && !isFunctionOfArity(arity, f)) {
        val e = ClassCastException("${f::class.java.name} cannot be cast to kotlin.jvm.functions.Function$arity")
        o7.c_2.r(AppUtils::class.java.name, e)
        throw e
    }
}

fun wrapCallback(
    result: Function1<Any?, Unit>,
    wrapperId: Any?,
    xs: CoroutineContext,
): SongRenameCallback = SongRenameCallback(result, wrapperId, xs, 4)

/**
 * Returns a new z_2 naming value when the handler throws and existing is null or already has that
 * throwable as its cause. Any other throwable is added as suppressed to existing, which is
 * returned. If the handler succeeds, existing comes back unchanged and may be null.
 */
fun callOnUndeliveredElement(
    res: Function1<Any?, Unit>,
    value: Any?,
    existing: z_2?,
): z_2? {
    try {
        res.invoke(value)
    } catch (ex: Throwable) {
        if (existing == null || existing.cause === ex) {
            return z_2("Exception in undelivered element handler for $value", ex)
        }
        existing.addSuppressed(ex)
    }
    return existing
}

/**
 * Cancels the given job.
 */
fun cancelFuture(future: Deferred<*>) {
    // A null cause lets the job create its own default cancellation exception.
    future.cancel(null)
}

/**
 * Sets the song as the default ringtone, or asks for the write-settings permission first.
 */
fun setAsRingtone(activity: Activity, filesInfo: FilesInfo, alertDialogs: DialogHelper) {
    // canWrite reports the WRITE_SETTINGS grant, which setActualDefaultRingtoneUri needs.
    if (Settings.System.canWrite(activity)) {
        val file = File(filesInfo.songPath)
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        values.put(MediaStore.MediaColumns.TITLE, file.name)
        values.put(MediaStore.MediaColumns.SIZE, file.length())
        // getMimeType yields only the extension, such as "mp3", which MimeTypeMap maps to a MIME
        // type; an unknown extension stores null in this column.
        values.put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(getMimeType(file.name)))
        values.put(MediaStore.Audio.Media.ARTIST, filesInfo.songArtist)
        values.put(MediaStore.Audio.Media.DURATION, filesInfo.songDuration)
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true)
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false)
        values.put(MediaStore.Audio.Media.IS_ALARM, false)
        values.put(MediaStore.Audio.Media.IS_MUSIC, false)
        // A path for which MediaStore gives no content URI throws NullPointerException at the !!.
        val uri = MediaStore.Audio.Media.getContentUriForPath(file.absolutePath)!!
        var newUri: Uri? = null
        val absolutePath = file.absolutePath

        var cursor: Cursor? = null
        try {
            val MEDIA_PROJECTION = arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA)

            // Looks for an existing row whose DATA equals the file path, so an indexed song is
            // reused instead of inserted again; a failed query is printed and leaves newUri null.
            cursor = activity.contentResolver.query(uri, MEDIA_PROJECTION, MediaStore.Audio.Media.DATA + " = ?", arrayOf(absolutePath), null, null)
            if (cursor != null && cursor.count != 0) {
                cursor.moveToFirst()

                val id = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID))
                // The row URI is the collection URI followed by "/" and the _ID, so id 42 gives a
                // URI ending in "/42".
                newUri = Uri.parse("$uri/$id")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        // With no matching row, the values are inserted and the returned URI becomes the ringtone;
        // the success toast appears whatever the insert returned.
        RingtoneManager.setActualDefaultRingtoneUri(
            activity,
            RingtoneManager.TYPE_RINGTONE,
            newUri ?: activity.contentResolver.insert(uri, values),
        )
        activity.showToast(activity.resources.getString(R.string.ringtoneSetSuccessfully))
    } else {
        // Without the grant, a non-cancelable dialog is shown. Both buttons share one
        // ActivityCallback and the dialog, and are told apart by code 13 for btn1 and 14 for btn2.
        val ok = ActivityCallback(activity, 2)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.permission_dialog_alert)
        (dialog.findViewById<View>(R.id.title) as TextView).text = activity.resources.getString(R.string.setAs)
        (dialog.findViewById<View>(R.id.alertMessage) as TextView).text = activity.resources.getString(R.string.setAsDesc)
        val btnCancel = dialog.findViewById<View>(R.id.btn1) as TextView
        val btnAllow = dialog.findViewById<View>(R.id.btn2) as TextView
        val parentLayout = dialog.findViewById<View>(R.id.parentLayout) as RelativeLayout
        btnAllow.setTextColor(ContextCompat.getColorStateList(activity, R.color.dark_blue))
        parentLayout.setBackgroundResource(R.drawable.square_white_round_corners)
        dialog.window!!.setBackgroundDrawableResource(R.drawable.square_white_round_corners)
        parentLayout.backgroundTintList = ContextCompat.getColorStateList(activity, R.color.white)
        btnCancel.text = activity.resources.getString(R.string.cancel)
        btnAllow.text = activity.resources.getString(R.string.allow)
        btnCancel.setOnClickListener(ChoiceClickListener(ok, dialog, 13))
        btnAllow.setOnClickListener(ChoiceClickListener(ok, dialog, 14))
        dialog.show()
    }
}

/**
 * Compares two nullable values; null sorts first.
 */
fun <T : Comparable<*>> compareNullable(first: T?, second: T?): Int {
    // Identity is checked first, so two nulls or the same object give 0; after that a single null
    // sorts before any value.
    if (first === second) return 0
    if (first == null) return -1
    if (second == null) return 1
    // The cast assumes the two values can be compared with each other; mismatched types fail with
    // ClassCastException inside compareTo.
    @Suppress("UNCHECKED_CAST")
    return (first as Comparable<Any>).compareTo(second)
}

fun createFailure(exception: Throwable): f_2 = f_2(exception)

/**
 * Adds each pair as an extra through the first type test it passes, in the order written, and a
 * null value goes in as a null Serializable. A plain Object that matches no branch throws a
 * RuntimeException naming the key and the class.
 */
fun createPlayerIntent(ctx: Activity, vararg params: Pair<String, Any?>): Intent {
    val intent = Intent(ctx, PlayerScreen::class.java)
    if (params.isNotEmpty()) {
        for (param in params) {
            val value = param.second
            val key = param.first as String?
            if (value == null) {
                intent.putExtra(key, null as Serializable?)
                continue
            }
            if (value is Int) {
                intent.putExtra(key, value)
                continue
            }
            if (value is Long) {
                intent.putExtra(key, value)
                continue
            }
            if (value is CharSequence) {
                intent.putExtra(key, value)
                continue
            }
            if (value is String) {
                intent.putExtra(key, value)
                continue
            }
            if (value is Float) {
                intent.putExtra(key, value)
                continue
            }
            if (value is Double) {
                intent.putExtra(key, value)
                continue
            }
            if (value is Char) {
                intent.putExtra(key, value)
                continue
            }
            if (value is Short) {
                intent.putExtra(key, value)
                continue
            }
            if (value is Boolean) {
                intent.putExtra(key, value)
                continue
            }
            // Values that are not Serializable are tried as Bundle, Parcelable and then each
            // primitive array type; anything reaching the last line goes in through the
            // Serializable overload.
            if (value !is Serializable) {
                if (value is Bundle) {
                    intent.putExtra(key, value)
                    continue
                }
                if (value is Parcelable) {
                    intent.putExtra(key, value)
                    continue
                }
                if (value !is Array<*>) {
                    if (value is IntArray) {
                        intent.putExtra(key, value)
                        continue
                    }
                    if (value is LongArray) {
                        intent.putExtra(key, value)
                        continue
                    }
                    if (value is FloatArray) {
                        intent.putExtra(key, value)
                        continue
                    }
                    if (value is DoubleArray) {
                        intent.putExtra(key, value)
                        continue
                    }
                    if (value is CharArray) {
                        intent.putExtra(key, value)
                        continue
                    }
                    if (value is ShortArray) {
                        intent.putExtra(key, value)
                        continue
                    }
                    if (value !is BooleanArray) {
                        throw RuntimeException("Intent extra " + key + " has wrong type " + value.javaClass.name)
                    }
                    intent.putExtra(key, value)
                    continue
                }
                if (!value.isArrayOf<CharSequence>() && !value.isArrayOf<String>() && !value.isArrayOf<Parcelable>()) {
                    throw RuntimeException("Intent extra " + key + " has wrong type " + value.javaClass.name)
                }
            }
            intent.putExtra(key, value as Serializable?)
        }
    }
    return intent
}

/**
 * Creates a database builder; the name must not be blank.
 */
fun <T : androidx.room.RoomDatabase> buildDatabase(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> {
    // require throws IllegalArgumentException with this message for an empty or whitespace-only
    // name.
    require(name.isNotBlank()) {
        "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
    }
    return Room.databaseBuilder(context, klass, name)
}

/**
 * onDeleted(true) runs only when the file existed and was removed; a missing file or a failed
 * delete calls nothing, so the callback never receives false.
 */
fun deleteFile(filePath: String, onDeleted: Function1<Boolean, Unit>) {
    val file = File(filePath)
    if (file.exists() && file.delete()) {
        onDeleted.invoke(true)
    }
}

/**
 * Debounces actions: returns false if the last accepted one was less than a second ago.
 * @return Boolean
 */
fun shouldProceed(): Boolean {
    // The clock is read twice, and the second read is stored. With lastActionTime at 5,000 ms, a
    // call at 5,600 returns false and leaves it unchanged, while one at 6,200 returns true.
    if (SystemClock.elapsedRealtime() - lastActionTime < 1000) return false
    lastActionTime = SystemClock.elapsedRealtime()
    return true
}

/**
 * When folding both sides with v0.s.y yields false, the contexts are just added, with right
 * replacing left for any shared key. Otherwise left is folded through d8.g_2, given the leftover
 * holder and isNewCoroutine. The leftover, first folded with v0.s.x when right yielded true, is
 * then added on top.
 */
fun mergeContexts(left: CoroutineContext, right: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
    val leftHasCopyable = left.fold(false, v0.s.y) as Boolean
    val rightHasCopyable = right.fold(false, v0.s.y) as Boolean

    // This is fast path.
    if (!leftHasCopyable && !rightHasCopyable) {
        return left.plus(right)
    }

    // The leftover starts as the whole right context; d8.g_2 receives this holder during the fold,
    // so the final plus uses whatever it holds afterwards.
    val leftoverContext = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
    leftoverContext.element = right
    val folded = left.fold(EmptyCoroutineContext, d8.g_2(1, leftoverContext, isNewCoroutine)) as CoroutineContext
    if (rightHasCopyable) {
        leftoverContext.element = (leftoverContext.element as CoroutineContext).fold(EmptyCoroutineContext, v0.s.x)
    }
    return folded.plus(leftoverContext.element as CoroutineContext)
}

/**
 * Returns the lower-cased file extension of the given name.
 */
fun getMimeType(name: String): String {
    // Encoding lets names with spaces or other URL-unsafe characters through
    // getFileExtensionFromUrl, and "+" becomes "%20". "My Song.MP3" becomes "My%20Song.MP3" and
    // yields "mp3", while a name without an extension yields an empty string. If encoding throws,
    // the raw name is used.
    var encoded = name
    try {
        encoded = URLEncoder.encode(name, "UTF-8").replace("+", "%20")
    } catch (e: Exception) {
    }
    val fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(encoded)
    return fileExtensionFromUrl.lowercase(Locale.getDefault())
}

fun Intent.getFileFromIntent(): Parcelable? {
    // Above API 33 the class-checked getParcelableExtra is used, and the older untyped call
    // otherwise; both read "fileToPlayed" and give null when it is absent.
    return if (Build.VERSION.SDK_INT > 33) {
        getParcelableExtra("fileToPlayed", Parcelable::class.java)
    } else {
        getParcelableExtra<Parcelable>("fileToPlayed")
    }
}

/**
 * Only seconds get a leading zero, and hours appear only when above zero: 65,000 ms gives "1:05",
 * and 3,723,000 ms gives "1 : 2:03".
 */
fun Long.formatDuration(): String {
    val hours = this / (1000 * 60 * 60)
    val minutes = (this % (1000 * 60 * 60)) / (1000 * 60)
    val seconds = (this % (1000 * 60)) / 1000
    val hoursText = if (hours > 0) "$hours : " else ""
    val minutesText = "$minutes"
    val secondsText = if (seconds < 10) ("0" + seconds) else seconds.toString()
    return "$hoursText$minutesText:$secondsText"
}

/**
 * checkSelfPermission returns 0 for granted and -1 for denied, so the sum is 0 only when both are
 * granted; one denial gives -1, two give -2.
 */
fun Context.hasMediaPermissions(): Boolean {
    if (Build.VERSION.SDK_INT >= 33) {
        val audio = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_AUDIO")
        return ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") + audio == 0
    }
    val read = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE")
    return ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") + read == 0
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Bit 1 of defaults forces onCancelling to false and bit 2 turns on invokeImmediately. Defaults 3
 * gives (false, true), while defaults 0 keeps onCancelling and gives invokeImmediately false.
 */
fun invokeOnCompletion(job: Job, onCancelling: Boolean, handler: CompletionHandler, defaults: Int): DisposableHandle {
    val cancelling = if ((defaults and 1) != 0) false else onCancelling
    val invokeImmediately = (defaults and 2) != 0
    return job.invokeOnCompletion(cancelling, invokeImmediately, handler)
}

/**
 * block runs with the host activity only while the fragment is added and not detached and the
 * activity is neither finishing nor destroyed; otherwise nothing happens. Exceptions from block
 * are printed, not thrown.
 */
fun Fragment.runWhenAttached(block: Function1<Activity, Unit>) {
    if (activity != null && isAdded && !isDetached) {
        val host: Activity? = this.activity
        if (host != null) {
            @Suppress("UNCHECKED_CAST")
            val callback = GuardedCallback(0, block as (Any?) -> Any?)
            try {
                if (!host.isFinishing && !host.isDestroyed) {
                    callback.invoke(host)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * Objects that are not a Function never match. A FunctionBase reports its own arity. Unlisted function types give
 * -1, which never equals a valid arity.
 */
fun isFunctionOfArity(arity: Int, f: Any?): Boolean = f is Function<*> && when (f) {
    is kotlin.jvm.internal.FunctionBase<*> -> f.arity
    is Function0<*> -> 0
    is Function1<*, *> -> 1
    is Function2<*, *, *> -> 2
    is Function3<*, *, *, *> -> 3
    is Function4<*, *, *, *, *> -> 4
    else -> -1
} == arity

/**
 * True when any running-service entry has PlayerService's class name; on newer Android releases
 * getRunningServices lists only the caller's own services, which include this app's PlayerService.
 */
fun Context.isServiceRunning(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
        if (PlayerService::class.java.name == service.service.className) {
            return true
        }
    }
    return false
}

fun Activity.makeStatusBarTransparent() {
    val window = this.window
    // Clear FLAG_TRANSLUCENT_STATUS, set FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
    window.clearFlags(67108864)
    window.addFlags(Int.MIN_VALUE)
    // Light status bar, layout behind the status and navigation bars
    window.decorView.systemUiVisibility = 9728
    // A color of 0 is fully transparent, so content laid out behind the status bar shows through.
    window.statusBarColor = 0
    window.navigationBarColor = ContextCompat.getColor(this, R.color.blackTransparent)
}

/**
 * Combines the scope's context with the given one and adds the default dispatcher when none is set.
 */
fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts(coroutineContext, context, true)
    val defaultDispatcher = Dispatchers.Default
    // The default dispatcher is added only when the combined context is not already that
    // dispatcher and holds no element under ContinuationInterceptor.
    return if (combined !== defaultDispatcher && combined.get(ContinuationInterceptor) == null)
        combined.plus(defaultDispatcher) else combined
}

abstract class AppUtils {
    /**
     * Wraps the request in a one-element list as a new WorkContinuationImpl. Scheduling runs as an
     * EnqueueRunnable on the work task executor's thread, so this method does not wait for it.
     */
    open fun enqueue(request: WorkRequest) {
        val requests = Collections.singletonList(request)
        // This works only for subclasses that are also WorkManagerImpl. Any other subclass throws
        // ClassCastException here.
        val workManager = this as WorkManagerImpl
        if (requests.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        val continuation = WorkContinuationImpl(workManager, requests)
        // When it is already enqueued, nothing is scheduled and only its ids are logged.
        if (!continuation.isEnqueued) {
            val runnable = EnqueueRunnable(continuation)
            workManager.workTaskExecutor.executeOnTaskThread(runnable)
        } else {
            val logger = Logger.get()
            val message = "Already enqueued work ids (" + TextUtils.join(", ", continuation.ids) + ")"
            logger.warning(Logger.tagWithPrefix("WorkContinuationImpl"), message)
        }
    }
}

/**
 * A null active network, or one not connected, gives false.
 */
fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
    @Suppress("DEPRECATION")
    return manager.activeNetworkInfo?.isConnected == true
}

@Suppress("UNCHECKED_CAST")
fun <T : ViewModel> kotlin.reflect.KClass<T>.getViewModel(viewModelStore: ViewModelStore, extras: CreationExtras, qualifier: Qualifier?, scope: Scope, parameters: Function0<*>?): T =
    resolveViewModel(this, viewModelStore, extras, qualifier, scope, parameters) as T

// The names the fragments, adapters and ad callbacks call these by.
fun Fragment.withActivity(block: Function1<Activity, Unit>) = runWhenAttached(block)
@JvmName("withFragmentActivity")
fun withActivity(fragment: Fragment, block: Function1<Activity, Unit>) = fragment.runWhenAttached(block)
fun View.hideView() = hide()
fun View.showView() = show()
