/*
 * Shows the permissions named in the "appPermission" string-array extra, grouped by their parent
 * category. onCreate sets up the toolbar, status-bar padding, cutout mode and bottom inset. If the
 * selection contains a recognised permission, a coroutine loads the full permission list on the IO
 * dispatcher. It keeps the selected entries, groups them into SubPermission sections and stores
 * the result in permissionData. On the main thread it then inflates one section view per group,
 * plus one row per item. Configuration, rotation, navigation-inset and system-key callbacks adjust
 * padding and margins or close the page.
 */
package com.hihonor.hosmananger.appinstall.activity

import unnamed.LogUtils4
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecenter.R
import com.hihonor.hosmananger.appinstall.model.AppPermission
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.hihonor.hosmananger.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppContext
import unnamed.BarMetrics
import unnamed.ChoiceAction
import unnamed.DisplaySideModeSetter
import unnamed.HmAppPermissionUtils
import unnamed.PermissionData
import unnamed.SubPermission
import unnamed.StatusBarUtils
import unnamed.SubPermissionItem
import unnamed.SystemKeyNames

@NBSInstrumented
class AppPermissionActivity : BaseActivity() {

    /**
     * Full list returned by HmAppPermissionUtils.loadAppPermissions; it is written from the IO
     * coroutine, not the main thread.
     */
    var permissions: List<AppPermission>? = null

    /**
     * Stays null when no loaded permission matches the selection, and then the UI step adds no
     * sections.
     */
    var permissionData: PermissionData? = null
    var selectedPermissions: Array<String> = emptyArray()

    /**
     * Used as the bottom padding of the root layout; it starts at BarMetrics.navBarHeight until
     * onNavigationInsetChanged reports a different value.
     */
    var navigationInset = BarMetrics.navBarHeight

