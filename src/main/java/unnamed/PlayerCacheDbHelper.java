/*
 * Opens a SQLite database named exo_player_cache.db at version 1 and exposes it as an ExoPlayer
 * DatabaseProvider. onCreate and onUpgrade only log, so this helper creates and migrates no tables
 * itself.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hihonor.servicecore.utils.LogUtils;

public final class PlayerCacheDbHelper extends SQLiteOpenHelper implements com.google.android.exoplayer2.database.DatabaseProvider {
    private static final String DATABASE_NAME = "exo_player_cache.db";

    public PlayerCacheDbHelper(Context context) {
        // Using the application context means the helper does not keep an Activity alive.
        super(context.getApplicationContext(), DATABASE_NAME, null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        LogUtils.Companion.d("create do nothing");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        LogUtils.Companion.d("update do nothing");
    }
}
