/*
 * Supplies a TypeToken for ActivityInfo, used to obtain its Moshi adapter type.
 */
package unnamed

import com.hihonor.servicecore.reddot.bean.ActivityInfo
import com.hihonor.servicecore.utils.TypeToken

class ActivityInfoTypeToken : TypeToken<ActivityInfo>() {}
