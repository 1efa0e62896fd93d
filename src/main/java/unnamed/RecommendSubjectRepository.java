/*
 * Data-source contract for recommended subjects, local and remote. Each method is a compiled
 * Kotlin suspend function: it returns either its result or the coroutine suspension marker, and
 * the Continuation is resumed later with the result.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject;
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubjectData;
import com.hihonor.servicecardcenter.feature.subject.data.bean.RemainSubjectId;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface RecommendSubjectRepository {
    /**
     * Remote detail lookup by name, which yields a list; it is the only method declaring
     * ServiceException2.
     */
    public abstract Object querySubjectDetail(
            String subjectName,
            Continuation<? super List<RecommendSubject>> continuation
    ) throws ServiceException2;
    /**
     * Local detail lookup by name, which yields a single subject.
     */
    public abstract Object querySubjectDetail4Local(
            String subjectName,
            Continuation<? super RecommendSubject> continuation
    );
    public abstract Object getLocalRecommendSubject(
            Continuation<? super List<RecommendSubject>> continuation
    );
    /**
     * Requests count subjects of sorceType from the service, together with the idList entries.
     */
    public abstract Object getServiceRecommendSubject(
            String sorceType,
            int count,
            List<RemainSubjectId> idList,
            Continuation<? super RecommendSubjectData> continuation
    );
}
