/*
 * Builds the card shown in the bottom-sheet card dialog and then asks LauncherCardDialogManager to
 * show that dialog. createDialogCard copies cardInfo into a PermanentCardModel and asks
 * PermanentFactory for a view. If no view comes back, it uses an image view that loads showImgUrl
 * instead. The chosen view is placed in the binding's cardContainer, the tips text is set, and the
 * sheet container is stored in BottomSheetHolder before showCardDialog is called.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.hihonor.servicecardcenter.appconfig.domain.model.DialogCardInfoModel
import com.hihonor.servicecardcenter.appconfig.domain.model.DialogDataModel
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.databinding.BottomSheetConfigBinding
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.hwimageview.widget.HwImageView

class DialogCardCreator(

    private val cardInfo: DialogCardInfoModel?,
    private val binding: BottomSheetConfigBinding?,
    private val dialogData: DialogDataModel,
    private val activity: Activity?,
    private val showFlag: Boolean,
    private val container: ViewGroup,
    private val tag: String
) {

    suspend fun createDialogCard() {
        // A null cardInfo gives an empty card id and null for every other copied field; the page
        // id is fixed, so the factory sees every such card as a dialog card.
        val gc = PermanentCardModel(
                cardInfo?.cardId ?: "", "page_id_card_dialog", cardInfo?.type,
                cardInfo?.serviceKey, cardInfo?.size, cardInfo?.serviceName,
                cardInfo?.showImgUrl, cardInfo?.showPackageName, cardInfo?.showClassName,
                cardInfo?.showUrl, cardInfo?.versionCode, cardInfo?.minPlatformVersion,
                cardInfo?.pState, null, "", "0", 0)
        var cardView =
            PermanentFactory.createView(gc, false)
        // Clears any card from an earlier call so the container holds only the view added below.
        binding?.cardContainer?.removeAllViews()

        if (cardView == null) {
            cardView = HwImageView(
                AppContext.getContext()
            ).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            Logger.d("LauncherCardDialogManager", "card view is null")
            // The fallback path uses cardInfo!!, so a null cardInfo here throws. Size "S" picks
            // the small placeholder; every other size, null included, gets placeholder_m_1.
            val placeholderId = if (cardInfo!!.size == "S") {
                R.drawable.placeholder_s
            } else {
                R.drawable.placeholder_m_1
            }
            (cardView as HwImageView).loadImage(cardInfo.showImgUrl,
                placeholderId,
                placeholderId)
            binding?.cardContainer?.addView(cardView)
        } else {
            // A view can have only one parent, and addView throws IllegalStateException for a view
            // that is still attached, so a reused factory view is detached first.
            val parent = cardView.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(cardView)
            }
            binding?.cardContainer?.addView(cardView)
        }
        binding?.tips?.text = dialogData.popMainSlogan
        // Stored before showCardDialog runs; it is null when binding is null.
        BottomSheetHolder.sheet = binding?.cardDialogConfigContainer
        LauncherCardDialogManager.showCardDialog(
            binding, activity, showFlag, container, tag, dialogData
        )
    }
}
