/*
 * A Kodein type reference that captures CardServiceView as a full generic type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import com.hihonor.servicecardcenter.feature.cardservice.presentation.view.CardServiceView
import org.kodein.type.TypeReference

class CardServiceViewTypeToken : TypeReference<CardServiceView>()
