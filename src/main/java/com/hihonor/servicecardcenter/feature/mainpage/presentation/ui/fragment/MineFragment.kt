/*
 * Shows the personal center page. On lazy load it connects the injected view model to account,
 * switch and teenage-state LiveData and to bus events for app updates and package changes. It then
 * fills the nickname, avatar and teenage flag from the account manager and lays out the scroll
 * view and bottom spacer for the current screen. The personalized recommendation switch goes
 * through a privacy check, and protocolObserver applies the outcome it receives on
 * RECOMMEND_PRIVACY_EVENT. Each observer registered in initView is removed in onDestroy, and
 * configuration changes redo the spacer and width layout.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.fragment

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.lifecycle.Observer

import com.hihonor.android.fsm.HwFoldScreenManagerEx
import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.contract.exposure.ExposureInterface
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.model.PersonalTrackParams
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecenter.feature_mainpage.R
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwscrollview.widget.HwScrollView
import com.hihonor.uikit.phone.hwswitch.widget.HwSwitch

import java.util.LinkedHashMap

import unnamed.AppContext
import unnamed.BaseFragment
import unnamed.DataBindingConfig
import com.hihonor.servicecore.utils.DensityUtils
import unnamed.DeviceUtils
import org.kodein.di.Instance
import unnamed.LogUtils4 as Logger
import unnamed.MineFragmentViewModel
import com.hihonor.servicecore.utils.BarUtils as NavigationBarUtils
import unnamed.PageVisibility
import unnamed.ScreenType
import unnamed.ScreenUtils
import org.kodein.type.typeToken
import org.kodein.di.InstanceOrNull
import org.kodein.type.TypeToken

/**
 * 个人中心
 */
class MineFragment: BaseFragment(), ExposureInterface {

    /**
     * InstanceOrNull yields null when Kodein has no binding, so this protocol is only ever called
     * through a safe call, and the query is skipped when it is absent.
     */
    private val privacyProtocol: IPrivacyProtocol? by InstanceOrNull(typeToken(PrivacyProtocolToken().superType) as TypeToken<IPrivacyProtocol>, null)
    /**
     * Resolved with Instance rather than InstanceOrNull, so a missing binding fails on first use
     * instead of giving null.
     */
    private val privacyNoUserProtocol: IPrivacyWithoutLogin by Instance(typeToken(PrivacyNoUserProtocolToken().superType) as TypeToken<IPrivacyWithoutLogin>, null)

    /**
     * Hands BaseFragment the layout, a numeric binding variable id and the injected viewModel, so
     * resolving the binding also resolves the view model.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_personal_center,
            7864321,
            viewModel
        )
    }
    private val viewModel: MineFragmentViewModel by Instance(typeToken(ViewModelToken().superType) as TypeToken<MineFragmentViewModel>, null)
    private val accountManager: IAccountManager? by InstanceOrNull(
        typeToken(AccountManagerToken().superType) as TypeToken<IAccountManager>,
        null
    )
    private val trackerManager: ITrackerManager by Instance(typeToken(TrackerManagerToken().superType) as TypeToken<ITrackerManager>, null)

    /**
     * Shared by every exposureViewClick call and never cleared, so its entries carry over from one
     * click to the next.
     */
    private val eventMap = LinkedHashMap<String, String>()
    private val personalTrackParams = PersonalTrackParams()
    private var displayMode = HwFoldScreenManagerEx.getDisplayMode()
    /**
     * Column count and dp margin that refreshUI uses for the scroll view width in landscape on
     * expanded screens.
     */
    private val columns: Int = 8
    private val margin: Float = 24f

    /**
     * 底部留白视图，高度随导航栏调整
     */
    private var emptyView: View? = null

    /**
     * Supplies the bottom tab id and name for exposure, always asked for tab index 2.
     */
    private val launcherTrackParams = LauncherTrackParams()

    override fun getFragmentTag(): String {
        return "MineFragment"
    }

