/*
 * Acts as one of three tasks, chosen by how it was built and which interface method is called. As
 * a database migration step, apply stores one event with its transport context, payload and
 * metadata in SQLite. As a geoip lookup, getGeoipCountry returns a cached country code and
 * refreshes it through a GRS request when it is empty or stale; the type field picks one of two
 * client libraries. As a Provider, get picks one of two tracker providers. The three Object fields
 * are cast differently by each path, so the constructor arguments must match the method that will
 * run.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.hihonor.framework.common.Logger;
import com.hihonor.framework.network.grs.GrsApiManager;
import com.hihonor.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.common.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public final class EventWriterTask implements DatabaseHelper.MigrationStep, Provider {
    /**
     * Selects the branch in getGeoipCountry. A value of 2 uses the com.hihonor GRS classes, and
     * any other value uses the com.huawei.hms classes.
     */
    public final int type;
    public Object owner;
    public Object transport;
    public Object event;

    /**
     * The argument order differs from the other constructor: the second argument is stored as
     * event and the third as transport.
     */
    public EventWriterTask(Context context, Object event, Object transport, int type) {
        this.type = type;
        owner = context;
        this.transport = transport;
        this.event = event;
    }

    /**
     * Expects owner to be a DatabaseHelper, transport a TransportContext, event an EventInternal,
     * and obj the open SQLiteDatabase. It returns the new events row id as a Long, or -1L when
     * storage is full.
     */
    @Override
    public final Object apply(Object obj) {
        DatabaseHelper databaseHelper = (DatabaseHelper) owner;
        TransportContext fetchRequest = (TransportContext) transport;
        EventInternal fetchCallback2 = (EventInternal) event;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) obj;
        StoreEncoding defaultEncoding = DatabaseHelper.DEFAULT_ENCODING;
        // The database size is page_size times page_count. For example, 4096-byte pages times 250
        // pages gives 1,024,000 bytes, which is compared with the configured maximum.
        long pageCount = databaseHelper.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long databaseStorageSize = databaseHelper.getDatabase().compileStatement("PRAGMA page_size")
                .simpleQueryForLong() * pageCount;
        long maxStorageSize = databaseHelper.limits.getMaxStorageSize();
        // When the database is at or above the limit, nothing is written and -1L is returned, so
        // callers must treat a negative id as a dropped event.
        if (databaseStorageSize >= maxStorageSize) {
            return -1L;
        }
        // An existing transport_contexts row is reused. Otherwise a new row is inserted with
        // next_request_ms set to 0, and its row id becomes the event's context_id.
        Long findContextId = databaseHelper.findContextId(sqLiteDatabase, fetchRequest);
        long longValue;
        if (findContextId != null) {
            longValue = findContextId.longValue();
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("backend_name", fetchRequest.getBackendName());
            contentValues.put("priority", Integer.valueOf(PriorityMapping.toValue(fetchRequest.getPriority())));
            contentValues.put("next_request_ms", Integer.valueOf(0));
            if (fetchRequest.getExtras() != null) {
                // Extras are stored as Base64 text; flag 0 is Base64.DEFAULT. When extras is null,
                // the column is left out.
                contentValues.put("extras", Base64.encodeToString(fetchRequest.getExtras(), 0x0));
            }
            longValue = !(sqLiteDatabase instanceof SQLiteDatabase) ?
                    sqLiteDatabase.insert("transport_contexts", null, contentValues) :
                    NBSSQLiteInstrumentation.insert(sqLiteDatabase, "transport_contexts", null,
                            contentValues);
        }
        // An event is inline when its payload fits in one row. For example, with a 1000-byte
        // maximum, a 1000-byte payload is inline and a 1001-byte payload is not.
        int maxPayloadSize = databaseHelper.limits.getMaxPayloadSize();
        byte[] bArr = fetchCallback2.getEncodedPayload().bytes;
        boolean z = bArr.length <= maxPayloadSize;
        ContentValues contentValues2 = new ContentValues();
        contentValues2.put("context_id", Long.valueOf(longValue));
        contentValues2.put("transport_name", fetchCallback2.getTransportName());
        contentValues2.put("timestamp_ms", Long.valueOf(fetchCallback2.getEventMillis()));
        contentValues2.put("uptime_ms", Long.valueOf(fetchCallback2.getUptimeMillis()));
        contentValues2.put("payload_encoding", fetchCallback2.getEncodedPayload().encoding.name);
        contentValues2.put("code", fetchCallback2.getCode());
        contentValues2.put("num_attempts", Integer.valueOf(0));
        contentValues2.put("inline", Boolean.valueOf(z));
        // A non-inline event keeps an empty byte array in payload, and its bytes go to
        // event_payloads instead.
        contentValues2.put("payload", z ? bArr : new byte[0x0]);
        boolean z2 = sqLiteDatabase instanceof SQLiteDatabase;
        long longValue3;
        if (!z2) {
            longValue3 = sqLiteDatabase.insert("events", null, contentValues2);
        } else {
            longValue3 = NBSSQLiteInstrumentation.insert(sqLiteDatabase, "events", null, contentValues2);
        }
        // Payloads that do not fit inline are split into chunks of maxPayloadSize bytes
        if (!z) {
            // For example, 2500 bytes with a 1000-byte maximum gives ceil(2.5) = 3 chunks: bytes
            // 0–999, 1000–1999 and 2000–2499, with sequence_num 1, 2 and 3. The last chunk is cut
            // at the array end by Math.min.
            int ceil = (int) Math.ceil(((double) bArr.length) / maxPayloadSize);
            for (int i = 0x1; i <= ceil; i++) {
                byte[] copyOfRange = Arrays.copyOfRange(bArr, (i - 0x1) * maxPayloadSize,
                        Math.min(i * maxPayloadSize, bArr.length));
                ContentValues contentValues3 = new ContentValues();
                contentValues3.put("event_id", Long.valueOf(longValue3));
                contentValues3.put("sequence_num", Integer.valueOf(i));
                contentValues3.put("bytes", copyOfRange);
                if (!z2) {
                    sqLiteDatabase.insert("event_payloads", null, contentValues3);
                } else {
                    NBSSQLiteInstrumentation.insert(sqLiteDatabase, "event_payloads", null, contentValues3);
                }
            }
        }
        // Writes one event_metadata row per metadata entry, keyed by the new event id, so the
        // events row must be inserted first.
        for (Map.Entry entry : Collections.unmodifiableMap(fetchCallback2.getMetadata()).entrySet()) {
            ContentValues contentValues4 = new ContentValues();
            contentValues4.put("event_id", Long.valueOf(longValue3));
            contentValues4.put("name", (String) entry.getKey());
            contentValues4.put("value", (String) entry.getValue());
            if (!z2) {
                sqLiteDatabase.insert("event_metadata", null, contentValues4);
            } else {
                NBSSQLiteInstrumentation.insert(sqLiteDatabase, "event_metadata", null, contentValues4);
            }
        }
        return Long.valueOf(longValue3);
    }

    /**
     * Both branches follow the same steps. They read the cached country code and its saved time
     * from settings. If the code is empty or the time is expired, they merge geoip.countrycode
     * into the local store's services list and query it. A synchronous query replaces the result
     * with the parsed response. An asynchronous query returns the old, possibly empty, value at
     * once.
     */
    public final String getGeoipCountry(boolean sync) {
        switch (type) {
            case 0x2: {
                // The cached entry is parsed by GrsApiManager, and the ROOT value for
                // geoip.countrycode is taken from it.
                String string = ((GrsContextHolder) this.event).settings.getString("geoipCountryCode", "");
                String serviceNameUrl = GrsApiManager.getServiceNameUrl(string, "geoip.countrycode", "ROOT");
                Logger.i("GeoipCountry", "geoIpCountry is: " + serviceNameUrl);
                String string2 = ((GrsContextHolder) this.event).settings.getString("geoipCountryCodetime", "0");
                long j = 0x0;
                // The saved time is parsed only when it is all digits. Anything else, or a value
                // too large for a long, leaves j at 0, which goes to AppContext.isExpired.
                if (!TextUtils.isEmpty(string2) && string2.matches("\\d+")) {
                    try {
                        j = Long.parseLong(string2);
                    } catch (NumberFormatException e) {
                        Logger.w("GeoipCountry",
                                "convert urlParamKey from String to Long catch NumberFormatException.", e);
                    }
                }
                if (TextUtils.isEmpty(serviceNameUrl) || AppContext.isExpired(j)) {
                    GrsRequest grsRequest = new GrsRequest((GrsBaseInfo) transport, (Context) owner);
                    grsRequest.services.add("geoip.countrycode");
                    // Without a local store, the request is still sent, but the stored services
                    // list is not updated.
                    GrsLocalStore grsLocalStore = ((GrsContextHolder) this.event).localStore;
                    if (grsLocalStore != null) {
                        String string3 = grsLocalStore.getString("services", "");
                        String mergeServices = null;
                        try {
                            mergeServices = BitmapUtils2.mergeServices(string3, grsRequest.build());
                        } catch (JSONException e2) {
                            Logger.w("GeoipCountry", "getGeoipCountry merge services occure jsonException.", e2);
                        }
                        if (!TextUtils.isEmpty(mergeServices)) {
                            grsLocalStore.putString("services", mergeServices);
                        }
                    }
                    if (sync) {
                        GrsResult grsResult = ((GrsContextHolder) this.event).requester.query(grsRequest,
                                "geoip.countrycode", grsLocalStore);
                        // A null result keeps the cached value, so the return may still be empty
                        // after a synchronous query.
                        if (grsResult != null) {
                            serviceNameUrl = GrsApiManager.getServiceNameUrl(grsResult.body, "geoip.countrycode",
                                    "ROOT");
                        }
                        Logger.i("GeoipCountry", "sync request to query geoip.countrycode is:" + serviceNameUrl);
                    } else {
                        Logger.i("GeoipCountry", "async request to query geoip.countrycode");
                        ((GrsContextHolder) this.event).requester.queryAsync(grsRequest, null,
                                "geoip.countrycode", grsLocalStore);
                    }
                }
                return serviceNameUrl;
            }
            // Used for every type other than 2. It follows the same steps with the HMS classes:
            // the cache is parsed by HmsServiceMapParser, and staleness is checked by
            // HmsTimeUtils.
            default: {
                String countryCode = (String) ((HashMap) HmsServiceMapParser.parse(
                        ((HmsGrsContextHolder) this.event).settings.getString("geoipCountryCode", ""),
                        "geoip.countrycode")).get("ROOT");
                com.huawei.hms.framework.common.Logger.i("GeoipCountry", "geoIpCountry is: " + countryCode);
                String savedTime = ((HmsGrsContextHolder) this.event).settings.getString("geoipCountryCodetime", "0");
                long parseLong;
                if (!TextUtils.isEmpty(savedTime) && savedTime.matches("\\d+")) {
                    try {
                        parseLong = Long.parseLong(savedTime);
                    } catch (NumberFormatException e) {
                        com.huawei.hms.framework.common.Logger.w("GeoipCountry",
                                "convert urlParamKey from String to Long catch NumberFormatException.", e);
                        parseLong = 0L;
                    }
                } else {
                    parseLong = 0L;
                }
                // An empty code or an expired time triggers a refresh. For example, a missing time
                // string reads as "0" and is parsed to 0 before the expiry check.
                if (TextUtils.isEmpty(countryCode) || HmsTimeUtils.isExpired(parseLong)) {
                    HmsGrsRequest hmsGrsRequest = new HmsGrsRequest(
                            (com.huawei.hms.framework.network.grs.GrsBaseInfo) transport, (Context) owner);
                    hmsGrsRequest.services.add("geoip.countrycode");
                    HmsGrsLocalStore hmsLocalStore = ((HmsGrsContextHolder) this.event).localStore;
                    if (hmsLocalStore != null) {
                        String storedServices = hmsLocalStore.getString("services", "");
                        String mergedServices;
                        try {
                            // Lets the checked JSONException be caught below
                            if (false) {
                                throw (JSONException) null;
                            }
                            mergedServices = HmsJsonUtils.mergeServices(storedServices, hmsGrsRequest.build());
                        } catch (JSONException e) {
                            com.huawei.hms.framework.common.Logger.w("GeoipCountry",
                                    "getGeoipCountry merge services occure jsonException. %s",
                                    StringUtils.anonymizeMessage(e.getMessage()));
                            // When the merge fails, mergedServices is null, and the stored
                            // services list is left unchanged.
                            mergedServices = null;
                        }
                        if (!TextUtils.isEmpty(mergedServices)) {
                            hmsLocalStore.putString("services", mergedServices);
                        }
                    }
                    if (sync) {
                        HmsGrsResult hmsGrsResult = ((HmsGrsContextHolder) this.event).requester.query(hmsGrsRequest,
                                "geoip.countrycode", hmsLocalStore);
                        if (hmsGrsResult != null) {
                            countryCode = (String) ((HashMap) HmsServiceMapParser.parse(hmsGrsResult.body,
                                    "geoip.countrycode")).get("ROOT");
                        }
                        com.huawei.hms.framework.common.Logger.i("GeoipCountry",
                                "sync request to query geoip.countrycode is:" + countryCode);
                    } else {
                        com.huawei.hms.framework.common.Logger.i("GeoipCountry",
                                "async request to query geoip.countrycode");
                        ((HmsGrsContextHolder) this.event).requester.queryAsync(hmsGrsRequest, null,
                                "geoip.countrycode", hmsLocalStore);
                    }
                }
                return countryCode;
            }
        }
    }

    /**
     * Used for the Provider path, where all three objects are Providers and owner must also be a
     * ContextProvider2.
     */
    public EventWriterTask(Object owner, Object transport, Object event, int type) {
        this.type = type;
        this.owner = owner;
        this.transport = transport;
        this.event = event;
    }

    /**
     * Gets the Context from owner and resolves both providers up front. It then takes a tracker
     * from event's provider when LocalTestingDirReader finds a directory for the context, and from
     * transport's provider otherwise.
     */
    @Override
    public final Object get() {
        Context context = ((ContextProvider2) (Provider) owner).get2();
        ServiceProvider2 serviceProvider2 = ServiceResolver.resolve((Provider) transport);
        ServiceProvider2 serviceProvider22 = ServiceResolver.resolve((Provider) event);
        HnidAuthLogsTracker hnidAuthLogsTracker = (HnidAuthLogsTracker) (LocalTestingDirReader.readLocalTestingDir(context)
                == null ? serviceProvider2.get()
                : serviceProvider22.get());
        // The chosen tracker is passed to IntentTracker before it is returned.
        IntentTracker.track(hnidAuthLogsTracker);
        return hnidAuthLogsTracker;
    }
}
