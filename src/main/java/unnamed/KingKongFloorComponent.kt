/*
 * Renders one floor of a home-page list as a nested grid of shortcut entries, and refreshes that
 * floor through string payloads. The outer list calls attach and detach to register an observer
 * and keep a reference to itself. It calls createViewHolder, then bindViewHolder, to build and lay
 * out the grid. submitModels trims the incoming models, feeds the shared inner adapter and reports
 * back through the ef callback with a payload key that bindViewHolderWithPayloads matches. Red-dot
 * operations for the same models are parsed and stored on background coroutines, and the inner
 * adapter is refreshed once the stored list is read back.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.KKUniformModel
import com.hihonor.servicecardcenter.feature.kingkong.databinding.KingkongFloorEnterBinding
import com.hihonor.servicecenter.feature_kingkong.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.tencent.mmkv.MMKV
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.MaterialContent
import com.hihonor.servicecore.reddot.bean.ActivityInfo
import com.hihonor.servicecore.reddot.model.database.model.OperationInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * KingKong Floor Component to display king kong model
 */
class KingKongFloorComponent : UniformAdapterDelegate<RecyclerView.ViewHolder>() {
    /**
     * Outer list given by attach and cleared by detach; while it is null, payload animations and
     * red-dot refreshes are skipped because nothing can be posted.
     */
    var recyclerView: RecyclerView? = null
    var exposureCallback: (() -> Unit)? = null

    /**
     * Gate for both animation payloads: while false, they return without posting anything.
     */
    var homeShelfDataLoadComplete = false
    /**
     * Only the cold-start animation checks the current tab against this list; the hot animation
     * plays on any tab.
     */
    val hiboardChannels =
        listOf(
            "hiboard_more",
            "hiboard_plus",
            "hiboard_more_no_return",
            "hiboard_plus_no_return"
        )

    /**
     * Replaced as a whole by submitModels, so it holds either no entries, five or ten.
     */
    var showDataList = listOf<KKUniformModel>()

    /**
     * Created lazily with a reference to this component, so one instance is registered in attach
     * and unregistered in detach.
     */
    val dataObserver by lazy {
        ColdStartAnimObserver(this)
    }

    /**
     * Loads the animation repeat count from the MMKV store "APP_CONFIG_FILE", falling back to "3"
     * when the key is absent; a value that parses to a positive int replaces
     * RepeatConfig.repeatNum, and anything else leaves it unchanged.
     */
    init {
        Logger.i("HomePageKingKong --> ", "--init--")
        try {
            val repeatNum: String? = MMKV.mmkvWithID("APP_CONFIG_FILE")
                .decodeString("kkDynamicIconPlayNum", "3")
            repeatNum?.let {
                val num = it.toIntOrNull()
                Logger.d("HomePageKingKong --> ", "repeatNum is  $num")
                num?.let { nums ->
                    if (nums > 0) {
                        RepeatConfig.repeatNum = nums
                    }
                }
            }
        } catch (e: NumberFormatException) {
            Logger.e("HomePageKingKong --> ", "repeatNum is not a number! ${e.message}")
        } catch (e: Exception) {
            Logger.e("HomePageKingKong --> ", "repeatNum get failed!")
        }
    }

    /**
     * Adapter for the king kong entries
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        // One adapter instance is shared by every view holder this component creates.
        KingKongClientShowAdapter()
    }

    /**
     * decoration to paddings
     */
    val spacingDecoration = GridSpacingDecoration()

    /**
     * Both references are kept here so that the payload branches and the red-dot callback can post
     * work onto the outer list later.
     */
    override fun attach(
        recyclerView: RecyclerView,
        invokeExposure: () -> Unit
    ) {
        this.recyclerView = recyclerView
        this.exposureCallback = invokeExposure

        // 注册
        recyclerView.adapter?.registerAdapterDataObserver(dataObserver)
    }