    override fun initViewModel() {
        displayMode = HwFoldScreenManagerEx.getDisplayMode()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Resets the bind-click flag each time the page is hidden; initView and handleBackPressed
        // reset it as well.
        if (hidden) {
            viewModel.accountBindState().setIsClickBind(false)
        }
    }

    /**
     * All view setup and observer registration for the page starts here.
     */
    override fun lazyLoad() {
        Logger.debug("lazyLoad")
        initView()
    }

    private fun initView() {
        // On ring screens the content rows get narrower side padding; setForRing finds them
        // through the activity, not the binding root.
        if (DeviceUtils.isRingScreen()) {
            setForRing()
        }
        // The view model keeps the activity for string and status lookups until onDestroy sets it
        // back to null.
        viewModel.hostActivity = activity
        viewModel.accountBindState().setIsClickBind(false)
        viewModel.personalInfo().value?.isTeenage = viewModel.getAccountManager().isTeenage()

        // These three observers use this fragment as lifecycle owner and are also removed
        // explicitly in onDestroy; each passes the new value to a static handler on the view
        // model.
        viewModel.getAccountManager().accountInfo().observe(this) {
            MineFragmentViewModel.onAccountInfoChanged(viewModel, it)
        }
        viewModel.switchesManager().switches().observe(this) {
            MineFragmentViewModel.onSwitchesChanged(viewModel, it)
        }
        viewModel.getAccountManager().teenageState().observe(this){
            MineFragmentViewModel.onTeenageStateChanged(viewModel, it)
        }

        // Bus observers use observeForever, so they stay active outside the lifecycle, and
        // onDestroy must remove the same instances; both package events share one packageObserver,
        // and the update observer is read from updateObserver.value here and again on removal.
        LiveEventBus.get(
            "APP_UPDATE_EVENT",
            String::class.java
        ).observeForever(viewModel.updateObserver.value as Observer<in String>)
        LiveEventBus.get(
            Intent.ACTION_PACKAGE_ADDED,
            String::class.java
        ).observeForever(viewModel.packageObserver())
        LiveEventBus.get(
            Intent.ACTION_PACKAGE_REMOVED,
            String::class.java
        ).observeForever(viewModel.packageObserver())
        Logger.info("setPersonalInfo : %s", viewModel.getAccountManager().getAccountInfo())
        // userPic becomes null when the account info or its user info is null.
        viewModel.personalInfo().value?.let {
            it.userPic = viewModel.getAccountManager().getAccountInfo()?.userInfo()?.userPic()
        }
        // When there is no account info or no nickname, the nickname falls back to the localized
        // default string from the host activity.
        viewModel.personalInfo().value?.let {
            var nickName = viewModel.getAccountManager().getAccountInfo()?.userInfo()?.nickName()
            if (nickName == null) {
                nickName = viewModel.hostActivity?.getString(R.string.personal_user_nick_name)
            }
            it.nickName = nickName
        }
        viewModel.personalInfo().value?.let {
            it.isTeenage = viewModel.getAccountManager().isTeenage()
        }
        // The status list is computed here and posted, so statusData observers receive it on the
        // main thread.
        viewModel.statusData.postValue(viewModel.loadStatus(viewModel.hostActivity))


        // Orientation is null when the fragment has no activity, which refreshUI treats like
        // portrait and gives full width.
        refreshUI(activity?.let { ScreenUtils.getOrientation(it) })
        val view = mBinding.rootView
        // emptyView has to be found before setEmptyPadding, which does nothing while it is null;
        // onConfigurationChanged relies on it as well.
        emptyView = view.findViewById(R.id.empty_view)
        setEmptyPadding()


        val personalizedRecommendationSwitch =
            view.findViewById<HwSwitch>(R.id.personalized_recommendation_switch)
        // Turning the switch on does not store the setting directly. With no account id (null or
        // blank, and also when accountManager itself is null, because the chain then yields null)
        // the no-login agreement check runs; otherwise the recommend record is queried.
        // protocolObserver then applies the outcome. Turning it off stores false at once.
        personalizedRecommendationSwitch.setOnClickListener {
            val isChecked = personalizedRecommendationSwitch.isChecked
            // 判断打开个性化推荐开关
            if (isChecked){
                //未登录的情况下，记录协议执行
                if (accountManager?.getAccountInfo()?.accountId().isNullOrBlank()){
                    privacyNoUserProtocol.checkAMSRecommendAgreement(2)
                }else{
                    //请求协议授权情况
                    privacyProtocol?.queryAMSRecommendRecord(2)
                }
            }else{
                //执行更新个性化推荐的开关
                viewModel.updateRecommendSwitch(isChecked)
            }

        }

        //协议授权结果
        LiveEventBus.get("RECOMMEND_PRIVACY_EVENT",String::class.java).observeForever(protocolObserver)

    }

