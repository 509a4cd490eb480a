// Stands for kotlinx.coroutines.BuildersKt (launch$default, async$default) and androidx.room.util.CursorUtil and com.bumptech.glide.util.Preconditions, shrunk to one holder.
package f8;

import android.database.Cursor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class w_2 {
    public static Deferred a(CoroutineScope scope, Function2 block) { return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block); }

    public static Job D(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) { return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block); }

    public static Object h(Object value) { return com.bumptech.glide.util.Preconditions.checkNotNull(value); }

    public static int p(Cursor cursor, String column) { return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, column); }
}
