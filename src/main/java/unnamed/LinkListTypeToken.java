/*
 * Captures LinkListJson as TypeToken's type argument for use at run time.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.banner.data.network.model.LinkListJson;
import com.hihonor.servicecore.utils.TypeToken;

public final class LinkListTypeToken extends TypeToken<LinkListJson> {
}
