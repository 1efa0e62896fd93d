/*
 * Turns a list of KKUniformModel entries into RecyclerView tiles, each with an icon, a service
 * name, an optional red-dot or text badge, exposure-tracking data, and press and click handling.
 * ListAdapter diffs the items with KingKongDiffCallback, and lists passed to submitList(List) also
 * get a DecorationInvalidator commit callback. Both onBindViewHolder and buildEventParams look up
 * the item's relative id in operationList through RedDotManager: binding picks the badge from the
 * operation's notice type, and event building turns the operation into JSON. The RecyclerView is
 * held only while the adapter is attached, and the DI container is resolved lazily.
 */
package unnamed;

import kotlin.LazyKt;
import org.kodein.di.DIAware;
import org.kodein.di.DIContext;
import org.kodein.di.DITrigger;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.click.AnimatorHelper;
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.KKUniformModel;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.KingkongClientshowItemBinding;
import com.hihonor.servicecardcenter.reddot.event.RedDotOperationEvent;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.reddot.bean.ActivityInfo;
import com.hihonor.servicecore.reddot.bean.RedDotOperation;
import com.hihonor.servicecore.reddot.model.database.model.OperationInfo;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.hihonor.uikit.hweventbadge.widget.HwEventBadge;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import org.kodein.di.DI;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class KingKongClientShowAdapter extends ListAdapter<KKUniformModel, KingKongClientShowAdapter.KingKongViewHolder> implements DIAware {

    /**
     * Resolved once, on the first getDi call, through DiInitializer; every later call returns the
     * same DI instance.
     */
    public final Lazy diLazy = LazyKt.lazy(DiInitializer.INSTANCE);

    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView; cleared on
     * detach so the adapter drops its reference to the view.
     */
    public RecyclerView recyclerView;

    /**
     * Badge operations passed to RedDotManager on every lookup by relative id, both when binding
     * and when building events; the list starts empty, and a change to it shows only in items
     * bound afterwards.
     */
    public ArrayList<OperationInfo> operationList = new ArrayList<>();

    @Override
    public final DIContext<?> getDiContext() {
        DefaultKeyHolder keyHolder = DefaultKeyHolder.INSTANCE;
        // Always returns DefaultKeyHolder's shared default key, whatever state the adapter is in.
        return DefaultKeyHolder.DEFAULT_KEY;
    }

    @Override
    public final DI getDi() {
        return (DI) diLazy.getValue();
    }

    @Override
    public final DITrigger getDiTrigger() {
        return null;
    }

    public KingKongClientShowAdapter() {
        // The diff callback lets ListAdapter work out which items changed when a new list arrives.
        super(new KingKongDiffCallback());
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public final KingKongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Logger.Companion logger = Logger.Companion;
        logger.d("HomePageKingKong --> ", "onCreateViewHolder viewType is " + viewType);
        
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        KingkongClientshowItemBinding binding = (KingkongClientshowItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                com.hihonor.servicecenter.feature_kingkong.R.layout.kingkong_clientshow_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new KingKongViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(KingKongViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Logger.Companion logger = Logger.Companion;
        String message = "onBindViewHolder position = " + position;
        logger.d("HomePageKingKong --> ", message);
        // Read from the current list, so position must be below getItemCount(), which is that
        // list's size.
        KKUniformModel uniformModel = getCurrentList().get(position);
        
        KingkongClientshowItemBinding binding = holder.binding;
		
        ExposureConstraintLayout kkExposureRoot = binding.kkExposureRoot;
        Intrinsics.checkNotNullExpressionValue(uniformModel, "uniformModel");
        // Event type 0 is used for exposure; buildEventParams also reads operationList, so the map
        // reflects the badge cache at bind time.
        LinkedHashMap<String, String> eventParams = buildEventParams(0, uniformModel, position);
        kkExposureRoot.setExposureBindData(eventParams);
        kkExposureRoot.setItemType("kingkongclient");
        kkExposureRoot.setExposurePercent(1);

        String roundIconUrl = uniformModel.getDynamicIconUrl();
        String iconUrl = uniformModel.getIconUrl();

        // TextUtils.isEmpty is true for both null and "", so a present dynamic URL wins and is
        // loaded together with the model; otherwise the plain icon URL is loaded with null in
        // place of the model. For example, a dynamic URL of "" with an icon URL of "a" loads "a".
        if (!TextUtils.isEmpty(roundIconUrl)) {
            RepeatConfig loader = RepeatConfig.INSTANCE;
            HwImageView ivKkClientIcon = binding.ivKkClientIcon;
            Intrinsics.checkNotNullExpressionValue(ivKkClientIcon, "ivKkClientIcon");
            loader.loadImage(roundIconUrl, ivKkClientIcon, uniformModel);
        } else {
            RepeatConfig loader = RepeatConfig.INSTANCE;
            HwImageView ivKkClientIcon = binding.ivKkClientIcon;
            Intrinsics.checkNotNullExpressionValue(ivKkClientIcon, "ivKkClientIcon");
            loader.loadImage(iconUrl, ivKkClientIcon, null);
        }
        
        binding.kkServicename.setText(uniformModel.getServiceName());
        String relativeId = uniformModel.getRelativeId();
        RedDotManager redDotManager = RedDotManager.INSTANCE;
        OperationInfo operationInfo = redDotManager.getKingKongRedDotByCache(relativeId, operationList);
 
        // With no operation, the badges are cleared, because a recycled holder may still show the
        // badge of the item it was bound to before.
        if (operationInfo == null) {
            KkEventBadgeUtil.INSTANCE.removeKkBadges(binding);
        } else {
            ActivityInfo activityInfo = operationInfo.getActivityInfo();
            // A null activity info, or a notice type other than "0" or "1", leaves both badge
            // views exactly as they were.
            if (activityInfo != null) {
				RedDotOperation content = activityInfo.getActivityContent();
                // Notice type "0" hides the text badge (GONE) and shows the event badge as a
                // single red dot.
                if (Intrinsics.areEqual(content != null ? content.getNoticeType() : null, "0")) {
                    // red dot badge
                    ((View) binding.tvTextBadge).setVisibility(View.GONE);
                    HwEventBadge eventBadge = binding.hweventbadgeImageView;
                    eventBadge.setVisibility(View.VISIBLE);
                    eventBadge.setMode(1);
                    eventBadge.setCount(1);
                    eventBadge.setBackgroundColor(binding.getRoot().getContext().getColor(R.color.magic_badge_red));
                    logger.d("KKEventBadgeUtil", "KKEventBadgeUtil-> setKKIconBadgeDot executed!");
                }
                else {
                	RedDotOperation noticeContent = activityInfo.getActivityContent();
                    // Notice type "1" selects the text badge; the content is read again for each
                    // check, and a null content at any point turns the whole branch into a no-op.
                    if (Intrinsics.areEqual(noticeContent != null ? noticeContent.getNoticeType() : null, "1")) {
                        RedDotOperation textContent = activityInfo.getActivityContent();
                        if (textContent != null) {
                            String badgeText = textContent.getText();
                            // A null text skips this branch; an empty text still hides the event
                            // badge but leaves the text badge unchanged.
                            if (badgeText != null) {
                                // text badge
                                binding.hweventbadgeImageView.setVisibility(View.GONE);
                                if (badgeText.length() > 0) {
                                    // When the same text is already visible, nothing is touched,
                                    // so a rebind does not blank the badge. Otherwise the text is
                                    // set while the badge is INVISIBLE, which keeps it in the
                                    // layout but undrawn, and BadgeLayoutRunnable is posted to run
                                    // later on the view's message queue.
                                    if (Intrinsics.areEqual(((TextView) binding.tvTextBadge).getText(), badgeText)
                                            && ((View) binding.tvTextBadge).getVisibility() == View.VISIBLE) {
                                        logger.d("KKEventBadgeUtil",
                                                "setKKIconBadgeText-> text not change, we need not change");
                                    } else {
                                        ((View) binding.tvTextBadge).setVisibility(View.INVISIBLE);
                                        ((TextView) binding.tvTextBadge).setText(badgeText);
                                        ((View) binding.tvTextBadge).post(new BadgeLayoutRunnable(binding));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        View itemView = holder.itemView;
        ExposureConstraintLayout zoomTarget = holder.binding.kkExposureRoot;
        Intrinsics.checkNotNullExpressionValue(zoomTarget, "holder.binding.kkExposureRoot");
        // Animates the tile root rather than the item view; the listener returns false, so the
        // item view still handles the touch and fires its click listener.
        itemView.setOnTouchListener(new ZoomTouchListener(zoomTarget));

        // A new click listener is set on every bind and captures this model, this adapter, the
        // holder and the bind-time position.
        holder.itemView.setOnClickListener(new KingKongClickListener(uniformModel, this, holder, position));
    }

    @Override
    public final void submitList(List list) {
        // ListAdapter runs the DecorationInvalidator once the new list has been committed as the
        // current list, so it sees the updated items.
        super.submitList(list, new DecorationInvalidator(this));
    }

    @Override
    public final int getItemCount() {
        // Matches ListAdapter's own count; an empty or never-submitted list gives 0.
        return getCurrentList().size();
    }

    /**
     * Press feedback for one tile: it starts and stops the click animation on zoomView and never
     * consumes the event.
     */
    public final class ZoomTouchListener implements View.OnTouchListener {
        
        public final View zoomView;

        public ZoomTouchListener(View zoomView) {
            this.zoomView = zoomView;
        }

        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            // A null event yields null, which matches none of the branches below.
            Integer action = event != null ? Integer.valueOf(event.getAction()) : null;

            // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; getAction keeps the
            // pointer-index bits, so move and secondary-pointer events match none of these and
            // change nothing.
            if (action != null && action.intValue() == 0) {
                AnimatorHelper helper = AnimatorHelper.INSTANCE;
                Context context = zoomView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "zoomView.context");
                helper.startItemClickAnim(context, zoomView);
            } else if (action != null && action.intValue() == 1) {
                AnimatorHelper helper = AnimatorHelper.INSTANCE;
                Context context = zoomView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "zoomView.context");
                helper.stopItemClickAnim(context, zoomView);
            } else if (action != null && action.intValue() == 3) {
                // A cancel clears the animation instead of playing the release animation.
                zoomView.clearAnimation();
            }

            return false;
        }
    }

	public static final class KingKongViewHolder extends RecyclerView.ViewHolder {
        
		public final KingkongClientshowItemBinding binding;
		
        public KingKongViewHolder(KingkongClientshowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
     }

    /**
     * Builds the ordered map for exposure events: fixed page identifiers, the 1-based position,
     * model fields with null replaced by "", and operation_info as JSON of the cached badge
     * operation, or "" when there is no operation or serialisation fails.
     */
    public final LinkedHashMap<String, String> buildEventParams(int eventType, KKUniformModel model, int position) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("event_type", String.valueOf(eventType));
        // Page identifiers that are the same for every tile.
        params.put("tp_id", "SB7");
        params.put("tp_name", "home_new_page");
        params.put("floor", "20");
        // The adapter position is 0-based and the event value 1-based, so position 2 becomes "3".
        params.put("position", String.valueOf(position + 1));
        
        String expectIndex = model.getExpectIndex();
        if (expectIndex == null) {
            expectIndex = "";
        }
        
        params.put("expect_index", expectIndex);
        String relativeId = model.getRelativeId();
        if (relativeId == null) {
            relativeId = "";
        }
        
        params.put("kingkong_id", relativeId);
        String serviceName = model.getServiceName();
        if (serviceName == null) {
            serviceName = "";
        }
        
        params.put("kingkong_name", serviceName);
        String relativeId2 = model.getRelativeId();
        // Same cache lookup as in onBindViewHolder, using the raw relative id before any
        // defaulting.
        OperationInfo kingKongRedDotByCache = RedDotManager.INSTANCE.getKingKongRedDotByCache(relativeId2, operationList);
        String obj = "";
        // Both a cached operation and a non-null relative id are needed; if either is missing,
        // operation_info stays "".
        if (kingKongRedDotByCache != null && relativeId2 != null) {
            MoshiUtils moshiUtils = MoshiUtils.INSTANCE;
            RedDotOperationEvent redDotOperationEvent = new RedDotOperationEvent();
            String id = kingKongRedDotByCache.getId();
            if (id == null) {
                id = "";
            }
            
            redDotOperationEvent.setActivityId(id);
            String location = kingKongRedDotByCache.getLocation();
            if (location == null) {
                location = "";
            }
            
            redDotOperationEvent.setLocation(location);
            ActivityInfo activityInfo = kingKongRedDotByCache.getActivityInfo();
            String activityType = "";
            
            // Stays "" when activityInfo is null, and a null activity type is also turned into "";
            // the event's notice type is filled from this activity type.
            if (activityInfo != null && (activityType = activityInfo.getActivityType()) == null) {
                activityType = "";
            }
            
            redDotOperationEvent.setNoticeType(activityType);
            String relativeId3 = kingKongRedDotByCache.getRelativeId();
            if (relativeId3 == null) {
                relativeId3 = "";
            }
            
            redDotOperationEvent.setRelativeId(relativeId3);
            
            // Reuses the service name already defaulted to "" above.
            redDotOperationEvent.setKkName(serviceName);
            try {
                // Serialised with the shared Moshi builder; on any exception the error is logged
                // and operation_info stays "", and a null result is treated the same way.
                String json = moshiUtils.getMoshiBuild().adapter(RedDotOperationEvent.class).toJson(redDotOperationEvent);
                if (json != null) {
                    obj = json;
                }
            } catch (Exception e) {
                LogUtils.Companion.e("toJson error!" + e);
            }
        }
        params.put("operation_info", obj);
        return params;
    }

}
