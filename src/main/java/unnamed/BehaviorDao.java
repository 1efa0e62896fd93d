package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRulesEntity;

import java.util.List;

@Dao
public interface BehaviorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = FrequencyControlRulesEntity.class)
    Object insertRules(List<FrequencyControlRulesEntity> rulesEntities, vq0<? super ct7> cont);

    @Query("DELETE FROM frequency_control_rules where frequencyCtrlId = :frequencyCtrlId")
    Object deleteData(String frequencyCtrlId, vq0<? super ct7> cont);

    @Query("Select * From frequency_control_rules")
    Object getAllRules(vq0<? super List<FrequencyControlRulesEntity>> continuation);

    @Query("Select * From frequency_control_rules where frequencyCtrlId =:frequencyCtrlId")
    Object getRuleById(String frequencyCtrlId, vq0<? super FrequencyControlRulesEntity> continuation);
}
