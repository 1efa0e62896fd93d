/*
 * SQLiteOpenHelper subclass with no context, name or schema: onCreate and onUpgrade do nothing,
 * and openDatabase requires a non-null DnsManager instance and then throws.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Objects;

@NBSInstrumented
public final class DatabaseHelper2 extends SQLiteOpenHelper {
    public static final int VERSION = 0;

    protected DatabaseHelper2() {
        // A null name makes SQLiteOpenHelper target an in-memory database rather than a file.
        super((Context) null, (String) null, 0, (SQLiteDatabase.OpenParams) null);
    }

    /** Always fails: no database is available. */
    public static SQLiteDatabase openDatabase() throws SQLiteException {
        // A null DnsManager instance raises NullPointerException here, before the SQLiteException
        // below.
        Objects.requireNonNull(DnsManager.getInstance());
        throw new SQLiteException("Can't access database");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
