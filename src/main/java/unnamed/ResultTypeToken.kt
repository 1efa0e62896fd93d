@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin
import org.kodein.type.TypeReference

/**
 * StateListener 类型引用
 */
class ResultTypeToken : TypeReference<IPrivacyWithoutLogin>()
