/*
 * Shows a shelf's mini-game icons in a RecyclerView, either none or exactly four. Callers set
 * shelfModel, miniGameModels and selectedPosition before binding, and onBindViewHolder reads them
 * to fill each icon and attach its click, exposure and long-press handlers. The managers come from
 * the application's Kodein container, and the lazily built IconServiceClickHandler wraps them for
 * the press animation and the pop menu. exposureCallback draws an item view into a bitmap and
 * opens that menu for the model at the given position.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryItemSubjectIconBinding
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.MiniGameModel
import com.hihonor.servicecenter.feature_mainpage.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.bind
import unnamed.SmallGameManager
import com.hihonor.servicecardcenter.contract.fastapp.IFastAppManager

class IconServiceAdapter(private val activity: FragmentActivity, private val rootView: ViewGroup) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DIAware {
        /**
         * Taken from the application, which must implement DIAware or the cast throws; the
         * instance() delegates below resolve through it on first access.
         */
        override val di by lazy{
            (AppContext.getApplication() as DIAware).di
        }
        var shelfModel: HomeShelfModel? = null
        var miniGameModels: List<MiniGameModel> = emptyList()
        /**
         * The value -1 means nothing is selected; binding passes selectedPosition + 1, so that
         * case reaches bindProperties as 0.
         */
        var selectedPosition: Int = -1

        private val fastServiceManager: BlurFragmentHost          by instance()
        private val mSmallGameManager:  SmallGameManager        by instance()

        /**
         * Built on first use, and building it also resolves both injected managers.
         */
        private val iconBinder by lazy {
            IconServiceClickHandler(
                fastServiceManager,
                mSmallGameManager

            )
        }
        /**
         * Returns true whether or not a model exists at position; when there is none, nothing is
         * drawn or shown. The shelfModel used here is the lambda argument, which shadows the
         * adapter property of the same name.
         */
        val exposureCallback: (Int, View, HomeShelfModel) -> Boolean =
            { position, itemView, shelfModel ->
                miniGameModels.getOrNull(position)?.let { miniGameModel ->
                    // 将 itemView 绘制成 Bitmap，失败时为 null
                    val bitmap = try {
                        // createBitmap throws when the view has zero width or height, for example
                        // before layout; the catch then yields a null bitmap, and the menu is
                        // still shown.
                        Bitmap.createBitmap(itemView.width, itemView.height, Bitmap.Config.ARGB_8888)
                            .also { itemView.draw(Canvas(it)) }
                    } catch (e: Exception) {
                        LogUtils.e("viewToBitmap(), Exception = $e")
                        null
                    }
                    IconServiceClickUtils.showMiniGamePopMenu(
                        bitmap, iconBinder, miniGameModel, itemView, rootView, IconServiceUtils.mapLayoutType(shelfModel.category, miniGameModel)
                    )
                }
                true
            }

        class IconViewHolder(val binding: CategoryItemSubjectIconBinding) :
            RecyclerView.ViewHolder(binding.root)

        class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

        override fun getItemViewType(position: Int): Int {
            return when {
                // Type 1 builds an IconViewHolder, and -1 falls back to an EmptyViewHolder.
                miniGameModels.getOrNull(position) != null -> 1
                else -> -1
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is IconViewHolder) {
                val item = miniGameModels.getOrNull(position) ?: return // item为空直接return
                // Returning early leaves a recycled holder showing whatever it was last bound to.
                val shelfModel = shelfModel ?: return

                // The indices are passed 1-based: at position 2 with displayedIdx 0 and
                // selectedPosition -1, the call gets 3, 1, 3, the layoutType string and 0.
                item.bindProperties(
                    shelfModel.category, position + 1,
                    shelfModel.displayedIdx + 1,
                    position + 1,
                    shelfModel.layoutType?.toString(),
                    selectedPosition + 1
                )
                // 加载图片
                holder.binding.setPicIconSmallUrl(item.uniformModel.iconInfo?.presentInfo?.iconUrl)
                // Falls back to an empty name when any link in the chain is null.
                holder.binding.tvIconName.text = item.uniformModel.iconInfo?.presentInfo?.serviceName?:""
                val params =
                    IconServiceClickUtils.buildIconExposureParams(item.uniformModel, shelfModel, position, position)
                // 点击处理
                holder.binding.root.setOnClickListener(MiniGameClickListener(item, params))
                // 曝光
                holder.binding.iconExposureRoot.exposureBindData = item // 绑定数据对象
                holder.binding.iconExposureRoot.exposurePercent = 1 // 设置曝光阈值
                // The position is captured at bind time, not read when the long press happens.
                holder.binding.root.setOnLongClickListener(
                    ShelfLongClickListener(this, position, holder, shelfModel)
                )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when {
                viewType == 1 -> {
                    IconViewHolder(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            CategoryItemSubjectIconBinding.bind(
                                RecommendCategoryFragment.layoutRegistry.obtainView(
                                    parent,
                                    R.layout.category_item_subject_icon,
                                    4
                                )
                            )
                        } else {
                            Logger.d(
                                "IconServiceViewCache",
                                "getSubjectGameItem create new subject game item binding."
                            )
                            CategoryItemSubjectIconBinding.inflate(
                                LayoutInflater.from(parent.context)
                            )
                        }
                    ).apply {
                        // Set once per holder at creation, so the press animation survives
                        // rebinding, unlike the click listeners that onBindViewHolder sets on each
                        // bind.
                        binding.root.setOnTouchListener(iconBinder.ClickAnimTouchListener(binding.ivIcon))

                    }

                }

                else -> {
                    // A bare, empty View fills positions that have no model.
                    EmptyViewHolder(View(parent.context))
                }
            }
        }

        override fun getItemCount(): Int {
            // All or nothing: 3 models give 0 items, while 7 models give 4 and only the first four
            // are shown.
            return if (miniGameModels.size < 4) {
                0
            } else {
                4
            }
        }
    }
