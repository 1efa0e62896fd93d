package unnamed;

import com.hihonor.hosmananger.frecontrol.data.UserBehaviorEntity;
import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlBehaviorEntity;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Behaviour DAO of FrequencyControlRulesDatabase (table frequency_control_behavior), implemented
 * by FrequencyBehaviorDaoImpl, which holds the SQL. (The rules DAO of the same database is
 * BehaviorDao.) Suspend functions seen from Kotlin.
 */
public interface FrequencyBehaviorDao {
    Object deleteAll(List<FrequencyControlBehaviorEntity> list, Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<FrequencyControlBehaviorEntity>> continuation);

    Object insert(FrequencyControlBehaviorEntity entity, Continuation<? super Unit> continuation);

    Object sumBehavior(String frequencyCtrlId, long startTime, long endTime, Continuation<? super UserBehaviorEntity> continuation);

    Object sumBehaviorInSession(String frequencyCtrlId, long startTime, long endTime, String sessionId,
            Continuation<? super UserBehaviorEntity> continuation);

    Object deleteBefore(long time, Continuation<? super Unit> continuation);

    /** The oldest rows first (ORDER BY insertTime), at most limit rows. */
    Object getRecent(int limit, Continuation<? super List<FrequencyControlBehaviorEntity>> continuation);
}
