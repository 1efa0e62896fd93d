package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.hihonor.servicecardcenter.feature.mainpage.databinding.ActivityHomeRecentMoreServicesBinding
import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch
import unnamed.RecentMoreServicesBackClickListener
import unnamed.CallbackObserver8
import unnamed.HomeRecentMoreServicesStateObserver
import unnamed.HomeRecentMoreServicesViewModel
import unnamed.HomeRecentServicesAdapter
import unnamed.NetworkStateManager
import unnamed.NoticeStateCallback
import unnamed.TaggedObserver4

/**
 * The "more recent services" page of the home tab (also opened by the recent-service deep link,
 * see HomePageRecentServiceListDispatchPresenter): the user's recent services in a grid, with a
 * back button, the page title and a notice view for the loading, empty and no-network states.
 */
class HomeRecentMoreServicesActivity : AppCompatActivity() {

    lateinit var mBinding: ActivityHomeRecentMoreServicesBinding

    /** Blurs the toolbar once the list is scrolled; none where the blur widget is not available. */
    @JvmField
    var toolbarBlurSwitch: HnBlurSwitch? = null

    val moreServicesViewModel: HomeRecentMoreServicesViewModel by viewModels()

    val adapter: HomeRecentServicesAdapter by lazy { HomeRecentServicesAdapter(null, this) }

    /** Only the first state reaches the notice view; the network tip bar is not shown here. */
    @JvmField
    val noticeStateCallback = NoticeStateCallback { noticeViewState, _ ->
        mBinding.noticeView.state = noticeViewState
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityHomeRecentMoreServicesBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.tvCategoryName.text = intent?.getStringExtra(EXTRA_TITLE).orEmpty()
        mBinding.ivBack.setOnClickListener(RecentMoreServicesBackClickListener(this))
        mBinding.rvMoreServices.layoutManager = GridLayoutManager(this, SPAN_COUNT)
        mBinding.rvMoreServices.adapter = adapter
        mBinding.rvMoreServices.addOnScrollListener(HomeRecentMoreServicesScrollListener(this))
        moreServicesViewModel.uiState.observe(this, CallbackObserver8(HomeRecentMoreServicesStateObserver(this)))
        NetworkStateManager.distinctAvailableLiveData.observe(this, TaggedObserver4(this, 0))
        moreServicesViewModel.refreshData()
    }

    class Launcher {
        /**
         * Opens the page; [newTask] (or a non-activity context) starts it in a new task.
         */
        fun start(context: Context, title: String?, categoryCode: String?, channel: String?, newTask: Boolean) {
            val intent = Intent(context, HomeRecentMoreServicesActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_CATEGORY_CODE, categoryCode)
                .putExtra(EXTRA_CHANNEL, channel)
            if (newTask || context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_CATEGORY_CODE = "categoryCode"
        const val EXTRA_CHANNEL = "channel"
        private const val SPAN_COUNT = 4

        @JvmField
        val launcher = Launcher()
    }
}
