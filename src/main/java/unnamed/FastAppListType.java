/*
 * The subclass fixes List<? extends FastApp> as the TypeToken's type argument.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;
import com.hihonor.servicecore.utils.TypeToken;

import java.util.List;

public final class FastAppListType extends TypeToken<List<? extends FastApp>> {
}
