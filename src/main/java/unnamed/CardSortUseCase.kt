package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.domain.usecase.CardShelfFilterUseCase

/**
 * The card shelf's sort step; HomeCardShelfDataHandler runs the sorting itself ("CardSortUseCase"
 * logs) and takes the HOS use case from here.
 */
class CardSortUseCase(
    val resourceRepo: CardHosUseCase,
    val filterUseCase: CardShelfFilterUseCase
)