    @SuppressLint("ChromeOsOnConfigurationChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyWindowInsets()
        LogUtils4.info("hos_manager_" + "Hm_down_recall AppPermissionActivity-> currentNightMode:${newConfig.uiMode}, $currentNightMode")
        // The whole uiMode value is compared, so any change to it, not only the night-mode bits,
        // records the new value and closes the page.
        if (currentNightMode != newConfig.uiMode) {
            currentNightMode = newConfig.uiMode
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(AppPermissionActivity::class.java.name)
        super.onCreate(savedInstanceState)
        AppContext.init(AppContext.get())

        // Relies on the content view from setContentLayout already being in place; findViewById
        // finds nothing before that.
        val toolbar = findViewById<Toolbar>(R.id.app_permission_toolbar)
        setActionBar(toolbar)
        actionBar?.apply {
            title = getString(R.string.download_permission_dialog)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        // 状态栏沉浸
        BarUtils.updateStatusBar(this, false)
        // Top padding equal to the status-bar height pushes the toolbar content below the status
        // bar.
        findViewById<View>(R.id.app_permission_toolbar).setPadding(
            0, StatusBarUtils.getStatusBarHeight(), 0, 0
        )
        // Changes are made on this LayoutParams object and only take effect once it is assigned
        // back to window.attributes below.
        val attributes = window.attributes
        try {
            // The cutout mode is applied from API level P on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }

            val sideModeAction = ChoiceAction(DisplaySideModeSetter(window.attributes))
            // A failure in the side-mode setter is logged here and does not undo the cutout mode
            // set above; the outer catch of Throwable keeps onCreate running on any other error.
            try {
                sideModeAction.invoke()
            } catch (e: Exception) {
                LogUtils.i("toDoActionSafely->%s->e:%s", e.message)
                LogUtils.e(e)
            }
        } catch (e: Throwable) {
            LogUtils4.error(e)
        }

        window.attributes = attributes
        applyWindowInsets()

        // The safe cast turns a missing or non-array extra into an empty array, so the check below
        // receives an empty list.
        selectedPermissions = (intent.getStringArrayExtra("appPermission") as? Array<String>) ?: emptyArray()
        if (HmAppPermissionUtils.isContainsPermission(selectedPermissions.toList())) {
            lifecycleScope.launch(Dispatchers.IO) {
                // The key is nullable, so every permission with a null parent falls into one
                // shared group.
                val combinedPermissionsMap = hashMapOf<String?, SubPermission>()
                permissions = HmAppPermissionUtils.loadAppPermissions()
                LogUtils4.info("hos_manager_" + "AppPermissionActivity-> permissions:${permissions?.size}")

                // An entry is kept only when its permissions value equals one of the selected
                // names exactly.
                permissions?.filter { it.permissions in selectedPermissions }?.forEach { appPermission ->
                    val group = combinedPermissionsMap.getOrPut(appPermission.parent) {
                        SubPermission(appPermission.parentName, mutableListOf())
                    }
                    group.items?.add(SubPermissionItem(appPermission.title, appPermission.explain))
                }

                // HashMap iteration order decides the section order, so sections need not follow
                // the order of the loaded list.
                if (combinedPermissionsMap.isNotEmpty()) {
                    permissionData = PermissionData(mutableListOf())
                    combinedPermissionsMap.values.forEach { value ->
                        permissionData?.subPermissions?.add(value)
                    }
                    LogUtils4.info("hos_manager_" + "AppPermissionActivity-> permissions:${permissionData?.subPermissions?.size}")
                }
                // Views may only be touched on the main thread, hence the switch before inflating.
                withContext(Dispatchers.Main) {
                    val data = permissionData
                    if (data == null) {
                        LogUtils4.debug("hos_manager_" + "AppPermissionActivity:permissionData is not initialized")
                        // Leaves only the main-thread block; nothing in the coroutine runs after
                        // it.
                        return@withContext
                    }

                    // Each group becomes one section view, appended to permission_linearLayout
                    // with its name as the header.
                    data.subPermissions?.forEach { subPermission ->
                        LayoutInflater.from(this@AppPermissionActivity)
                            .inflate(R.layout.hos_layout_sub_permission, null, false).let { subPermissionItemView ->
                            val linearLayout = findViewById<LinearLayout>(R.id.permission_linearLayout)
                            linearLayout.addView(subPermissionItemView)
                            subPermissionItemView.findViewById<HwTextView>(R.id.subPermission_name_textView).text =
                                subPermission.name
                            // The row layout depends on position. With 1 item the single layout is
                            // used. With 3 items index 0 gets top, 1 gets middle and 2 gets
                            // bottom; with 2 items they get top and bottom. With 0 items only the
                            // header is shown.
                            var len = subPermission.items?.size ?: 0
                            if (len == 1) {
                                addPermissionItem(
                                    R.layout.hos_layout_sub_permission_item_single,
                                    0, subPermissionItemView, subPermission.items
                                )
                            } else if(len > 1) {
                                subPermission.items?.forEachIndexed { index, _ ->
                                    addPermissionItem(
                                        if (index == 0) {
                                            R.layout.hos_layout_sub_permission_item_top
                                        } else if (index == len - 1) {
                                            R.layout.hos_layout_sub_permission_item_bottom
                                        } else {
                                            R.layout.hos_layout_sub_permission_item_middle
                                        }, index, subPermissionItemView, subPermission.items
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // The loading coroutine may still be running here, so the sections can appear after
        // onCreate has returned.
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Called from onCreate, onConfigurationChanged and onNavigationInsetChanged, so the bottom
     * padding always follows the latest navigationInset.
     */
    fun applyWindowInsets() {
        val view = findViewById<LinearLayout>(R.id.permission_activity)
        view.setPadding(0, 0, 0, navigationInset)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.magic_color_bg_cardview)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(AppPermissionActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(AppPermissionActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(AppPermissionActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(AppPermissionActivity::class.java.name)
        super.onStop()
    }

    override fun setKeyChangeListener() {
        // Any reason listed in SystemKeyNames.SYSTEM_KEYS closes the page; other reasons are only
        // logged.
        keyChangeListener = { reason ->
            LogUtils4.info("hos_manager_" + "click: Hm_down_recall AppPermissionActivity-> onKeyChanged reason:$reason")
            if (reason in SystemKeyNames.SYSTEM_KEYS) {
                finish()
            }
        }
    }

    /**
     * The status-bar height is used as a side margin on the side the status bar moves to.
     * ROTATION_90 sets the left margin, ROTATION_270 sets the right margin, and every other
     * rotation clears both.
     */
    override fun onRotationChanged(rotation: Int) {
        val linearLayout = findViewById<LinearLayout>(R.id.permission_activity)
        val layoutParams = linearLayout.layoutParams as LinearLayout.LayoutParams
        if (rotation == Surface.ROTATION_90) {
            layoutParams.leftMargin = StatusBarUtils.getStatusBarHeight()
            layoutParams.rightMargin = 0
        } else if (rotation == Surface.ROTATION_270) {
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = StatusBarUtils.getStatusBarHeight()
        } else {
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
        }
        // The params are assigned back so the view applies the changed margins.
        linearLayout.layoutParams = layoutParams
        LogUtils4.info("hos_manager_" + "AppPermissionActivity setAllRotation rot:$rotation")
    }

    /**
     * Padding is only reapplied when the inset really changes.
     */
    override fun onNavigationInsetChanged(inset: Int) {
        if (navigationInset != inset) {
            navigationInset = inset
            applyWindowInsets()
        }
    }

    override fun setContentLayout() {
        setContentView(R.layout.hos_activity_permission)
    }

    /**
     * Inflates one row, appends it to the section's subPermission_items_linearlayout, and fills
     * its name and description from items[index]. index must lie within items; when items is null,
     * both texts are set to null.
     */
    fun addPermissionItem(
        layoutResId: Int,
        index: Int,
        subPermissionItemView: View,
        items: MutableList<SubPermissionItem>?
    ) {
        LayoutInflater.from(this).inflate(layoutResId, null, false).let { subPermissionItemContentView ->
            subPermissionItemView
                .findViewById<LinearLayout>(R.id.subPermission_items_linearlayout)
                .addView(subPermissionItemContentView)
            subPermissionItemContentView.findViewById<HwTextView>(R.id.subPermission_itemName_textView)
                .text = items?.get(index)?.itemName
            subPermissionItemContentView.findViewById<HwTextView>(R.id.subPermission_itemDesc_textView)
                .text = items?.get(index)?.itemDesc
        }
    }
}
