/*
 * Declares Room access to the frequency_control_rules table through methods that take a
 * Continuation: a bulk insert, a delete by frequencyCtrlId, a fetch of all rows and a fetch of one
 * row by id.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRulesEntity;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface BehaviorDao {

    /**
     * A row that clashes with an existing row on a key replaces it rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = FrequencyControlRulesEntity.class)
    Object insertRules(List<FrequencyControlRulesEntity> rulesEntities, Continuation<? super Unit> cont);

    @Query("DELETE FROM frequency_control_rules where frequencyCtrlId = :frequencyCtrlId")
    Object deleteData(String frequencyCtrlId, Continuation<? super Unit> cont);

    @Query("Select * From frequency_control_rules")
    Object getAllRules(Continuation<? super List<FrequencyControlRulesEntity>> continuation);

    @Query("Select * From frequency_control_rules where frequencyCtrlId =:frequencyCtrlId")
    Object getRuleById(String frequencyCtrlId, Continuation<? super FrequencyControlRulesEntity> continuation);
}
