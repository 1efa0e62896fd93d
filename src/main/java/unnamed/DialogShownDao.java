/*
 * Room data access for the launcher_dialog_shown table: clear it, read a row, or insert one, each
 * as a suspending call that takes a Continuation.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.hihonor.servicecardcenter.appconfig.data.database.model.DialogShownEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface DialogShownDao {
    @Query("DELETE FROM launcher_dialog_shown")
    Object deleteAll(Continuation<? super Unit> continuation);

    /**
     * Selects every row but returns one entity, so Room yields the first row, or null when the
     * table is empty.
     */
    @Query("select * from launcher_dialog_shown ")
    Object getDialogShown(Continuation<? super DialogShownEntity> continuation);

    /**
     * Conflict strategy 1 is REPLACE, so inserting a row with an existing key overwrites it.
     */
    @Insert(onConflict = 1)
    Object insert(DialogShownEntity dialogShownEntity, Continuation<? super Unit> continuation);
}
