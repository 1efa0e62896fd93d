/*
 * RecyclerView adapter that shows a fixed number of fast-app slots: positions within apps bind an
 * app, and later positions bind an empty placeholder. This works because getItemCount returns the
 * device slot limit rather than the list size. addApp appends to apps and rebinds the slot it
 * fills, while onItemMove reorders apps during a drag and rebinds every slot. Each real item gets
 * the shared touch animator, an icon load, a click listener and the optional onViewBound callback.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.click.AnimatorHelper;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.DiyFastappItemBinding;
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import com.hihonor.uikit.hwimageview.widget.HwImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 描述：自定义快应用列表的适配器
 */
public final class DiyFastAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemMoveListener {

    /**
     * Optional hook run with each real item's view after binding; placeholders never receive it.
     */
    public Function1<? super View, Unit> onViewBound;

    public final Context context;

    /**
     * The list passed to the constructor is kept by reference, so addApp and onItemMove change the
     * caller's list as well.
     */
    public List<FastApp> apps;

    public final OnDiyFastAppRemovedListener listener;

    /**
     * One instance is shared by all real items; placeholders have their touch listener cleared.
     */
    public final ItemTouchAnimator touchListener;

    /**
     * @param listener 回调接口
     */
    public DiyFastAppAdapter(Context context, List<FastApp> list, OnDiyFastAppRemovedListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.context = context;
        this.apps = list;
        this.listener = listener;
        this.touchListener = new ItemTouchAnimator();
    }

    public final class DiyFastAppViewHolder extends RecyclerView.ViewHolder {
        public DiyFastappItemBinding binding;
        public final AnimatorSet animatorSet;

        public void bind(FastApp data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");

            // An empty serviceId marks a placeholder slot, as built in onBindViewHolder. It shows
            // permanentBottom and hides the description and edit state.
            if (data.getServiceId().length() == 0) {
                this.binding.setVariable(8192003, data);
                this.binding.setIsEmptyData(true);
                this.binding.fastAppDesc.setVisibility(View.GONE);
                this.binding.permanentBottom.setVisibility(View.VISIBLE);
                this.binding.editState.setVisibility(View.GONE);
                // Applies the bound variables now instead of at the next frame, so the item is
                // complete when it is drawn.
                this.binding.executePendingBindings();
            } else {
                this.binding.setVariable(8192003, data);
                this.binding.setIsEmptyData(false);
                this.binding.fastAppDesc.setVisibility(View.VISIBLE);
                this.binding.permanentBottom.setVisibility(View.GONE);
                this.binding.executePendingBindings();
                DiyFastappItemBinding itemBinding = this.binding;
                // The LinkedHashMap keeps the exposure keys in insertion order. A null service
                // name, brand name, algo trace id or algo id is sent as an empty string.
                Map exposureMap = (Map) (new LinkedHashMap());
                exposureMap.put("tp_id", "SA4");
                exposureMap.put("tp_name", "featured_icon_service_edit_page");
                exposureMap.put("floor", "15");
                exposureMap.put("service_id", data.getServiceId());
                String emptyValue = "";
               String quickAppId = data.getServiceName();
                exposureMap.put("service_name",quickAppId != null ? quickAppId : emptyValue );
                 exposureMap.put("category_code", data.getCategoryId());
                quickAppId = data.getBrandName();
                exposureMap.put("brand_name", quickAppId != null ? quickAppId : emptyValue );
                // position is zero-based, so the first slot reports "1".
                exposureMap.put("position", String.valueOf(position+1));
                exposureMap.put("service_source", "0");
                exposureMap.put("event_type", "0");
                Collection<?> actions = data.getActionlist();
                boolean isBaiduSwan = false;
                // package_name is added only when the first action's package equals the fixed
                // string. A null or empty action list leaves it out.
                if (actions != null && !actions.isEmpty()
                        && Intrinsics.areEqual(data.getActionlist().get(0).getPkgName(), "com.baidu.swan")) {
                    isBaiduSwan = true;
                }

                if (isBaiduSwan) {
                    exposureMap.put("package_name", "com.baidu.swan");
                }

                quickAppId = data.getAlgoTraceId();
                exposureMap.put("algo_trace_id", quickAppId != null ? quickAppId : emptyValue );
                quickAppId = data.getAlgoId();
                exposureMap.put("algo_id", quickAppId != null ? quickAppId : emptyValue );
                itemBinding.exposureLinearLayout.setExposureBindData(exposureMap);
            }

        }

