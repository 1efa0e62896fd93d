package unnamed

import com.hihonor.servicecardcenter.feature.cardservice.presentation.view.CardServiceView

/**
 * Subclass that binds TypeReference to CardServiceView and declares nothing else.
 */
class CardServiceViewTypeToken : TypeReference<CardServiceView>()
