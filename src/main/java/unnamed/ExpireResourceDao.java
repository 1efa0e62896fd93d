/*
 * Room DAO for the hos_expire_resource_tb table; every method is a suspend function, shown by its
 * trailing Continuation parameter.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.hihonor.hosmananger.track.data.model.ExpireResourceEntity;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface ExpireResourceDao {
  /**
   * REPLACE overwrites an existing row with the same primary key instead of failing the insert.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE, entity = ExpireResourceEntity.class)
  public Object insertResources(
      List<ExpireResourceEntity> expires, Continuation<? super Unit> $completion);
 
  /**
   * The comparison is strict: a row whose time equals expireTime is not returned.
   */
  @Query("SELECT * FROM hos_expire_resource_tb WHERE time < :expireTime")
  public Object queryExpired(long expireTime,
      Continuation<? super List<ExpireResourceEntity>> $completion);
 
  @Query("SELECT * FROM hos_expire_resource_tb WHERE expireResourceId = :expireResourceId")
  public Object queryById(String expireResourceId,
      Continuation<? super ExpireResourceEntity> $completion);
 
  /**
   * Deletes the rows matching the given entities' primary keys, and the Integer result is the
   * number of rows removed.
   */
  @Delete
  public Object deleteResources(List<ExpireResourceEntity> dataList,
      Continuation<? super Integer> $completion);
 
  /**
   * Uses the same strict comparison as queryExpired, so for one expireTime both methods select the
   * same rows.
   */
  @Query("Delete FROM hos_expire_resource_tb WHERE time < :expireTime")
  public Object deleteExpired(long expireTime,
      Continuation<? super Unit> $completion);
}