        public DiyFastAppViewHolder(DiyFastappItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.animatorSet = new AnimatorSet();
        }
    }

        /**
         * 添加 FastApp 到应用程序列表中
         *
         * @param app 要添加的 FastApp
         * @return 返回操作结果:
         *          1: FastApp 添加成功
         *          2: FastApp 已存在，无需重复添加
         *          3: FastApp 达到最大限制，无法添加更多
         */
        public final int addApp(FastApp app) {
            // 检查 FastApp 是否已存在
            if (this.apps.contains(app)) {
                // 记录日志信息
                Logger.Companion.i("DiyFastAppHelperAdapter", "onDiyFastAppAdd fastApp exist");
                // Duplicate detection relies on FastApp's equals, called through List.contains.
                return 2; // 返回已存在的结果
            }

            // 获取当前已有 FastApp 的数量
            int size = this.apps.size();
            // Follows the same limit rule as getItemCount, so once apps fills every slot the
            // result is 3.
            int limit = 5;

            try {
                // 根据设备类型设置 FastApp 的最大限制
                DeviceUtils utils = DeviceUtils.INSTANCE;
                limit = utils.isOpenTahitiOrPad() ? 11 :
                        utils.isOpenTahitiOrPad() ? 6 : 9;
            } catch (Throwable t) {
                // 捕获异常并记录日志
                Logger.Companion.e("FastAppUtils", "FastAppUtils get fastAppDiyMaxCount error " + t);
            }

            // 检查是否达到最大限制
            if (size >= limit) {
                // 记录日志信息
                Logger.Companion.i("DiyFastAppHelperAdapter", "onDiyFastAppAdd fastApp max limit");
                return 3; // 返回达到最大限制的结果
            }

            // 添加 FastApp
            this.apps.add(app);
            // 通知数据发生变化
            this.notifyItemChanged(this.apps.size() - 1);
            // The slot count stays fixed, so the appended app is reported as a change to the slot
            // it now fills. For example, with 3 apps the new one lands at index 3 and replaces
            // that placeholder.
            this.notifyItemRangeChanged(this.apps.size() - 1, 1);

            return 1; // 返回添加成功的结果
        }


    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Equivalent to position < apps.size(): real apps fill the leading slots and the rest are
        // placeholders.
        if (position <= this.apps.size() - 1) {
            ((DiyFastAppAdapter.DiyFastAppViewHolder) holder).bind(this.apps.get(position), position);
            // The animator returns false, so the touch still reaches the click listener set below.
            holder.itemView.setOnTouchListener((v, event) -> this.touchListener.invoke(v, event));
            View iconViewRaw = holder.itemView.findViewById(com.hihonor.servicecenter.feature_fastapp.R.id.fastapp_icon);
            Intrinsics.checkNotNullExpressionValue(iconViewRaw, "holder.itemView.findView…eView>(R.id.fastapp_icon)");
            HwImageView iconView = (HwImageView) iconViewRaw;
            String iconUrl = ((FastApp) this.apps.get(position)).getPicIconSmallUrl();
            ImageLoader.load(iconView, iconUrl, options -> {
                // Placeholder and error both show the app-slot background; the icon has 8dp corners.
                options.setPlaceholder(com.hihonor.servicecenter.feature_fastapp.R.drawable.shape_fast_app_bg);
                options.setErrorHolder(com.hihonor.servicecenter.feature_fastapp.R.drawable.shape_fast_app_bg);
                options.setUseCorner(true);
                options.setCornerRadius(ContextExtendsKt.dp2px(this.context, 8.0F));
                return Unit.INSTANCE;
            });
            // The listener captures the position at bind time; onItemMove rebinds every slot so
            // each listener sees the new order.
            holder.itemView.setOnClickListener((View.OnClickListener) (new FastAppRemoveClickListener(this, position)));
            Function1 callback = this.onViewBound;
            if (callback != null) {
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                callback.invoke(itemView);
            }
        } else {
            DiyFastAppAdapter.DiyFastAppViewHolder viewHolder = (DiyFastAppAdapter.DiyFastAppViewHolder) holder;
            // A FastApp with an empty serviceId makes bind take its placeholder branch, where the
            // position -1 is not used.
            FastApp  fastApp = new FastApp("", "", "", "", "","-1","", "", "",  new ArrayList<>());
            viewHolder.bind(fastApp, -1);
            // Clearing the touch listener keeps recycled views from playing the press animation on
            // empty slots.
            holder.itemView.setOnTouchListener((View.OnTouchListener) null);
        }

    }

    public int getItemCount() {
        // Falls back to 5 slots when the device check throws. addApp uses the same rule for its
        // limit, so a full list fills every slot.
        int count = 5;

        try {
            DeviceUtils utils = DeviceUtils.INSTANCE;
            count = utils.isOpenTahitiOrPad() ? 11 : (utils.isOpenTahitiOrPad() ? 6 : 9);
        } catch (Throwable t) {
            Logger.Companion.e("FastAppUtils", "FastAppUtils get fastAppDiyMaxCount error " + t);
        }

        return count;
    }

    public int getItemViewType(int position) {
        // Separate view types keep real items and placeholders in different recycling pools,
        // though onCreateViewHolder inflates the same layout for both.
        return position < this.apps.size() ? 3 : 2;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                com.hihonor.servicecenter.feature_fastapp.R.layout.diy_fastapp_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");

        return (RecyclerView.ViewHolder) (new DiyFastAppAdapter.DiyFastAppViewHolder((DiyFastappItemBinding) binding));
    }

    /**
     * 处理应用程序列表中的项目移动事件
     *
     * @param from 源位置的索引
     * @param to   目标位置的索引
     */
    @Override
    public void onItemMove(int from, int to) {
        // 记录日志信息
        Logger.Companion.d("DiyFastAppHelperAdapter", "onMove");

        // 检查目标位置是否有效
        if (to < this.apps.size()) {
            // Reached only when to is inside apps; drags onto placeholder slots leave the list
            // unchanged.
            FastApp app = this.apps.get(from);

            // 根据移动方向处理项目
            if (from < to) {
                // 向下移动
                this.apps.add(to + 1, app); // 将项目添加到目标位置之后
                // Moving down: inserting at to + 1 first and then removing from leaves the app at
                // to. For example, [A, B, C] moved from 0 to 2 becomes [A, B, C, A] and then [B,
                // C, A].
                this.apps.remove(from); // 移除原位置的项目
            } else {
                // 向上移动
                this.apps.remove(from); // 移除原位置的项目
                // Moving up: removing first keeps to valid. For example, [A, B, C] moved from 2 to
                // 0 becomes [A, B] and then [C, A, B].
                this.apps.add(to, app); // 将项目添加到目标位置
            }

            // 通知数据发生变化
            this.notifyItemMoved(from, to);
            // Rebinding every slot refreshes the positions captured by the click listeners and the
            // exposure data.
            this.notifyItemRangeChanged(0, this.getItemCount());
        }
    }


    /**
     * Touch handler shared across items: a press starts the click animation, a cancel clears the
     * view's animation and a release stops the click animation. Other actions, such as moves, are
     * ignored.
     */
    public final class ItemTouchAnimator extends Lambda<Boolean> implements Function2<View, MotionEvent, Boolean> {

        public ItemTouchAnimator() {
            super(2);
        }

        // 重写接口方法
        @Override
        public Boolean invoke(View v, MotionEvent evt) {
            Intrinsics.checkNotNullParameter(v, "v");
            Intrinsics.checkNotNullParameter(evt, "event");

            // 根据事件类型处理不同的动作
            switch (evt.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 处理按下事件，启动点击动画
                    AnimatorHelper.INSTANCE.startItemClickAnim(context, v);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // 处理取消事件，清除动画
                    v.clearAnimation();
                    break;
                case MotionEvent.ACTION_UP:
                    // 处理抬起事件，停止点击动画
                    AnimatorHelper.INSTANCE.stopItemClickAnim(context, v);
                    break;
            }

            // 返回 false，表示事件未被消费
            return false;
        }
    }

}
