package unnamed;

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject;
import com.hihonor.servicecore.utils.TypeToken;

/**
 * The subclass captures RecommendSubject as a generic type for adapter lookup.
 * Subclassing keeps the RecommendSubject type argument available through getType() for the Moshi
 * adapter lookup.
 */
public final class RecommendSubjectTypeToken extends TypeToken<RecommendSubject> {
}
