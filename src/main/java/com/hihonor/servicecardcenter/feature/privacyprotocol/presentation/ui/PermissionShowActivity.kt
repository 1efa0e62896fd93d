/*
 * Shows a dialog, with no activity layout, that lists the preset permissions the app uses.
 * onCreate pairs label and title strings by index into PresetPermission rows, drops pairs with an
 * empty string, and puts a header row with a pluralised count first. The rows feed a
 * PresetPermissionAdapter inside a RecyclerView that is the dialog's content view. Confirm and
 * dismiss are handled by listeners holding this activity. During device setup, both the activity
 * window and the dialog window hide the system bars, and onDestroy dismisses the dialog if it is
 * still showing.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecardcenter.activity.BaseActivity
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecenter.R
import com.hihonor.servicecenter.feature_privacy_protocol.R as FeatureR
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import unnamed.AppContext
import unnamed.ItemDiffCallback
import unnamed.MiscAppUtils
import unnamed.PermissionConfirmListener
import unnamed.PermissionDismissListener
import unnamed.PresetPermission
import unnamed.PresetPermissionAdapter

class PermissionShowActivity : BaseActivity() {
    private var permissionDialog: AlertDialog? = null
    /**
     * Parallel to labelResIds: the entry at each index pairs with the label at the same index, so
     * both arrays must keep the same order and length.
     */
    private val titleResIds = arrayOf(
        R.string.preset_permission_device_change,
        R.string.preset_permission_camera_change,
        R.string.preset_permission_storage_change,
        R.string.preset_permission_app_list_change,
        R.string.preset_permission_notice_change
    )
    private val labelResIds = arrayOf(
        R.string.preset_permission_device_label,
        R.string.preset_permission_camera_label,
        R.string.preset_permission_storage_label,
        R.string.preset_permission_app_list_label,
        R.string.preset_premission_notice_label
    )
    private val permissionItems = arrayListOf<PresetPermission>()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Zero resources turn off the enter animation, so only the dialog appears.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        titleResIds.forEachIndexed { index, title ->
            val labelTitle = getString(labelResIds[index])
            val subTitle = getString(title)
            // A pair is skipped when either string is empty.
            if (labelTitle.isNotEmpty() && subTitle.isNotEmpty()) {
                permissionItems.add(PresetPermission(labelTitle, subTitle))
            }
        }
        hideStatusBar()
        val customTitleView = LayoutInflater.from(this).inflate(FeatureR.layout.preset_permissions_custom_title, null)
        val diffCallback = ItemDiffCallback()
        val listAdapter: PresetPermissionAdapter = PresetPermissionAdapter(this, diffCallback)
        // The count is taken before the header row is added; for example, five non-empty pairs
        // give quantity 5 and six rows in the list.
        val permissionDialogTitle = resources.getQuantityString(
            FeatureR.plurals.dialog_oobe_title_content, permissionItems.size, permissionItems.size
        )
        // The header row carries the dialog title and an empty subtitle.
        permissionItems.add(0, PresetPermission(permissionDialogTitle, ""))
        listAdapter.submitList(permissionItems)
        val customContentView = LayoutInflater.from(this).inflate(FeatureR.layout.preset_permissions_custom_content, null)
        val rvItemDetail = customContentView.findViewById<HwRecyclerView>(FeatureR.id.recyclerView)
        rvItemDetail.layoutManager = LinearLayoutManager(this)
        rvItemDetail.adapter = listAdapter
        permissionDialog = AlertDialog.Builder(this)
            .setCustomTitle(customTitleView)
            .setView(customContentView)
            .setOnDismissListener(PermissionDismissListener(this))
            .setPositiveButton(R.string.preset_permissions_confirm_button, PermissionConfirmListener(this))
            .create()
        DialogUtils.showDialog(permissionDialog)
        // Runs after showDialog, so the dialog window has already been created by the builder's
        // create call.
        applyFullScreenFlags(window)
        applyFullScreenFlags(permissionDialog?.window)
    }

    /**
     * Dismissing a dialog that is still showing before the activity is destroyed avoids leaking
     * its window.
     */
    override fun onDestroy() {
        permissionDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        super.onDestroy()
    }

    override fun initLayout() {
        LogUtils.d("don't need layout")
    }

    @Suppress("DEPRECATION")
    private fun applyFullScreenFlags(targetWindow: Window?) {
        // After setup is completed, windows keep their normal system bars.
        if (MiscAppUtils.isSetupCompleted(AppContext.getContext())) {
            return
        }
        // Hides the navigation and status bars, lays content out behind them, and keeps them
        // hidden in immersive mode until the user swipes them back.
        targetWindow?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }
}
