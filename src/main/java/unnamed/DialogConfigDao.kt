package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hihonor.servicecardcenter.appconfig.data.database.model.DialogConfigEntity

/** The stored pop-up dialog config (table launcher_dialog_config). */
@Dao
interface DialogConfigDao {
    @Query("DELETE FROM launcher_dialog_config")
    suspend fun deleteAll()

    /** Reads a single entity. With several rows, only one is returned. */
    @Query("select * from launcher_dialog_config ")
    suspend fun getDialogConfig(): DialogConfigEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(dialogConfigEntity: DialogConfigEntity)
}
