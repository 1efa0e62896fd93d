package com.hihonor.servicecardcenter.feature.news.presentation.ui

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.news.data.network.NewsCardRepositoryImpl
import com.hihonor.servicecardcenter.feature.news.data.network.service.NewsCardRetrofitService
import com.hihonor.servicecardcenter.feature.news.domain.model.CpListModel
import com.hihonor.servicecardcenter.feature.news.presentation.ui.view.BottomLayoutArrow
import com.hihonor.servicecardcenter.feature.news.presentation.ui.view.SlideBottomLayout
import com.hihonor.servicecenter.feature_news.R
import com.hihonor.servicecore.utils.FrameworkUtils
import com.hihonor.servicecore.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.CpListAdapter
import unnamed.CpListRequestCoroutine
import unnamed.CpSettingAnimationListener
import unnamed.CpSettingClickListener
import unnamed.CpSettingScrollListener
import unnamed.DailyNewsControl
import unnamed.DailyNewsListManager
import unnamed.NewsDataSource
import unnamed.ScreenInitPaddingCallback
import unnamed.SlideBottomClickListener

/**
 * Lets the user pick the content provider of the daily-news card from a bottom sheet. Opened by
 * CpSwichDispatchPresenter (news_card deep link, extra "brief"); it fetches the provider list at
 * once and slides the sheet in when the list arrives.
 */
class CpSettingActivity : ComponentActivity(), CoroutineScope by MainScope(), DailyNewsControl {

    companion object {
        /** Position checked in the list before a provider is marked default. */
        const val defaultIndex = 0

        /** End of the exit animation: the screen closes without a further transition. */
        @JvmStatic
        fun finishFromAnimation(activity: CpSettingActivity) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
    }

    @JvmField
    var arrowView: BottomLayoutArrow? = null

    @JvmField
    var slideBottomLayout: SlideBottomLayout? = null

    /** True while the provider list is being fetched; clicks on the option are ignored then. */
    @JvmField
    var loading = false

    @JvmField
    var cpList: List<CpListModel>? = null

    val repository: NewsDataSource =
        NewsCardRepositoryImpl.getInstance(NewsCardRetrofitService::class.java)

    private var rootLayout: FrameLayout? = null
    private var currentCpView: TextView? = null
    private var loadingView: ProgressBar? = null
    private val cpListAdapter by lazy { CpListAdapter(this) }
    private var finishing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cp_resource_setting)
        val root = findViewById<FrameLayout>(R.id.root_framelayout)
        rootLayout = root
        currentCpView = findViewById(R.id.tv_current_cp)
        loadingView = findViewById(R.id.loading_progress)
        arrowView = findViewById(R.id.bottomLayoutArrow)
        findViewById<TextView>(R.id.hint_cp_tv).text = intent?.getStringExtra("brief") ?: ""
        FrameworkUtils.initScreen(this, ScreenInitPaddingCallback(root, this), object : FrameworkUtils.ScreenRotationCallback {
            override fun onScreenRotationInit(rotation: Int) {
            }
        })

        val list = findViewById<RecyclerView>(R.id.ll_cp_resource_select)
        list.layoutManager = LinearLayoutManager(this)
        cpListAdapter.onItemSelected = { position ->
            currentCpView?.text = cpList?.getOrNull(position)?.cpName ?: ""
        }
        list.adapter = cpListAdapter

        val slide = findViewById<SlideBottomLayout>(R.id.slideBottomLayout)
        slideBottomLayout = slide
        slide.setOnScrollChangeListener(CpSettingScrollListener(this, slide))
        arrowView?.setOnClickListener(SlideBottomClickListener(this))
        findViewById<View>(R.id.cp_select_option).setOnClickListener(CpSettingClickListener(this))
        root.setOnClickListener { exitWithAnimation() }

        launch(block = CpListRequestCoroutine(this, null))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        exitWithAnimation()
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    /** Plays the exit animation on the whole screen; CpSettingAnimationListener finishes at its end. */
    private fun exitWithAnimation() {
        if (finishing) {
            return
        }
        finishing = true
        slideBottomLayout?.hide()
        val animation = AnimationUtils.loadAnimation(this, R.anim.card_exit_anim)
        animation.setAnimationListener(CpSettingAnimationListener(this))
        rootLayout?.startAnimation(animation) ?: finishFromAnimation(this)
    }

    fun showLoadingContent() {
        loading = true
        loadingView?.visibility = View.VISIBLE
    }

    fun showLoadedContent() {
        loading = false
        loadingView?.visibility = View.GONE
    }

    fun showNetErrorToast() {
        ToastUtils.showMessage(this, getString(R.string.news_toast_net_error_content))
    }

    /** Keeps the fetched list, shows it in the sheet and names the current (default) provider. */
    fun updateCpList(list: List<CpListModel>?) {
        cpList = list
        cpListAdapter.items = list
        cpListAdapter.notifyDataSetChanged()
        val current = list?.firstOrNull { it.cpDefault == "1" || it.cpDefault == "true" } ?: list?.getOrNull(defaultIndex)
        currentCpView?.text = current?.cpName ?: ""
    }

    override suspend fun switchCp(sourceId: String): Boolean =
        DailyNewsListManager.instance.requestSwitch(sourceId)

    override fun onCpSwitched() {
        slideBottomLayout?.hide()
    }
}
