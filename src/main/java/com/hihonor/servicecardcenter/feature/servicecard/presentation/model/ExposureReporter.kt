/*
 * Refreshes the state of the card shown at the view model's current index and reports whether the
 * target operation card was exposed. report() first marks the current card as selected and applies
 * its state. It then recomputes isAddedToLauncher for that card. If a resource is given and the
 * view model has no exposure flag set yet, it sets the flag and sends one success or failure
 * event. That event reads the add flags just refreshed, so their update must come first.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.model

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.utils.HosUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import unnamed.ServiceCardData

/**
 * Updates the state of the currently shown card and reports the exposure
 * of the operation resource once per view model.
 */
class ExposureReporter(
    private val cardList: List<ServiceCardData>?,
    private val viewModel: ServiceCardViewModel,
    private val resource: OperationResource?,
    private val targetCardId: String?
) {

    /**
     * Updates the current card's state and add status, then reports exposure
     * success when the shown card is the target card, or failure otherwise.
     */
    suspend fun report() {
        // Requires cardList to be non-null and currentIndex to be a valid index into it; otherwise
        // this throws before anything is reported.
        cardList!!.let { list ->
            val currentCardServiceCardData: ServiceCardData = list[viewModel.currentIndex]
            // The card is selected and its state applied before the add check below, so that check
            // and the exposure report see this card.
            viewModel.onCardSelected(currentCardServiceCardData)
            ServiceCardViewModel.applyCardState(viewModel, currentCardServiceCardData)

            // Card of type "2" with recall type 1 whose app is not installed
            val isCurrentCardExistLocal = currentCardServiceCardData.card?.cardType == "2"
                    && (currentCardServiceCardData.recallType == 1)
                    && currentCardServiceCardData.card!!.isInstalledApp == false

            // Check card add status
            viewModel.isAddedToLauncher.set(
                currentCardServiceCardData.card?.cardId?.let {
                    // A card with a null cardId skips the check and stores false.
                    ServiceCardViewModel.checkCardAdded(
                        viewModel,
                        it, isCurrentCardExistLocal
                    )
                } ?: false
            )
        }
        // Report exposure result
        resource?.let { res ->
            // Ensure exposure is only reported once
            if (!viewModel.hasReportedExposure) {
                // Set flag to indicate exposure has been reported
                viewModel.hasReportedExposure = true
                // Get current showing cardId
                val currentCardId = cardList?.get(viewModel.currentIndex)?.card?.cardId
                // The exposure flag is set before reporting, so later calls on the same view model
                // send nothing, even if the shown card changes.
                Logger.i("currentCardId = %s", currentCardId)
                // CardId shown at the current position
                val targetCardIdItem = cardList?.get(viewModel.currentIndex)?.card?.cardId
                // Success needs the shown card's id to equal targetCardId; when both are null they
                // also count as equal.
                if (targetCardId == targetCardIdItem
                ) {
                    // Each branch of the when below assigns both values exactly once, as Kotlin
                    // requires for these vals.
                    val addToHiBoardState: String
                    val addToLauncherState: String
                    // For example, status 5 with isAddedToLauncher false gives HiBoard "0" and
                    // launcher "1".
                    when (viewModel.cardStatus.value) {
                        // Here the launcher flag is always "1"; the HiBoard flag follows
                        // isAddedToLauncher.
                        1, 5, 6 -> {
                            if (!viewModel.isAddedToLauncher.get()) {
                                addToHiBoardState = "0"
                                addToLauncherState = "1"
                            } else {
                                addToHiBoardState = "1"
                                addToLauncherState = "1"
                            }
                            LogUtils.i(
                                "hosCardExposureSuccess,the addToHiBoardState is: %s,addToLauncherState is: %s",
                                addToHiBoardState,
                                addToLauncherState
                            )
                        }

                        // Here the HiBoard flag is always "1"; the launcher flag is "0" only when
                        // isAddedToHiBoard is true.
                        2, 4, 8 -> {
                            if (!viewModel.isAddedToHiBoard.get()) {
                                addToHiBoardState = "1"
                                addToLauncherState = "1"
                            } else {
                                addToHiBoardState = "1"
                                addToLauncherState = "0"
                            }
                            LogUtils.i(
                                "hosCardExposureSuccess,the addToHiBoardState is: %s,addToLauncherState is: %s",
                                addToHiBoardState,
                                addToLauncherState
                            )
                        }

                        else -> {
                            // Any other status, including null, sends launcher "0"; HiBoard
                            // becomes "1" only if the card is on the launcher.
                            if (!viewModel.isAddedToLauncher.get()) {
                                addToHiBoardState = "0"
                                addToLauncherState = "0"
                            } else {
                                addToHiBoardState = "1"
                                addToLauncherState = "0"
                            }
                            LogUtils.i(
                                "hosCardExposureSuccess,the addToHiBoardState is: %s,addToLauncherState is: %s",
                                addToHiBoardState,
                                addToLauncherState
                            )
                        }
                    }
                    // The success event is sent with code "0" and the two computed states in btn0
                    // and btn1.
                    HosUtils.reportSpecialEvent(
                        res,
                        HosUtils.HosReportBean().apply {
                            code = "0"
                            btn0 = addToHiBoardState
                            btn1 = addToLauncherState
                        },
                        "OPEN_CARD_SELECT_PAGE",
                        "0"
                    )
                } else {
                    // A mismatch still uses up the one-time exposure report.
                    Logger.i("the card that is showing is not hosCard,hosCard exposureFailed!")
                    LogUtils.i("hosCardExposureFailed")
                    // The failure event carries code "1" and no button states.
                    HosUtils.reportSpecialEvent(
                        res,
                        HosUtils.HosReportBean().apply {
                            // Exposure failed
                            code = "1"
                        },
                        "OPEN_CARD_SELECT_PAGE",
                        "1"
                    )
                }
            }
        }
    }
}
