package unnamed

import androidx.lifecycle.Observer

/**
 * Observes "event_card_dialog": another dialog coming up ("1", "3") holds the launcher's card
 * dialog back and closes its sheet; a signed agreement ("2") allows it again and shows it when
 * the local config asks for it.
 */
class LauncherConfigObserver(private val manager: LauncherFragmentManager) : Observer<String> {
    override fun onChanged(value: String) {
        manager.apply {
            if (value == "2") {
                isDialogAllowed = true
                if (isLocalDialogQueried && LauncherCardDialogManager.isNeedShowCardDialog(
                        dialogTabId, true, isDialogCardShown, isDialogAllowed
                    )
                ) {
                    showBottomSheet(dialogTabId)
                }
            } else {
                isDialogAllowed = false
                LauncherCardDialogManager.dismissBottomSheet(bottomSheetBinding, containerView)
            }
        }
    }
}
