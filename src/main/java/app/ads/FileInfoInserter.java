/*
 * Coroutine body that stores one FilesInfo record by calling insertFile on the repository's
 * database. invoke copies the repository and the record into a fresh instance via create, then
 * runs invokeSuspend once. invokeSuspend never suspends and returns Unit, so the thread it runs on
 * is set by the dispatcher the caller launches it with.
 */
package app.ads;

import com.example.mp_test.data.appDB.FilesInfo;

import app.database.queries.AppDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileInfoInserter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryRepository repository;

    public final FilesInfo info;

    public FileInfoInserter(LibraryRepository repository, FilesInfo filesInfo, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.info = filesInfo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FileInfoInserter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new FileInfoInserter(this.repository, this.info, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result is a failure, so the insert is reached only on a normal
        // start.
        ResultKt.throwOnFailure(result);
        ((AppDatabase) this.repository.database).insertFile(this.info);
        return Unit.INSTANCE;
    }
}