    override fun detach(recyclerView: RecyclerView) {
        // Must mirror attach on the same list, or the observer and its reference to this component
        // stay attached to the adapter.
        recyclerView.adapter?.unregisterAdapterDataObserver(dataObserver)
        this.recyclerView = null
        this.exposureCallback = null
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder2<*>
        Logger.i("HomePageKingKong --> ",
            "onBindViewHolder -> position = $position ")
        val binding = holder.binding as KingkongFloorEnterBinding
        val context = binding.root.context
        ensureMarginOrPadding(binding, context)
        // Column count: 5 by default, and 10 on a pad only when the network state value equals 2;
        // for example, a phone always gets 5 whatever the network state.
        var rowNum = 5
        if (DeviceUtils.isPad()) {
            rowNum = if (NetworkStateHolder.networkStateLiveData.value == 2) {
                10
            } else {
                5
            }
        }
        // A GridLayoutManager is made only on the first bind; later binds reuse it and just change
        // its span count below.
        if (binding.rvKingkongEnter.layoutManager !is GridLayoutManager) {
            Logger.d("HomePageKingKong --> ",
                "onBindViewHolder -> layoutManager is null ")
            binding.rvKingkongEnter.layoutManager = GridLayoutManager(binding.root.context,
                rowNum)
        }
        // The same decoration object is removed before it is added again, so rebinding never
        // stacks duplicate spacing.
        if (binding.rvKingkongEnter.itemDecorationCount != 0) {
            binding.rvKingkongEnter.removeItemDecoration(spacingDecoration)
        }
        binding.rvKingkongEnter.addItemDecoration(spacingDecoration)
        spacingDecoration.spanThreshold = rowNum
        (binding.rvKingkongEnter.layoutManager as GridLayoutManager).spanCount= rowNum
    }

    override fun bindViewHolderWithPayloads(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        holder as BindingViewHolder2<*>
        Logger.d(
            "HomePageKingKong --> ",
            "payloads = ${payloads.getOrNull(0)}"
        )
        // Only the first payload selects a branch; an unknown or missing key falls back to a full
        // bind.
        when (payloads.getOrNull(0)) {
            "kkPlayAnimatorCold" -> {
                Logger.d("HomePageKingKong --> ",
                    "kkPlayAnimatorCold-> showDataList size = ${showDataList.size}" +
                            " homeShelfDataLoadComplete = $homeShelfDataLoadComplete")
                // Both animation branches need entries to show and the gate flag set before they
                // post anything.
                if (showDataList.isEmpty() || !homeShelfDataLoadComplete) {
                    return
                }
                val channel = TabUtil.currentTabId
                Logger.d("HomePageKingKong --> ",
                    "KingKongItemImplForHomePage-> channel = $channel")
                if (!hiboardChannels.contains(channel)) {
                    return
                }
                val binding =
                    holder.binding as KingkongFloorEnterBinding
                recyclerView?.apply {
                    // The task is posted to the outer list, so it runs after the current bind and
                    // layout pass.
                    post(FloorBindTask(this@KingKongFloorComponent, binding))
                } ?: return
            }

            "kkPlayAnimatorHot" -> {
                Logger.d("HomePageKingKong --> ",
                    "kkPlayAnimatorHot-> showDataList size = ${showDataList.size}" +
                            " homeShelfDataLoadComplete = $homeShelfDataLoadComplete")
                if (showDataList.isEmpty() || !homeShelfDataLoadComplete) {
                    return
                }
                val binding =
                    holder.binding as KingkongFloorEnterBinding
                recyclerView?.apply {
                    post(FloorEnterRunnable(this@KingKongFloorComponent, binding))
                } ?: return
            }

            "kkRefreshUIHasNoData" -> {
                Logger.d("HomePageKingKong --> ", "refreshUI -> data is empty!")
                val binding =
                    holder.binding as KingkongFloorEnterBinding
                val context = binding.root.context
                // With no entries, the container is collapsed to zero size with no margins and
                // hidden; if layoutParams is null, NullLayoutParamsCastException is thrown.
                if (showDataList.isEmpty()) {
                    val container = binding.flRvContainer
                    container.setMargins(0, 0, 0, 0)
                    val lp = container.layoutParams?: throw NullLayoutParamsCastException()
                    lp.width = 0
                    lp.height = 0
                    container.layoutParams = lp
                    container.visibility = View.GONE
                } else {
                    ensureMarginOrPadding(binding, context)
                }
            }

            "kkRefreshUIHasData" -> {
                Logger.d("HomePageKingKong --> ", "refreshUI -> data is not empty!")
                val binding =
                    holder.binding as KingkongFloorEnterBinding
                // Layout is restored only when the container is not visible, so a floor that is
                // already shown is not laid out again.
                if (binding.flRvContainer.visibility != View.VISIBLE) {
                    val context = binding.root.context
                    ensureMarginOrPadding(binding, context)
                }
            }

            else -> {
                bindViewHolder(holder, position)
            }
        }
    }

