/*
 * Room data access for the hos_monitor_link table, with every operation written as a suspend
 * function that takes a Continuation. Rows are inserted, listed newest timeStamp first, counted,
 * deleted in bulk, and addressed one by one through their timeStamp.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.hihonor.hosmananger.track.data.model.MonitoringLinkEntity;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface MonitoringLinkDao {
    /**
     * On a key conflict the existing row is replaced by the new entity.
     */
    @Insert(entity = MonitoringLinkEntity.class, onConflict = OnConflictStrategy.REPLACE)
    Object insertLink(MonitoringLinkEntity entity, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM hos_monitor_link ORDER BY timeStamp DESC")
    Object getAllLinks(Continuation<? super List<MonitoringLinkEntity>> continuation);

    @Delete
    Object deleteLinks(List<MonitoringLinkEntity> entities, Continuation<? super Unit> continuation);

    @Query("SELECT count(*) FROM hos_monitor_link")
    Object countLinks(Continuation<? super Integer> continuation);

    /**
     * Matches on timeStamp, so every row that shares that value gets its retry count raised.
     */
    @Query("UPDATE hos_monitor_link SET retry_times = retry_times + 1 WHERE timeStamp = :timeStamp")
    Object incrementRetryTimes(long timeStamp,  Continuation<? super Unit> continuation);

    /**
     * Removes every row with the given timeStamp, not just one.
     */
    @Query("Delete FROM hos_monitor_link WHERE timeStamp = :timeStamp")
    Object deleteByTimestamp(long timeStamp,  Continuation<? super Unit> continuation);
}
