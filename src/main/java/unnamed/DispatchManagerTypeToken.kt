/*
 * Captures IDispatchManager as a Kodein type reference through its fixed superclass argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import com.hihonor.servicecardcenter.base.dispatch.IDispatchManager
import org.kodein.type.TypeReference

class DispatchManagerTypeToken : TypeReference<IDispatchManager>()
