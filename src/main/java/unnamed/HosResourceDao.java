package unnamed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.hihonor.hosmananger.track.data.model.HosResourceEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Resources the hos manager holds (hos_resource_tb); HosResourceDaoImpl is its Room implementation. */
@Dao
public interface HosResourceDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public Object insertResources(List<HosResourceEntity> resourceList, Continuation<? super Unit> $completion);

  @Delete
  public Object deleteResources(List<HosResourceEntity> resourceList, Continuation<? super Unit> $completion);

  @Query("SELECT COUNT(*) FROM hos_resource_tb")
  public Object countResources(Continuation<? super Long> $completion);

  @Query("SELECT * FROM hos_resource_tb WHERE channelType = '1' AND lastUseTime < :timeout")
  public Object findIdleResourcesChannel1(long timeout, Continuation<? super List<HosResourceEntity>> $completion);

  @Query("SELECT * FROM hos_resource_tb WHERE channelType = '0' AND lastUseTime < :timeout")
  public Object findIdleResourcesChannel0(long timeout, Continuation<? super List<HosResourceEntity>> $completion);

  @Query("SELECT * FROM hos_resource_tb ORDER BY lastUseTime limit :limit")
  public Object findLeastRecentlyUsed(long limit, Continuation<? super List<HosResourceEntity>> $completion);

  @Query("SELECT * FROM hos_resource_tb WHERE uniqueId = :uniqueId")
  public Object findByUniqueId(String uniqueId, Continuation<? super HosResourceEntity> $completion);
}