    override fun recycleViewHolder(holder: RecyclerView.ViewHolder) {
        holder as BindingViewHolder2<*>
    }

    /**
     * Create view holder for binding.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<KingkongFloorEnterBinding>(
            LayoutInflater.from(parent.context),
            R.layout.kingkong_floor_enter,
            parent,
            false,
        )
        // The scroll listener receives this component, so it can reach the shared state when
        // entries scroll into view.
        binding.rvKingkongEnter.addOnScrollListener(KingKongFloorExposureScrollListener(this))
        // With the item animator set to null, inner-list changes are not animated.
        binding.rvKingkongEnter.itemAnimator = null
        binding.rvKingkongEnter.adapter = adapter
        return BindingViewHolder2(binding)
    }

    override fun submitModels(
        models: List<UniformModel>,
        ef: (id: String) -> Unit
    ) {
        Logger.d("HomePageKingKong --> ", "setNewData and list.size = ${models.size}")
        // Fewer than 5 models gives an empty floor; otherwise 5 to 9 models keep the first 5 and
        // 10 or more keep the first 10, so 7 models give 5 entries and 12 give 10.
        showDataList = if (models.size < 5) {
            emptyList()
        } else {
            // Every model is mapped before the list is cut down, and the cut copy is mutable so it
            // is separate from the mapped list.
            val shelfData = models.mapTo(ArrayList(models.size)) {
                KKUniformModel(
                    it.baseInfo?.relativeId,
                    it.launchInfo?.positionInfo?.expectIndex.toString(),
                    it.iconInfo?.presentInfo?.serviceName,
                    it.iconInfo?.presentInfo?.iconUrl,
                    it.iconInfo?.presentInfo?.dynamicIconUrl,
                    it.linkInfo,
                    iconInfo = it.iconInfo,
                )
            }
            val rowNum = when {
                models.size >= 10 -> 10
                models.size >= 5 -> 5
                else -> 0
            }
            shelfData.subList(0, rowNum).toMutableList()
        }
        adapter.submitList(showDataList)

        // The keys passed to ef are the payload strings that bindViewHolderWithPayloads handles,
        // which is how the floor is collapsed or shown again.
        if (showDataList.isEmpty()) {
            // 更新UI显示-数据为空的样式
            ef("kkRefreshUIHasNoData")
        } else {
            // 主动更新UI为显示状态
            ef("kkRefreshUIHasData")
            // The decoration is told the entry count only when entries exist; an empty floor
            // leaves the previous count in place.
            spacingDecoration.itemCount = showDataList.size
            // Ignores the store result and reads back the usable operations for the kingkong
            // location, replaces the adapter's operation list and posts a full refresh onto the
            // outer list.
            val callback = { _: Boolean ->
                RedDotManager.getUseableOpreationInf("service_center_kingkong",
                    { list -> adapter.operationList = ArrayList(list.orEmpty()); recyclerView?.post { adapter.notifyDataSetChanged() } })
                Unit
            }
            SystemUtils2.createScope(AppConstants.handler).launch {
                // All submitted models are parsed for red dots, including those cut from the
                // displayed list.
                parseKingKongRedDot(models, callback)
            }
        }
    }

    /**
     * Shows the container again and sets its spacing. Side padding is 24dp on Tahiti-open,
     * pad-vertical or pad devices, 16+8=24dp in card mode three, and 16dp otherwise. Icon padding
     * is 10dp, 8dp or 4dp, and the Tahiti check comes first, so a device that matches both the
     * Tahiti and pad checks gets 10dp.
     */
    fun ensureMarginOrPadding(
        binding: KingkongFloorEnterBinding,
        context: Context
    ) {
        val container = binding.flRvContainer
        container.visibility = View.VISIBLE
        // 横向内边距
        val horizontalPadding = if (DeviceUtils.isTahitiAndOpenStateOrPadVertical(context) ||
            DeviceUtils.isPad()
        ) {
            context.dp2px(24f)
        } else if (HiboardUtils.isCardModeThree()) {
            context.dp2px(16f) + context.dp2px(8f)
        } else {
            context.dp2px(16f)
        }

        // 图标横向间距
        val iconHPadding = if (DeviceUtils.isTahitiAndOpenStateOrPadVertical(context)) {
            context.dp2px(10f)
        } else if (DeviceUtils.isPad()) {
            context.dp2px(8f)
        } else {
            context.dp2px(4f)
        }

        container.apply {
            setMargins(0, context.dp2px(2f), 0, 0)
            setPaddingRelative(horizontalPadding, 0, horizontalPadding, 0)
            // A container without layout params throws here instead of being resized.
            val lp= container.layoutParams ?: throw NullLayoutParamsCastException()
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            container.layoutParams = lp
            container.visibility = View.VISIBLE
        }

        binding.rvKingkongEnter.setPaddingRelative(iconHPadding, 0, iconHPadding, 0)
    }

