/*
 * Turns each row of an event query cursor into a built event and appends it, paired with the row
 * id and the stored transport context, to the supplied list. Rows whose inline flag is set carry
 * their payload bytes in the row itself. For other rows the payload is read from the
 * event_payloads table through the helper's database and passed to mapSingle with
 * ReportHelper.store. The three fields must be set, normally through the three-argument
 * constructor, before apply runs, because apply casts them. apply returns null, and the filled
 * list is the real result.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.HashMap;
import java.util.List;

public final class EventCursorMapper implements DatabaseHelper.MigrationStep {
    /**
     * Typed as Object and cast in apply to DatabaseHelper, List and TransportContext; with the
     * no-arg constructor they stay null and apply throws at output.add on the first row.
     */
    public Object store;
    public Object output;
    public Object target;

    @Override
    public final Object apply(Object obj) {
        DatabaseHelper helper = (DatabaseHelper) store;
        List output = (List) this.output;
        TransportContext target = (TransportContext) this.target;
        Cursor cursor = (Cursor) obj;
        MigrationLogger EMPTY = DatabaseHelper.EMPTY;
        ReportHelper payloadReader = ReportHelper.store;
        // Column layout read below: 0 id, 1 transport name, 2 event millis, 3 uptime millis, 4
        // encoding name, 5 inline bytes, 6 nullable code, 7 inline flag (any nonzero means
        // inline).
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            boolean inline = cursor.getInt(7) != 0;
            EventData.EventBuilder builder = new EventData.EventBuilder();
            builder.retryDelay = new HashMap();
            builder.setTransportName(cursor.getString(1));
            builder.setEventMillis(cursor.getLong(2));
            builder.setUptimeMillis(cursor.getLong(3));
            if (inline) {
                String string = cursor.getString(4);
                // A null encoding name falls back to the shared DatabaseHelper.EMPTY instead of
                // wrapping null.
                MigrationLogger encoding = string == null ? EMPTY : new MigrationLogger(string);
                byte[] inlinePayload = cursor.getBlob(5);
                builder.eventSink = new AutoValue_EventPayload(encoding, inlinePayload);
            } else {
                String string2 = cursor.getString(4);
                MigrationLogger encoding2 = string2 == null ? EMPTY : new MigrationLogger(string2);
                SQLiteDatabase database = helper.getDatabase();
                String[] columns = {"bytes"};
                String[] selectionArgs = {String.valueOf(id)};
                // Payload rows are matched on this event's id and ordered by sequence_num, so the
                // bytes reach mapSingle in stored sequence.
                byte[] inlinePayload2 = (byte[]) DatabaseHelper.mapSingle(!(database instanceof SQLiteDatabase) ? database.query("event_payloads", columns, "event_id = ?", selectionArgs, (String) null, (String) null, "sequence_num") : NBSSQLiteInstrumentation.query(database, "event_payloads", columns, "event_id = ?", selectionArgs, (String) null, (String) null, "sequence_num"), payloadReader);
                builder.eventSink = new AutoValue_EventPayload(encoding2, inlinePayload2);
            }
            // A SQL NULL in column 6 leaves the builder's code unset rather than storing 0.
            if (!cursor.isNull(6)) {
                builder.code = Integer.valueOf(cursor.getInt(6));
            }
            // Each cursor row yields exactly one entry, all sharing the same target context.
            output.add(new lm(id, target, builder.build()));
        }
        return null;
    }

    public EventCursorMapper() {
    }

    public EventCursorMapper(DatabaseHelper store, List output, TransportContext target) {
        this.store = store;
        this.output = output;
        this.target = target;
    }
}
