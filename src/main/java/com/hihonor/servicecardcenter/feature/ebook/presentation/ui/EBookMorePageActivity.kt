/*
 * Shows a dialog-style activity that lists e-book items for one category, built from JSON intent
 * extras. onCreate decodes the category, an optional selected sub-category and a preloaded item
 * list. When the category has no second-level list, it places one fragment in a plain container.
 * Otherwise it builds one pager page and sub-tab per second-level entry. Every fragment comes from
 * getOrCreateFragment, which keeps it in fragmentCache and wires uniformListener so that lists a
 * fragment reports go into the view model's cache for later fragment creation. Inset and
 * configuration callbacks then push navigation bar height and margins to the views and cached
 * fragments.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil
import com.hihonor.servicecardcenter.activity.BaseDialogActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.ebook.databinding.ActivityEbookMorePageBinding
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager
import com.hihonor.servicecenter.feature_ebook.R
import unnamed.EBookMoreBackClickListener
import unnamed.EBookMorePageViewModel
import unnamed.EBookPageChangeListener
import unnamed.EbookMorePagerAdapter
import unnamed.EbookMorePagerAdapter.PageTab
import unnamed.HiboardUtils
import unnamed.InitOnceLazy
import unnamed.MorePageBlurCallback
import unnamed.RealTimeBlurSupport
import unnamed.EBookTrackUtils
import com.squareup.moshi.Types

class EBookMorePageActivity : BaseDialogActivity() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private val viewModel: EBookMorePageViewModel by viewModels()
    private lateinit var mBinding: ActivityEbookMorePageBinding
    private lateinit var mSubTabWidget: HwSubTabWidget
    private lateinit var mViewPager: HwViewPager
    private var subtabContentContainer: FrameLayout? = null
    private var subtabContainer: FrameLayout? = null
    private var normalContentContainer: FrameLayout? = null
    private var pagerAdapter: EbookMorePagerAdapter? = null

    /**
     * Keyed by category code, and a null key is allowed. Each fragment made by getOrCreateFragment
     * stays here, so a repeated code reuses one instance and inset updates reach every created
     * fragment.
     */
    private val fragmentCache = ArrayMap<String?, EBookMorePageFragment>()
    /**
     * True when the category has no second-level list or could not be parsed. It chooses between
     * the single-fragment layout and the tabbed pager, and it must be set before
     * updateLayoutMargins reads it.
     */
    private var normalCategory: Boolean = true

    //子标签分类列表
    private lateinit var categoryList: List<SubCategory>
    private var category: Category? = null
    private var subCategory: SubCategory? = null
    private lateinit var uniformModels: MutableList<UniformModel>
    /**
     * Exposed as a plain field and handed to each new fragment as its blurPattern.
     */
    @JvmField var blurBackground: HnBlurBasePattern? = null
    private var topView: LinearLayout? = null

    /**
     * Read lazily from the extras. A missing extra or a non-String value makes the cast throw, and
     * the catch logs it and yields an empty string.
     */
    private val spId by lazy {
        try {
            intent.extras?.get("spId_extra") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = spId_extra msg = %s", e.message)
            ""
        }
    }
    /**
     * Uses the same lazy read and fallback as spId, for the provider name extra.
     */
    private val spName by lazy {
        try {
            intent.extras?.get("spName_extra") as String
        } catch (e: Exception) {
            LogUtils.d("parseExtraError extraName = spName_extra msg = %s", e.message)
            ""
        }
    }

    /**
     * Holds the last height pushed to fragments, so onApplyWindowInsets only walks the cache when
     * the value changes.
     */
    private var lastWidth = HiboardUtils.navigationBarHeight

    /**
     * Fragments report their loaded list here, and it is stored per code in the view model, which
     * outlives configuration changes, so getOrCreateFragment can seed new fragments from it.
     */
    private val uniformListener: UniformModelsListener = object : UniformModelsListener {
        override fun onUniformModelsChanged(
            categoryCode: String?, uniformModel: MutableList<UniformModel>
        ) {
            viewModel.uniformModelsCache[categoryCode] = uniformModel
        }
    }

    fun interface UniformModelsListener {
        fun onUniformModelsChanged(
            categoryCode: String?,
            uniformModel: MutableList<UniformModel>
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature has to be requested before the content view is set, so it runs
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        //设置状态栏字体、图标为黑色
        BarUtils.updateStatusBar(this, true)
        screenDirection()
        //创建并且设置视图
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ebook_more_page)
        //创建一级分类
        category = MoshiUtils.fromJson(intent.getStringExtra("category_extra") ?: "", Category::class.java)
        //创建二级分类
        subCategory = MoshiUtils.fromJson(intent.getStringExtra("subCategory_extra") ?: "", SubCategory::class.java)
        //创建分类数据实体类
        uniformModels = MoshiUtils.fromJson<MutableList<UniformModel>?>(
            intent.getStringExtra("categoryData_extra") ?: "",
            Types.newParameterizedType(MutableList::class.java, UniformModel::class.java)
        ) ?: mutableListOf()
        //检查二级分类是否为空
        normalCategory = category?.category2List.isNullOrEmpty()
        // categoryList is lateinit and assigned only on this path, so code that reads it must stay
        // inside the tabbed branch.
        if (!normalCategory) {
            //如果二级分类不为空，给二级分类实体类赋值
            categoryList = category?.category2List ?: mutableListOf()
        }

        //更新返回按钮和子标签容器的外边距
        updateLayoutMargins()

        //更新标题
        mBinding.title.text = category?.categoryName
        //设置返回按钮监听
        mBinding.imgBack.setOnClickListener(EBookMoreBackClickListener(this))
        window.setBackgroundDrawable(null)

        //获取背景模糊组件
        blurBackground = mBinding.root.findViewById(R.id.background)
        //获取顶部布局
        topView = mBinding.root.findViewById(R.id.lp_topView)
        mSubTabWidget = mBinding.root.findViewById(R.id.subtab_layout)
        mViewPager = mBinding.root.findViewById(R.id.hwViewPager)
        subtabContainer = mBinding.root.findViewById(R.id.subtab_container)
        subtabContentContainer = mBinding.root.findViewById(R.id.subtab_content_container)
        normalContentContainer = mBinding.root.findViewById(R.id.normal_content_container)
        //禁用动画滑动
        mViewPager.setDynamicSpringAnimaitionEnabled(false)
        //不避免横向布局
        blurBackground?.setNeedAvoidHorizontal(false)
        //是否要在横屏状态下显示状态栏：true
        blurBackground?.setShowStatusBarLandscape(true)
        //是否要清除PaddingH:true
        blurBackground?.setClearContentViewPaddingH(true)
        //检查分类
        LogUtils.d("EBOOK_MORE_PAGE:  showEBookList normalCategory: $normalCategory")

        if (normalCategory) {
            //根据二级分类修改二级标签的可见性
            subtabContentContainer?.visibility = View.GONE
            subtabContainer?.visibility = View.GONE
            //宫格分类显示
            normalContentContainer?.visibility = View.VISIBLE

            val childFragmentTransaction = supportFragmentManager.beginTransaction()
            // Any fragment already sitting in the container is removed first, so the container
            // never ends up holding two list fragments.
            supportFragmentManager.findFragmentById(R.id.normal_content_container)?.let { childFragmentTransaction.remove(it) }
            //创建展示图书列表fragment
            val ebookMorePageFragment: EBookMorePageFragment = getOrCreateFragment(category?.categoryCode, uniformModels, null)
            childFragmentTransaction.show(ebookMorePageFragment)
            //加载fragment
            childFragmentTransaction.add(R.id.normal_content_container, ebookMorePageFragment, null)
            // No pager exists here to mark the page visible, so the hint is set directly.
            ebookMorePageFragment.userVisibleHint = true
            //确认更改
            childFragmentTransaction.commit()
        } else {
            //显示2级分类Subtab容器
            subtabContentContainer?.visibility = View.VISIBLE
            subtabContainer?.visibility = View.VISIBLE
            //不显示1级分类分类列表
            normalContentContainer?.visibility = View.GONE

            pagerAdapter = EbookMorePagerAdapter(supportFragmentManager, mViewPager, mSubTabWidget)
            //设置ViewPager组件预加载子标签数量
            mViewPager.setOffscreenPageLimit(categoryList.size)
            //清空适配器
            pagerAdapter?.apply {
                // Adapter items and widget tabs are emptied together so they stay index-aligned as
                // addSubTab appends to both.
                items.clear()
                subTabWidget.removeAllSubTabs()
                notifyDataSetChanged()
            }

            //创建子标签列表
            for (tabItem in categoryList) {
                // Only the tab whose code matches the selected sub-category gets the intent's
                // preloaded list. With tabs A, B, C and B selected, A and C get null.
                val tabModel: MutableList<UniformModel>? = if (subCategory?.category2Code == tabItem.category2Code) uniformModels else null
                val fragment = getOrCreateFragment(tabItem.category2Code, tabModel, tabItem)

                val tabName = tabItem.category2Name
                val tabId = tabItem.category2Code
                // If no sub-category was passed or none matches, no tab is marked selected in this
                // loop.
                val selected = subCategory?.category2Code == tabId

                // Null names or codes are passed on as empty strings.
                addSubTab(tabName ?: "", tabId ?: "", selected, fragment)
            }

        }

        val stabBackground = mSubTabWidget.getBackground()
        val topViewBackground = topView?.background

        // Blur is turned on only when real-time blur is supported. The callback receives the
        // sub-tab and top bar backgrounds captured just above.
        if (RealTimeBlurSupport.isSupported()) {
            blurBackground?.setBlurEnabled(true)
            blurBackground?.setBlurCallBack(MorePageBlurCallback(this, stabBackground, topViewBackground))
        } else {
            blurBackground?.setBlurEnabled(false)
        }

        mViewPager.addOnPageChangeListener(EBookPageChangeListener(this))

    }

    /**
     * Does nothing when the adapter is null. When the widget returns no tab, it only logs.
     * Otherwise the PageTab is tagged on the tab and appended to the adapter items before the tab
     * joins the widget, keeping both lists in categoryList order.
     */
    private fun addSubTab(title: String, code: String, selected: Boolean, fragment: EBookMorePageFragment) {
        val tab = mSubTabWidget.newSubTab(title)
        pagerAdapter?.let {
            if (tab != null) {
                if (!fragment.isAdded && !fragment.isDetached) {
                    // Arguments are cleared only on a fragment that is neither added nor detached,
                    // so a cached fragment already in the manager keeps its arguments.
                    fragment.arguments = null
                }
                val pageTab = PageTab(fragment, title, code)
                tab.tag = pageTab
                it.items.add(pageTab)
                it.subTabWidget.addSubTab(tab, selected)
                it.notifyDataSetChanged()
            } else {
                LogUtils.w("EBOOK_MORE_PAGE:  addSubTab Parameter is null.")
            }
        }
    }

    /**
     * Adds the provider fields, fixed page identifiers and exposure duration to the event map,
     * then reports it under a fixed event id.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["sp_id"] = spId
        eventMap["sp_name"] = spName
        eventMap["tp_id"] = "SC2"
        eventMap["tp_name"] = "ebook_more_page"
        eventMap["exposure_duration"] = exposureDuration.toString()
        EBookTrackUtils.INSTANCE.trackReport("880601101", eventMap)
    }

    override fun onApplyWindowInsets(displayCutoutHeight: Int, windowInsets: WindowInsets) {
        // Background padding is recomputed on every inset callback, while fragments are touched
        // only when the height differs from lastWidth.
        mBinding.background.computeAroundPadding(windowInsets)
        if (lastWidth != displayCutoutHeight) {
            lastWidth = displayCutoutHeight
            //高度变化时同步到已添加的fragment
            fragmentCache.values.forEach {
                // Only added fragments with a stale height are updated, and hidden ones just store
                // the value. For example, a change from 0 to 48 sets 48 on each added fragment,
                // and only visible ones re-apply their margin at once.
                if (it.isAdded && it.navigationBarHeight != displayCutoutHeight) {
                    it.navigationBarHeight = displayCutoutHeight
                    if (!it.isHidden) {
                        it.applyNavigationBarMargin()
                    }
                }
            }
        }
    }

    /**
     * A cache hit returns the existing fragment and ignores the pending models and sub-category
     * passed in. A miss builds a fragment seeded from the view model cache, or null, plus the
     * pending list, then caches it.
     */
    private fun getOrCreateFragment(
        categoryCode: String?,
        pendingModels: MutableList<UniformModel>?,
        subCategoryItem: SubCategory?
    ): EBookMorePageFragment {
        val cachedFragment = fragmentCache[categoryCode]
        if (cachedFragment != null) {
            return cachedFragment
        }
        val tabData: MutableList<UniformModel>? =
            if (viewModel.uniformModelsCache.containsKey(categoryCode)) viewModel.uniformModelsCache[categoryCode] else null
        val fragment = EBookMorePageFragment().apply { this.categoryCode = categoryCode; uniformModels = tabData; extraUniformModels = pendingModels; category = this@EBookMorePageActivity.category; subCategory = subCategoryItem; blurPattern = blurBackground }
        fragmentCache[categoryCode] = fragment
        fragment.spId = spId
        fragment.spName = spName
        fragment.activityCallback = uniformListener
        return fragment
    }

    /**
     * 更新外边距
     */
    private fun updateLayoutMargins() {
        // Sets the back button's start margin. Off the devices matched by isOpenTahitiOrPad it is
        // 20dp in card mode three and 12dp otherwise, and on those devices it is always 12dp.
        // Params that are not LinearLayout params are left unchanged.
        var imgParams = mBinding.imgBack.layoutParams
        if (!DeviceUtils.isOpenTahitiOrPad()) {
            val startMargin = if (HiboardUtils.isCardModeThree()) dp2px(20F) else dp2px(12F)
            val leftParams = imgParams as? LinearLayout.LayoutParams
            leftParams?.marginStart = startMargin
        } else {
            val leftParams = imgParams as? LinearLayout.LayoutParams
            leftParams?.marginStart = dp2px(12F)
        }

        // The sub-tab container exists in the layout only as a visible element in tabbed mode, so
        // its margin is adjusted only then.
        if (!normalCategory) {
            var pageParams = mBinding.subtabContainer.layoutParams
            if (!DeviceUtils.isOpenTahitiOrPad()) {
                // 三卡片模式为-4dp，否则为-12dp
                val startMarginPage = -if (HiboardUtils.isCardModeThree()) dp2px(4F) else dp2px(12F)
                val topParams = pageParams as? LinearLayout.LayoutParams
                topParams?.marginStart = startMarginPage
            } else {
                val topParams = pageParams as? LinearLayout.LayoutParams
                topParams?.marginStart = 0
            }
            // Assigning the params back makes the view pick up the changed margin.
            mBinding.subtabContainer.layoutParams = pageParams
        }
        mBinding.imgBack.layoutParams = imgParams
    }

    /**
     * Margins are recomputed on every configuration change so they follow the current card mode
     * and device state.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.d("EBOOK_MORE_PAGE:  onConfigurationChanged")
        updateLayoutMargins()
    }
}
