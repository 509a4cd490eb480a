/*
 * Serves several unrelated callbacks from one class; kind, set at construction, decides how owner,
 * firstArg and secondArg are cast and what apply and then do. Through apply, kind 2 runs cleanup
 * statements on the event database, kind 3 turns an events cursor into PersistedEvent objects,
 * kind 4 builds ClientMetrics from a dropped-event cursor and the database size, and any other
 * kind inserts one event with its payload chunks and metadata. storeEvent runs that insert as kind
 * 5 inside the session's transaction and then schedules upload work. onConsentInfoUpdateSuccess
 * starts a consent check in the activity's lifecycle scope, while onSuccess and then pass the
 * three fields on to Remote Config helpers. Each kind must be paired with matching argument types,
 * or the casts throw ClassCastException.
 */
package app.ads2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.media.session.u_2;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.widget.v_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.o_2;

import app.common.IndexedCursorFunction;
import app.common.MetricsBuilder;
import com.google.android.ump.ConsentInformation;
import kotlin.coroutines.CoroutineContext;
import app.delivery.TransportScheduler;
import app.encoding.Encoding;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import app.metrics.ClientMetrics;
import app.metrics.DropReason;
import app.metrics.DroppedEventCount;
import app.metrics.GlobalMetrics;
import app.metrics.LogSourceMetrics;
import app.metrics.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import kotlin.jvm.internal.Intrinsics;
import app.sync.CriticalSection;
import com.google.android.datatransport.runtime.time.Clock;
import app.transport.EncodedData;
import app.transport.TransportDestination;
import app.transport.TransportEvent;
import app.upload.RecordDroppedEvent;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.example.mp_test.views.activities.SplashActivity;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.gms.internal.consent_sdk.zzl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import log.storage.ControllerSession;
import log.storage.EventStoreCallback;
import log.storage.EventStoreConfig;
import log.storage.MetricsQuery;
import log.storage.PersistedEvent;
import log.storage.StoreFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class GenericCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, CriticalSection, StoreFunction, Continuation, OnSuccessListener {

    /**
     * Chooses the branch in apply and in then; the other entry points ignore it.
     */
    public final int kind;
    /**
     * Its type depends on the entry point: ControllerSession for apply, TransportScheduler for
     * storeEvent, SplashActivity for the consent callback.
     */
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;

    public GenericCallback(Object owner, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object apply(Object receiver) {
        switch (this.kind) {
            // Executes firstArg as a statement, hands the rows of the secondArg query to an
            // EventStoreCallback, then deletes every event whose attempt count has reached 16.
            case 2: {
                ControllerSession session = (ControllerSession) this.owner;
                String tableWhereClause = (String) this.firstArg;
                String createQuery = (String) this.secondArg;
                SQLiteDatabase db = (SQLiteDatabase) receiver;
                Encoding emptyExtras = ControllerSession.DEFAULT_ENCODING;
                // Throws NullPointerException for a null session before any database work is done.
                session.getClass();
                db.compileStatement(tableWhereClause).execute();
                Cursor cursor = db.rawQuery(createQuery, null);
                ControllerSession.tryWithCursor(cursor, new EventStoreCallback(session, 1));
                // Runs only after the callback has consumed the query's rows, so those rows are
                // read before any deletion.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }

            // Appends one PersistedEvent per cursor row to the list in firstArg, each tied to the
            // destination in secondArg. Column 0 is the row id, 1 to 3 and 6 go to the builder, 4
            // names the encoding and 7 chooses where the payload bytes come from.
            case 3: {
                ControllerSession session = (ControllerSession) this.owner;
                List events = (List) this.firstArg;
                TransportDestination backendEvent = (TransportDestination) this.secondArg;
                Cursor cursor = (Cursor) receiver;
                Encoding emptyExtras = ControllerSession.DEFAULT_ENCODING;
                session.getClass();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    // Nonzero in column 7 means the payload sits in column 5; zero means it is
                    // stored as separate chunk rows.
                    boolean isCompressed = cursor.getInt(7) != 0;
                    v_2 builder = new v_2(5);
                    builder.f = new HashMap<>();
                    builder.i(cursor.getString(1));
                    builder.d = cursor.getLong(2);
                    builder.e = cursor.getLong(3);
                    if (isCompressed) {
                        String enc = cursor.getString(4);
                        // A NULL encoding column falls back to ControllerSession.DEFAULT_ENCODING,
                        // here and in the chunked branch.
                        builder.g(new EncodedData(
                                enc == null ? ControllerSession.DEFAULT_ENCODING : new Encoding(enc),
                                cursor.getBlob(5)));
                    } else {
                        String enc = cursor.getString(4);
                        Encoding encoding = enc == null
                                ? ControllerSession.DEFAULT_ENCODING
                                : new Encoding(enc);

                        // payloads that were too big to store inline are kept in chunks
                        Cursor paymentsCursor = session.getDb()
                                .query(
                                        "event_payloads",
                                        new String[]{"bytes"},
                                        "event_id = ?",
                                        new String[]{String.valueOf(id)},
                                        null,
                                        null,
                                        "sequence_num");

                        byte[] data = (byte[]) ControllerSession.tryWithCursor(paymentsCursor,
                                new IndexedCursorFunction(9));
                        builder.g(new EncodedData(encoding, data));
                    }
                    // A NULL in column 6 leaves the builder's own value untouched instead of
                    // writing 0.
                    if (!cursor.isNull(6)) {
                        builder.b = cursor.getInt(6);
                    }
                    // The builder's c() result becomes the payload, so the builder must be filled
                    // before this call.
                    TransportEvent payload = builder.c();
                    events.add(new PersistedEvent(id, backendEvent, payload));
                }
                return null;
            }

            // Groups rows of (destination, reason code, count) into per-destination lists in the
            // firstArg map, then fills the MetricsBuilder in secondArg and returns the
            // ClientMetrics built from it.
            case 4: {
                ControllerSession session = (ControllerSession) this.owner;
                Map droppedEvents = (Map) this.firstArg;
                MetricsBuilder key = (MetricsBuilder) this.secondArg;
                Cursor cursor = (Cursor) receiver;
                Encoding emptyExtras = ControllerSession.DEFAULT_ENCODING;
                session.getClass();
                while (cursor.moveToNext()) {
                    String destination = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    // Codes 1 to 6 map to named reasons; 0 and any other code stay REASON_UNKNOWN,
                    // and an unmatched code is also logged. Example: code 2 gives CACHE_FULL, code
                    // 9 logs and stays REASON_UNKNOWN.
                    DropReason dropReason = DropReason.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            dropReason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            dropReason = DropReason.CACHE_FULL;
                        } else if (reasonCode == 3) {
                            dropReason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            dropReason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            dropReason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            dropReason = DropReason.SERVER_ERROR;
                        } else {
                            Logging.d("SQLiteEventStore",
                                    "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                        }
                    }
                    long count = cursor.getLong(2);
                    // The first row for a destination creates its list; later rows for the same
                    // destination add to it rather than replacing it.
                    if (!droppedEvents.containsKey(destination)) {
                        droppedEvents.put(destination, new ArrayList());
                    }
                    ((List) droppedEvents.get(destination)).add(new DroppedEventCount(count, dropReason));
                }
                // Each destination becomes one LogSourceMetrics over an unmodifiable view of its
                // list; entries already in the map before this call are included too.
                for (Map.Entry entry : (Set<Map.Entry>) droppedEvents.entrySet()) {
                    int defaultId = LogSourceMetrics.DEFAULT_ID;
                    new ArrayList<>();
                    String logSource = (String) entry.getKey();
                    List counts = (List) entry.getValue();
                    LogSourceMetrics logEventDropped = new LogSourceMetrics(logSource, Collections.unmodifiableList(counts));
                    ((List) key.logSourceMetricsList).add(logEventDropped);
                }
                // The time window comes from a separate MetricsQuery run in a transaction with the
                // session clock's current time.
                long nowMs = ((Clock) session.clock).getTime();
                key.window = (TimeWindow) session.inTransaction(new MetricsQuery(nowMs, 0));
                int defaultMax = GlobalMetrics.DEFAULT_ID;
                u_2 maxStorage = new u_2(16);
                // The database size in bytes is page_count times page_size; for example 250 pages
                // of 4096 bytes give 1,024,000 bytes.
                long pageCount = session.getDb().compileStatement("PRAGMA page_count")
                        .simpleQueryForLong();
                long byteCount = pageCount * session.getDb().compileStatement("PRAGMA page_size")
                        .simpleQueryForLong();
                // The limit reported here is EventStoreConfig.DEFAULT's maximum, while the insert
                // branch checks session.config.
                maxStorage.k = new StorageMetrics(byteCount, EventStoreConfig.DEFAULT.maxStorageSizeInBytes);
                key.globalMetrics = new GlobalMetrics((StorageMetrics) maxStorage.k);
                key.appNamespace = (String) session.packageNameProvider.get();
                return new ClientMetrics(
                        (TimeWindow) key.window,
                        Collections.unmodifiableList((List) key.logSourceMetricsList),
                        (GlobalMetrics) key.globalMetrics,
                        (String) key.appNamespace);
            }

            // Inserts one event: it stops if storage is full, finds or creates the transport
            // context, writes the event row, splits a large payload into chunks and writes the
            // metadata, in that order.
            default: {
                ControllerSession session = (ControllerSession) this.owner;
                TransportEvent payload = (TransportEvent) this.firstArg;
                TransportDestination backendEvent = (TransportDestination) this.secondArg;
                SQLiteDatabase db = (SQLiteDatabase) receiver;
                Encoding emptyExtras = ControllerSession.DEFAULT_ENCODING;

                long pageCount = session.getDb().compileStatement("PRAGMA page_count")
                        .simpleQueryForLong();
                long byteCount = pageCount * session
                        .getDb()
                        .compileStatement("PRAGMA page_size")
                        .simpleQueryForLong();

                EventStoreConfig config = session.config;
                // At or above the configured maximum, a CACHE_FULL drop of one event is recorded
                // for the transport name and -1 is returned with nothing inserted.
                if (byteCount >= config.maxStorageSizeInBytes) {
                    String transport = payload.transportName;
                    session.inTransaction(new RecordDroppedEvent(transport, 1L, DropReason.CACHE_FULL));
                    return -1L;
                }

                // Reuses the existing context row for this destination when there is one;
                // otherwise inserts one with the priority as an int, next_request_ms 0, and extras
                // Base64-encoded only when present.
                Long existingCtxId = ControllerSession.getTransportContextId(db, backendEvent);
                long ctxId;
                if (existingCtxId != null) {
                    ctxId = existingCtxId;
                } else {
                    ContentValues cv = new ContentValues();
                    cv.put("backend_name", backendEvent.backendName);
                    cv.put("priority", Integer.valueOf(PriorityMapping.toInt(backendEvent.priority)));
                    cv.put("next_request_ms", Integer.valueOf(0));
                    byte[] extras = backendEvent.extras;
                    if (extras != null) {
                        cv.put("extras", Base64.encodeToString(extras, 0));
                    }
                    ctxId = db.insert("transport_contexts", null, cv);
                }

                byte[] rawBytes = payload.encodedPayload.bytes;
                int maxInline = config.maxBlobByteSizePerRow;

                // A payload exactly maxBlobByteSizePerRow long is still stored inline; a longer
                // one gets an empty payload column and chunk rows.
                boolean inline = rawBytes.length <= maxInline;
                ContentValues evtCv = new ContentValues();
                evtCv.put("context_id", Long.valueOf(ctxId));
                evtCv.put("transport_name", payload.transportName);
                evtCv.put("timestamp_ms", Long.valueOf(payload.eventMillis));
                evtCv.put("uptime_ms", Long.valueOf(payload.uptimeMillis));
                evtCv.put("payload_encoding", payload.encodedPayload.encoding.name);
                evtCv.put("code", payload.code);
                evtCv.put("num_attempts", Integer.valueOf(0));
                evtCv.put("inline", Boolean.valueOf(inline));
                byte[] storedBytes = inline ? rawBytes : new byte[0];
                evtCv.put("payload", storedBytes);
                // The new row id is needed for the chunk and metadata rows below, so the event
                // must be inserted first.
                long eventId = db.insert("events", null, evtCv);

                if (!inline) {
                    // Example: 2500 bytes with a 1000-byte limit gives ceil(2.5) = 3 chunks,
                    // covering bytes 0-999, 1000-1999 and 2000-2499 as sequence 1, 2 and 3;
                    // Math.min keeps the last chunk in bounds.
                    int chunks = (int) Math.ceil((double) rawBytes.length / (double) maxInline);
                    for (int seq = 1; seq <= chunks; seq++) {
                        byte[] chunk = Arrays.copyOfRange(
                                rawBytes,
                                (seq - 1) * maxInline,
                                Math.min(seq * maxInline, rawBytes.length));

                        ContentValues chunkCv = new ContentValues();
                        chunkCv.put("event_id", Long.valueOf(eventId));
                        chunkCv.put("sequence_num", Integer.valueOf(seq));
                        chunkCv.put("bytes", chunk);
                        db.insert("event_payloads", null, chunkCv);
                    }
                }

                // Writes one event_metadata row per entry, and none for an empty map.
                Map<String, String> meta = Collections.unmodifiableMap(payload.metadata);
                for (Map.Entry<String, String> kv : meta.entrySet()) {
                    ContentValues metaCv = new ContentValues();
                    metaCv.put("event_id", Long.valueOf(eventId));
                    metaCv.put("name", kv.getKey());
                    metaCv.put("value", kv.getValue());
                    db.insert("event_metadata", null, metaCv);
                }

                return eventId;
            }
        }
    }

    @Override
    public final Object storeEvent() {
        TransportScheduler caller = (TransportScheduler) this.owner;
        TransportDestination transportContext = (TransportDestination) this.firstArg;
        TransportEvent payload = (TransportEvent) this.secondArg;
        ControllerSession session = (ControllerSession) caller.eventStore;

        // Throws NullPointerException for a null event store before logging or storing.
        session.getClass();

        Object[] args = new Object[]{
                transportContext.priority,
                payload.transportName,
                transportContext.backendName
        };
        String message = "Storing event with priority=%s, name=%s for destination %s";
        String logTag = com.bumptech.glide.d_2.l("SQLiteEventStore");
        // The message is formatted only when the tag is loggable at debug level.
        if (Log.isLoggable(logTag, 3)) {
            Log.d(logTag, String.format(message, args));
        }

        long eventId = ((Long) session.inTransaction(new GenericCallback(session, payload, transportContext, 5))).longValue();

        ((WorkScheduler) caller.workScheduler).schedule(transportContext, 1, false);

        return null;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        SplashActivity activity = (SplashActivity) this.owner;
        zzl consentInfo = (zzl) this.firstArg;
        Function2 callback = (Function2) this.secondArg;
        Intrinsics.checkNotNullParameter(activity, "$this_showGDPRScreen");
        Intrinsics.checkNotNullParameter(callback, "$onScreenShown");

        Lifecycle ownerLifecycle = activity.getLifecycle();
        Intrinsics.checkNotNullParameter(ownerLifecycle, "<this>");

        // lazily create the lifecycle's coroutine scope; only the instance that gets stored is started
        AtomicReference wrapper = ownerLifecycle.getInternalScopeRef();
        LifecycleCoroutineScopeImpl scope;
        // When no scope is stored, a new one is built and offered with compareAndSet. If another
        // thread stores one first, the built scope is discarded and the next pass returns the
        // stored one. The inner loop retries only while the slot still reads null.
        while (true) {
            LifecycleCoroutineScopeImpl existing = (LifecycleCoroutineScopeImpl) wrapper.get();
            if (existing != null) {
                scope = existing;
                break;
            }
            Job rootJob = new JobImpl(null);
            CoroutineContext context = rootJob.plus(Dispatchers.getMain().getImmediate());
            scope = new LifecycleCoroutineScopeImpl(ownerLifecycle, context);
            boolean stored;
            while (true) {
                if (wrapper.compareAndSet(null, scope)) {
                    stored = true;
                    break;
                }
                if (wrapper.get() != null) {
                    stored = false;
                    break;
                }
            }
            if (stored) {
                BuildersKt.launch(
                        scope,
                        Dispatchers.getMain().getImmediate(),
                        CoroutineStart.DEFAULT,
                        new o_2(scope, null)
                );
                break;
            }
        }

        // The consent check runs on the main dispatcher within the activity's lifecycle scope.
        BuildersKt.launch(
                scope,
                Dispatchers.getMain(),
                CoroutineStart.DEFAULT,
                new ConsentCheckCoroutine(activity, consentInfo, callback, null)
        );
    }

    @Override
    public final void onSuccess(Object task) {
        RolloutsStateSubscriptionsHandler.c(
                (RolloutsStateSubscriptionsHandler) this.owner,
                (Task) this.firstArg,
                (RolloutsStateSubscriber) this.secondArg,
                (ConfigContainer) task
        );
    }

    @Override
    public final Object then(Task task) {
        int caseId = this.kind;
        Object firstInitial = this.secondArg;
        Object firstDeferred = this.firstArg;
        Object backendOwner = this.owner;
        switch (caseId) {
            case 6: {
                return FirebaseRemoteConfig.g(
                        (FirebaseRemoteConfig) backendOwner,
                        (Task) firstDeferred,
                        (Task) firstInitial,
                        task
                );
            }
            default: {
                return ConfigRealtimeHttpClient.b(
                        (ConfigRealtimeHttpClient) backendOwner,
                        (Task) firstDeferred,
                        (Task) firstInitial,
                        task
                );
            }
        }
    }
}
