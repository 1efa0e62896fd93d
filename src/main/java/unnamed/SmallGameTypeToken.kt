/*
 * Captures ISmallGameManager as a Kodein type reference by subclassing TypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import com.hihonor.servicecardcenter.contracts.smallgame.ISmallGameManager
import org.kodein.type.TypeReference

class SmallGameTypeToken : TypeReference<ISmallGameManager>()