    /**
     * Created once by lazy, so initView and onDestroy use the same instance, which removeObserver
     * needs to match. Only the cancel and confirm strings set the switch and store the setting;
     * any other event is ignored.
     */
    private val protocolObserver: Observer<String> by lazy {
        Observer<String> { event ->
            Logger.debug("protocolObserver recommend")
            val personalizedRecommendationSwitch =
                mBinding.rootView.findViewById<HwSwitch>(R.id.personalized_recommendation_switch)
            if (event == "recommend_privacy_cancel"){
                //拒绝授权刷新开关
                personalizedRecommendationSwitch.isChecked = false
                viewModel.updateRecommendSwitch(false)
            }else if (event == "recommend_privacy_confirm"){
                personalizedRecommendationSwitch.isChecked = true
                viewModel.updateRecommendSwitch(true)
            }
        }
    }


    /**
     * Rows that get ring-screen side padding in setForRing.
     */
    private fun getContentViewIds(): IntArray {
        val ids = intArrayOf(
            R.id.lp_topView,
            R.id.personal_info_ll,
            R.id.account_bind_item,
            R.id.quickEngine,
            R.id.ll_swich,
            R.id.updater_item,
            R.id.about_item
        )
        return ids
    }

    /**
     * Replaces only the left and right padding with 8 dp in pixels, keeps each view's top and
     * bottom padding, and skips ids not found in the activity.
     */
    private fun setForRing() {
        val padding = ScreenUtils.dp2px(mActivity, 8F)
        val ids = getContentViewIds()
        for (id in ids) {
            val view = mActivity.findViewById<View>(id) ?: continue
            val top = view.paddingTop
            val bottom = view.paddingBottom
            view.setPadding(padding, top, padding, bottom)
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.info( "onResume")
        // Global page-visibility flag, set in onResume and cleared in onPause.
        PageVisibility.isMineVisible = true
    }

    override fun onPause() {
        super.onPause()
        PageVisibility.isMineVisible = false
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the activity reference that initView handed to the view model.
        viewModel.hostActivity = null
        viewModel.pageData.removeObservers(this)

        //取消注册
        LiveEventBus.get("RECOMMEND_PRIVACY_EVENT",String::class.java).removeObserver(protocolObserver)


        // Removes the lifecycle observers added in initView, then the forever bus observers by the
        // same instances they were registered with.
        viewModel.getAccountManager().accountInfo().removeObservers(this)
        viewModel.getAccountManager().teenageState().removeObservers(this)
        viewModel.switchesManager().switches().removeObservers(this)
        LiveEventBus.get(
            "APP_UPDATE_EVENT",
            String::class.java
        ).removeObserver(viewModel.updateObserver.value as Observer<in String>)
        LiveEventBus.get(
            Intent.ACTION_PACKAGE_ADDED,
            String::class.java
        ).removeObserver(viewModel.packageObserver())
        LiveEventBus.get(
            Intent.ACTION_PACKAGE_REMOVED,
            String::class.java
        ).removeObserver(viewModel.packageObserver())

    }

    override fun handleBackPressed(): Boolean {
        // Clears the bind-click flag before the base class decides whether the back press is
        // consumed.
        viewModel.accountBindState().setIsClickBind(false)
        return super.handleBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The spacer and scroll view are sized again, now taking the orientation from newConfig
        // instead of the activity.
        setEmptyPadding()
        refreshUI(newConfig.orientation)

    }

    /**
     * scrollView 适配分屏
     */
    private fun refreshUI(orientation: Int?) {
        // Only expanded screens are adjusted, and only when the params are RelativeLayout ones. In
        // landscape the width is 8 columns plus 24 dp in pixels: if the columns measure 600.7 px
        // and 24 dp is 72 px, toInt gives 600, so the width is 672. Otherwise it is MATCH_PARENT.
        // Both cases drop END_OF and center the view horizontally.
        if (!ScreenType.isExpanded()) return
        val scrollView = mBinding.rootView.findViewById<HwScrollView>(R.id.scrollview)
        val layoutParams = scrollView.layoutParams
        if (layoutParams is RelativeLayout.LayoutParams) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val columnSystem = HwColumnSystem(AppContext.get())
                layoutParams.width = columnSystem.getColumnWidth(columns).toInt() + DensityUtils.dpToPx(margin)
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            layoutParams.run {
                removeRule(RelativeLayout.END_OF)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
            // Assigning the params back makes the view lay itself out again with the new rules.
            scrollView.layoutParams = layoutParams
        }
    }

    /**
     * The spacer's parent must give it LinearLayout params for this cast. Its height is 40 dp on
     * pads and 56 dp elsewhere, plus the navigation bar height when there is one. For example, a
     * phone at density 3 with a 126 px bar gets 168 + 126 = 294 px.
     */
    private fun setEmptyPadding() {
        emptyView?.let {
            val lp = it.layoutParams as LinearLayout.LayoutParams
            if (ScreenType.isPad()) {
                if (NavigationBarUtils.hasNavigationBar(mActivity)) {
                    lp.height =
                        NavigationBarUtils.getNavigationBarHeight(mActivity) + ScreenUtils.dp2px(mActivity, 40f)
                } else {
                    lp.height = ScreenUtils.dp2px(mActivity, 40f)
                }
            } else {
                if (NavigationBarUtils.hasNavigationBar(mActivity)) {
                    lp.height =
                        NavigationBarUtils.getNavigationBarHeight(mActivity) + ScreenUtils.dp2px(mActivity, 56f)
                } else {
                    lp.height = ScreenUtils.dp2px(mActivity, 56f)
                }
            }
            it.layoutParams = lp
        }
    }

    /**
     * 个人中心曝光日志
     * @param eventMap Map<String, String>
     * @return Unit
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        // The base class fills the map first; the page and tab keys and the exposure duration then
        // overwrite any same-named entries before the event is sent under a fixed event id.
        super.exposure(eventMap)

        eventMap.put("tp_id", personalTrackParams.getTpID())
        eventMap.put("tp_name", personalTrackParams.getTpName())
        eventMap.put("bottom_tab_id", launcherTrackParams.getTpId(2))
        eventMap.put("bottom_tab_name", launcherTrackParams.getTpName(2))
        eventMap.put("exposure_duration", getExposureDuration().toString())
        trackerManager.trackEvent(
            0,
            "880601100",
            eventMap
        )
    }

    /**
     * 个人中心点击日志
     * @param parameter 开关状态
     */
    override fun exposureViewClick(parameter: Any?) {
        eventMap.put("tp_id", "S10")
        eventMap.put("tp_name", "personal_center")
        eventMap.put("switch_type", "0")
        // A null or non-Boolean parameter leaves switch_status as the previous click set it, or
        // absent if no click has set it.
        if (parameter != null) {
            if (parameter is Boolean) {
                eventMap.put("switch_status", if (parameter) "1" else "0")
            }
        }
        trackerManager.trackEvent(
            0,
            "880602100",
            eventMap
        )
    }

}
