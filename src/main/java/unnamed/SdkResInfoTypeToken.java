/*
 * Empty subclass of TypeToken with its type argument set to SDKParseForResInfo; it adds no
 * members.
 */
package unnamed;

import com.hihonor.hosmananger.recall.data.bean.SDKParseForResInfo;
import com.hihonor.servicecore.utils.TypeToken;

public final class SdkResInfoTypeToken extends TypeToken<SDKParseForResInfo> {}
