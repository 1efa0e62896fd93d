/*
 * Kodein TypeReference capturing DispatchManager as a full generic type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import com.hihonor.servicecardcenter.dispatch.presentation.DispatchManager
import org.kodein.type.TypeReference

internal class DispatchManagerTypeToken2 : TypeReference<DispatchManager>()