    /**
     * Collects the red-dot operations of the kingkong entries (material format "100-5-0") and
     * stores them for the kingkong location; [callback] gets the store result. order counts every
     * model, skipped ones too, so entries keep their original positions.
     */
    private fun parseKingKongRedDot(models: List<UniformModel>, callback: (Boolean) -> Unit) {
        val list = ArrayList<OperationInfo>()
        models.forEachIndexed { order, uniformModel ->
            if (uniformModel.baseInfo?.materialFormat != "100-5-0") return@forEachIndexed
            // The material content is round-tripped through JSON into ActivityInfo. A
            // serialization failure is only logged and leaves the text empty.
            val str = try {
                uniformModel.iconInfo?.materialContent?.toJson(MaterialContent::class.java) ?: ""
            } catch (e: Exception) {
                LogUtils.e("toJson,error Exception!$e")
                ""
            }
            // A model whose content cannot be parsed back into an ActivityInfo is skipped.
            val activityInfo = MoshiUtils.fromJson<ActivityInfo>(str, ActivityInfo::class.java) ?: return@forEachIndexed
            val original = uniformModel.baseInfo?.relativeId
            val id = activityInfo.id
            activityInfo.location = "service_center_kingkong"
            // An operation is stored only when both the model's relative id and the activity id
            // are non-empty; the location is set on the activity either way.
            if (!original.isNullOrEmpty() && !id.isNullOrEmpty()) {
                list.add(OperationInfo(id, "service_center_kingkong", original, activityInfo, 0, 0, 0L, 0L, order))
            }
        }
        // 启动协程保存红点数据
        SystemUtils2.createScope(Dispatchers.IO).launch {
            // The whole list, even an empty one, is handed over for the kingkong location; if the
            // operation module or its manager is null, the callback is never called.
            RedDotHelper.getOperationModule()?.manager?.updateOperationListByBiz("service_center_kingkong", list, callback)
        }
    }
}
