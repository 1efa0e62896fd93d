package unnamed;

import com.hihonor.hosmananger.frecontrol.data.database.model.FrequencyControlRecordEntity;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Record DAO of FrequencyControlRecordDatabase (table frequency_control_record), implemented by
 * FrequencyControlRecordDaoImpl, which holds the SQL. Suspend functions seen from Kotlin.
 */
public interface FrequencyControlRecordDao {
    Object insertRecord(FrequencyControlRecordEntity entity, Continuation<? super Unit> continuation);

    Object getAllRecords(Continuation<? super List<FrequencyControlRecordEntity>> continuation);

    /** Records not yet reported (reportResult false), newest first. */
    Object getUnreportedRecords(Continuation<? super List<FrequencyControlRecordEntity>> continuation);

    Object updateReportResult(String frequencyCtrlId, boolean reportResult, Continuation<? super Unit> continuation);

    Object deleteData(String frequencyCtrlId, Continuation<? super Unit> continuation);
}
