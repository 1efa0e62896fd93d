/*
 * Captures the generic Resource type so a Moshi adapter for it can be built at runtime.
 */
package unnamed;

import com.hihonor.hosmananger.recall.data.bean.Resource;
import com.hihonor.servicecore.utils.TypeToken;

public final class ResourceTypeToken extends TypeToken<Resource> {
}
