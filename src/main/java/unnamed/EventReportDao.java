/*
 * Suspending data access for event report records: fetch them all as a list, delete a given list,
 * and insert one record together with an isExposureFilter flag.
 */
package unnamed;

import com.hihonor.servicecardcenter.eventreport.domain.model.EventReportInfo;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface EventReportDao {

    Object getEventReports(Continuation<? super List<EventReportInfo>> continuation);

    Object deleteEventReports(List<EventReportInfo> list, Continuation<? super Unit> continuation);

    Object insertEventReport(EventReportInfo eventReportInfo, boolean isExposureFilter, Continuation<? super Unit> continuation);
}
