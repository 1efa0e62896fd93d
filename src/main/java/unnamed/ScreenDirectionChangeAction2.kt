/*
 * Recomputes the service card page layout on each invocation with a direction value, so it can be
 * passed wherever an (Int) -> Unit callback is expected. That value and DeviceUtils' tablet and
 * full folding screen checks pick one of four sets of margins and column widths. In every set, the
 * button row's bottom margin follows the activity's navigation bar height. Afterwards it refreshes
 * the permanent card and the pager adapter, writes back the button params, places the connect
 * button and calls ServiceCardActivity.adjustButtonLayout.
 */
package unnamed

import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.hihonor.android.widget.columnsystem.HwColumnSystem
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px

/**
 * 屏幕方向变化时调整服务卡片页布局
 */
class ScreenDirectionChangeAction2(val activity: ServiceCardActivity) :
    (Int) -> Unit {
    /**
     * Branch order matters: the tablet check runs before the folding screen check, so a device
     * reporting both with value 2 gets the 8 column widths.
     */
    override fun invoke(it: Int) {
        Logger.d("screenDirectionChanged navigationBarHeight = ${activity.navigationBarHeight}")
        // These casts fix the parent types: the two add buttons must sit in a LinearLayout and the
        // brief, pager container and button row in a RelativeLayout, or a ClassCastException is
        // thrown. Each branch edits these params objects in place.
        val addToHiboardLayoutParams =
            activity.binding.addToHiboard.layoutParams as LinearLayout.LayoutParams
        val addToLauncherLayoutParams =
            activity.binding.addToLauncher.layoutParams as LinearLayout.LayoutParams
        val briefLayoutParams = activity.binding.briefView.layoutParams as RelativeLayout.LayoutParams
        val pagerContainerLayoutParams =
            activity.binding.pagerContainer.layoutParams as RelativeLayout.LayoutParams
        val llButtonParentLayoutParams =
            activity.binding.llButtonParent.layoutParams as RelativeLayout.LayoutParams
        // Tablet with value 2: buttons side by side with a 6dp margin on each add button, brief at
        // 12dp and pager at 82dp, text and button widths of 8 columns and the connect button at 3.
        if (DeviceUtils.isTablet() && it == 2) {
            activity.binding.llButtonParent.orientation = LinearLayout.HORIZONTAL
            setMargins(
                addToHiboardLayoutParams,
                0,
                0,
                activity.dp2px(6f),
                0
            )
            setMargins(
                addToLauncherLayoutParams,
                activity.dp2px(6f),
                0,
                0,
                0
            )
            setMargins(
                briefLayoutParams,
                0,
                activity.dp2px(12f),
                0,
                0
            )
            setMargins(
                pagerContainerLayoutParams,
                0,
                activity.dp2px(82f),
                0,
                0
            )
            // A height of 2 or less gets a fixed 24dp last margin; a larger height, e.g. 120,
            // gives 120 plus dp2px(4f), so the margin grows with the bar.
            if (activity.navigationBarHeight <= 2) {
                setMargins(
                    llButtonParentLayoutParams,
                    activity.dp2px(24f),
                    activity.dp2px(8f),
                    activity.dp2px(24f),
                    activity.dp2px(24f)
                )
            } else {
                setMargins(
                    llButtonParentLayoutParams,
                    activity.dp2px(24f),
                    activity.dp2px(8f),
                    activity.dp2px(24f),
                    activity.navigationBarHeight + activity.dp2px(4f)
                )
            }
            // Each width builds a fresh HwColumnSystem from the activity and truncates the float
            // column width with toInt.
            activity.binding.cardName.layoutParams.width =
                HwColumnSystem(activity).getColumnWidth(8).toInt()
            activity.binding.cardBrief.layoutParams.width =
                HwColumnSystem(activity).getColumnWidth(8).toInt()
            activity.binding.llButtonParent.layoutParams.width =
                HwColumnSystem(activity).getColumnWidth(8).toInt()
            activity.binding.downloadLl.layoutParams.width =
                HwColumnSystem(activity).getColumnWidth(8).toInt()
            activity.binding.connectNetBtn.layoutParams.width =
                HwColumnSystem(activity).getColumnWidth(3).toInt()
        } else if (DeviceUtils.isFoldingScreenFull() && it == 2) {
            // Full folding screen with value 2 and no tablet: the same margins as the tablet
            // branch, but widths of 6 columns.
            activity.binding.llButtonParent.orientation = LinearLayout.HORIZONTAL
            setMargins(
                addToHiboardLayoutParams,
                0,
                0,
                activity.dp2px(6f),
                0
            )
            setMargins(
                addToLauncherLayoutParams,
                activity.dp2px(6f),
                0,
                0,
                0
            )
            setMargins(
                briefLayoutParams,
                0,
                activity.dp2px(12f),
                0,
                0
            )
            setMargins(
                pagerContainerLayoutParams,
                0,
                activity.dp2px(82f),
                0,
                0
            )
            if (activity.navigationBarHeight <= 2) {
                setMargins(
                    llButtonParentLayoutParams,
                    activity.dp2px(24f),
                    activity.dp2px(8f),
                    activity.dp2px(24f),
                    activity.dp2px(24f)
                )
            } else {
                setMargins(
                    llButtonParentLayoutParams,
                    activity.dp2px(24f),
                    activity.dp2px(8f),
                    activity.dp2px(24f),
                    activity.navigationBarHeight + activity.dp2px(4f)
                )
            }
            activity.binding.cardName.layoutParams.width =
                HwColumnSystem(activity).getColumnWidth(6).toInt()
            activity.binding.cardBrief.layoutParams.width =
                HwColumnSystem(activity).getColumnWidth(6).toInt()
            activity.binding.llButtonParent.layoutParams.width =
                HwColumnSystem(activity).getColumnWidth(6).toInt()
            activity.binding.downloadLl.layoutParams.width =
                HwColumnSystem(activity).getColumnWidth(6).toInt()
            activity.binding.connectNetBtn.layoutParams.width =
                HwColumnSystem(activity).getColumnWidth(3).toInt()
        } else if (!DeviceUtils.isFoldingScreenFull() && (!DeviceUtils.isTablet() || it != 1)) {
            // Reached when the screen is not full folding and either the device is not a tablet or
            // the value is not 1; e.g. a phone with value 2 lands here. Buttons stack vertically,
            // the brief and pager move to 56dp and 126dp, and only the connect button width
            // changes, to 2 columns, so the other widths keep whatever an earlier call set.
            activity.binding.llButtonParent.orientation = LinearLayout.VERTICAL
            setMargins(
                briefLayoutParams,
                0,
                activity.dp2px(56f),
                0,
                0
            )
            setMargins(
                pagerContainerLayoutParams,
                0,
                activity.dp2px(126f),
                0,
                0
            )
            if (activity.navigationBarHeight <= 2) {
                setMargins(
                    llButtonParentLayoutParams,
                    activity.dp2px(24f),
                    activity.dp2px(16f),
                    activity.dp2px(24f),
                    activity.dp2px(24f)
                )
            } else {
                setMargins(
                    llButtonParentLayoutParams,
                    activity.dp2px(24f),
                    activity.dp2px(16f),
                    activity.dp2px(24f),
                    activity.navigationBarHeight + activity.dp2px(4f)
                )
            }
            // The 6dp margins of the horizontal branches are dropped: the hiboard button keeps
            // only a 16dp last margin and the launcher button's margins are all cleared.
            setMargins(
                addToHiboardLayoutParams,
                0,
                0,
                0,
                activity.dp2px(16f)
            )
            setMargins(
                addToLauncherLayoutParams,
                0,
                0,
                0,
                0
            )
            activity.binding.connectNetBtn.layoutParams.width =
                HwColumnSystem(activity).getColumnWidth(2).toInt()
        } else {
            // Remaining cases are a full folding screen with a value other than 2, or a tablet
            // with value 1. Buttons stack as in the previous branch, but the brief and pager keep
            // 12dp and 82dp and the widths return to 6 columns, with 3 for the connect button.
            activity.binding.llButtonParent.orientation = LinearLayout.VERTICAL
            setMargins(
                addToHiboardLayoutParams,
                0,
                0,
                0,
                activity.dp2px(16f)
            )
            setMargins(
                addToLauncherLayoutParams,
                0,
                0,
                0,
                0
            )
            setMargins(
                briefLayoutParams,
                0,
                activity.dp2px(12f),
                0,
                0
            )
            setMargins(
                pagerContainerLayoutParams,
                0,
                activity.dp2px(82f),
                0,
                0
            )
            if (activity.navigationBarHeight <= 2) {
                setMargins(
                    llButtonParentLayoutParams,
                    activity.dp2px(24f),
                    activity.dp2px(16f),
                    activity.dp2px(24f),
                    activity.dp2px(24f)
                )
            } else {
                setMargins(
                    llButtonParentLayoutParams,
                    activity.dp2px(24f),
                    activity.dp2px(16f),
                    activity.dp2px(24f),
                    activity.navigationBarHeight + activity.dp2px(4f)
                )
            }
            activity.binding.cardName.layoutParams.width =
                HwColumnSystem(activity).getColumnWidth(6).toInt()
            activity.binding.cardBrief.layoutParams.width =
                HwColumnSystem(activity).getColumnWidth(6).toInt()
            activity.binding.llButtonParent.layoutParams.width =
                HwColumnSystem(activity).getColumnWidth(6).toInt()
            activity.binding.downloadLl.layoutParams.width =
                HwColumnSystem(activity).getColumnWidth(6).toInt()
            activity.binding.connectNetBtn.layoutParams.width =
                HwColumnSystem(activity).getColumnWidth(3).toInt()
        }

        // Runs after every branch has set its margins; the permanent card view is refreshed
        // through PermanentFactory with 1 as the second argument.
        val viewModel = activity.viewModel
        PermanentFactory.refreshView(viewModel.permanentCardView, 1)

        // Skipped while the pager or its adapter is null. On Tahiti or pad devices the current
        // layout mode is first copied into the adapter, so notifyDataSetChanged rebinds the pages
        // with it. A null mode, or an adapter of another type, leaves the mode unchanged.
        viewModel.viewPager
            ?.adapter?.let {
                if (DeviceUtils.isOpenTahitiOrPad()) {
                    viewModel.layoutModeLiveData.value?.let { layoutMode ->
                        (viewModel.viewPager?.adapter as? ServiceCardPagerAdapter)?.layoutMode =
                            layoutMode
                    }
                }
                viewModel.viewPager?.adapter?.notifyDataSetChanged()
            }

        // Reassigning layoutParams makes these views request a layout with the edited margins.
        activity.binding.addToHiboard.layoutParams = addToHiboardLayoutParams
        activity.binding.addToLauncher.layoutParams = addToLauncherLayoutParams
        val connectNetBtn = activity.binding.connectNetBtn
        val connectNetBtnLayoutParams = connectNetBtn.layoutParams as RelativeLayout.LayoutParams
        val navigationBarHeight = activity.navigationBarHeight
        // The connect button's last margin is 24dp, or the navigation bar height plus 24dp when
        // the height exceeds 2; this applies after every branch.
        setMargins(
            connectNetBtnLayoutParams,
            0,
            0,
            0,
            if (navigationBarHeight <= 2) {
                activity.dp2px(24f)
            } else {
                navigationBarHeight + activity.dp2px(24f)
            }
        )
        connectNetBtn.layoutParams = connectNetBtnLayoutParams
        Logger.d(
            "screenDirectionChanged dataBinding.addTohiboard = ${activity.binding.addToHiboard.width}"
        )
        Logger.d(
            "screenDirectionChanged dataBinding.addToLauncher = ${activity.binding.addToLauncher.width}"
        )
        // The button layout is adjusted from the value stored in screenDirectionLiveData rather
        // than from the invoked argument, and not at all while that value is null.
        activity.viewModel
            .screenDirectionLiveData.value?.let {
                ServiceCardActivity.adjustButtonLayout(activity, it)
            }
    }
}
