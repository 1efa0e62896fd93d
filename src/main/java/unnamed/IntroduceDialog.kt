/*
 * Shows a two-page introduction that the user cannot cancel. onCreateDialog puts two
 * IntroduceDialogFragment pages in a pager linked to an indicator, then wraps them in an
 * AlertDialog with one confirm button. An IntroducePageListener receives page changes and an
 * AddRecentDialogClickListener receives the button; both are given this fragment. Each pause
 * tracks an exposure event that names the current page.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.hihonor.servicecardcenter.feature.fastapp.databinding.LayoutIntroduceViewBinding
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.utils.Logger
import org.json.JSONObject

class IntroduceDialog : DialogFragment() {

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateDialog reads it; a context
     * that is not an Activity makes the cast throw.
     */
    lateinit var hostActivity: Activity
    var introduceFlag: Boolean = false
    /**
     * Read by onPause to choose dialog_name; only 0 and 1 are mapped.
     */
    var currentPage = DEFAULT_PAGE

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding: LayoutIntroduceViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(hostActivity),
            R.layout.layout_introduce_view,
            null,
            false
        )

        binding.vpIntroduceDialog.run {
            val fragments = mutableListOf<Fragment>(
                IntroduceDialogFragment.newInstance(0),
                IntroduceDialogFragment.newInstance(1)
            )
            this.adapter =
                IntroducePagerAdapter(fragments, childFragmentManager)
        }

        binding.indicatorIntroduce.run {
            setViewPager(binding.vpIntroduceDialog)
            setOnPageChangeListener(IntroducePageListener(this@IntroduceDialog))
        }
        // 弹窗主题资源 id
        val introduceDialog =
            AlertDialog.Builder(hostActivity, 33951760).setView(binding.root)
                .setPositiveButton(
                    com.hihonor.servicecenter.R.string.preset_permissions_confirm_button,
                    AddRecentDialogClickListener(this@IntroduceDialog)
                )
                .create()
        // The transparent window background means only the inflated layout's own drawing shows.
        introduceDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside taps do not dismiss the dialog.
        isCancelable = false
        dialog?.setCancelable(false)
        return introduceDialog
    }

    override fun onPause() {
        super.onPause()
        Logger.d("IntroduceDialog->", "onPause()")
        itemExposureParams(LinkedHashMap<String, String>().also {
            // Any other page value adds no dialog_name, so only dialog_param is sent.
            when (currentPage) {
                0 -> {
                    it["dialog_name"] = "gesture_teach"
                }
                1 -> {
                    it["dialog_name"] = "custom_service_guide"
                }
            }
            it["dialog_param"] = JSONObject().put("exist_dialog", false).toString()
        })
    }

    /**
     * 弹窗曝光埋点方法: 880601122
     */
    fun itemExposureParams(map: LinkedHashMap<String, String>) {
        val params = LinkedHashMap<String, String>()
        params["dialog_id"] = "12"
        params["dialog_event"] = "2"
        // The fixed keys go in first, so a map key named dialog_id or dialog_event would overwrite
        // them. Page 1 yields dialog_id=12, dialog_event=2, dialog_name=custom_service_guide,
        // dialog_param={"exist_dialog":false}, in that insertion order.
        params.putAll(map)
        TrackManagerImpl.getInstance().trackEvent(0, "880601122", params)
        Logger.i("IntroduceDialog->", "exposureEvent id = 880601122 ; $map")
    }

    /**
     * Closes the dialog window; the fragment itself is removed only with isDismissFragment.
     * isAnimation is not used: the window closes without an exit animation.
     */
    fun hideDialog(isAnimation: Boolean, isDismissFragment: Boolean) {
        // dismissAllowingStateLoss also removes the fragment and does not throw after the state is
        // saved; dialog?.dismiss() does nothing when no dialog exists.
        if (isDismissFragment) dismissAllowingStateLoss() else dialog?.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.hostActivity = context as Activity
    }

    companion object {
        private const val DEFAULT_PAGE = 0
    }
}
