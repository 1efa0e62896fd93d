/*
 * Subclasses TypeToken so that RelativeCardInfoJson is kept as a generic type argument that can be
 * read at runtime, for example to deserialize that type.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.banner.data.network.model.RelativeCardInfoJson;
import com.hihonor.servicecore.utils.TypeToken;

public final class RelativeCardInfoType extends TypeToken<RelativeCardInfoJson> {
}
