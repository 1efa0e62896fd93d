/*
 * Room data-access interface for the event_report table. Each method is a suspending call that
 * takes a Continuation: insert a row, read all rows, delete given entities, or delete rows by
 * timestamp.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.hihonor.servicecardcenter.eventreport.data.database.model.EventReportEntity;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface EventReportDao2 {
    /**
     * Conflict strategy 1 is Room's REPLACE, so inserting an existing key overwrites the stored
     * row.
     */
    @Insert(entity = EventReportEntity.class, onConflict = 1)
    Object insert(EventReportEntity eventReportEntity, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM event_report")
    Object queryAll(Continuation<? super List<EventReportEntity>> continuation);

    @Delete
    Object delete(List<EventReportEntity> entities, Continuation<? super Unit> continuation);

    /**
     * Removes every row with exactly this timeStamp; no match is not an error.
     */
    @Query("DELETE FROM event_report where timeStamp = :timeStamp")
    Object deleteByTimeStamp(long timeStamp, Continuation<? super Unit> continuation);
}
