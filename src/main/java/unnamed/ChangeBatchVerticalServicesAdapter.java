/*
 * RecyclerView adapter for a grid of services taken from a ChangeBatchServiceGroup. The item count
 * follows the group's new data. Each bind pairs the new service at a position with the last
 * service at the same position and hands both to an IconServiceVerticalAnimationLayout. The bind
 * also sets the row height and divider, click, long-click and touch handling, and exposure data. A
 * payload bind carrying payloadKey only reapplies the height. The RecyclerView stored on attach
 * supplies the span count used for the divider.
 */
package unnamed;

import kotlin.LazyKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecenter.R;
import com.hihonor.servicecardcenter.commonui.R$id;
import com.hihonor.servicecardcenter.commonui.category.model.ChangeBatchServiceGroup;
import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedUIInfo;
import com.hihonor.servicecardcenter.commonui.category.widget.IconServiceVerticalAnimationLayout;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecore.utils.Logger;

import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

@SuppressLint("NotifyDataSetChanged")
public final class ChangeBatchVerticalServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Receives progress updates from item and open-button clicks, decides long clicks, and supplies
    * the exposure bind data for each service.
    */
   public final UiServiceActionHandler itemEventListener;
   public final String logTag = "ChangeBatchVerticalServicesAdapter";
   /**
    * When this string is the first payload, the bind only updates the item height.
    */
   public final String payloadKey = "payLoadUpdateItemHeight";
   /**
    * Applied to every item's layout params on both full and payload binds.
    */
   public int itemHeight;
   /**
    * Created once on first use through TouchListenerFactory and then shared by every item view.
    */
   public final Lazy touchListener = LazyKt.lazy(TouchListenerFactory.INSTANCE);
   public ChangeBatchServiceGroup batchServiceGroup;
   public UnifiedUIInfo unifiedUIInfo;
   /**
    * Set on attach and cleared on detach; while it is null, the span count is taken as 1.
    */
   public RecyclerView recyclerView;

   /**
    * Replaces the whole group and refreshes every item, since both the count and the old and new
    * pairs come from this group.
    */
   public final void updateData(ChangeBatchServiceGroup gameGroup) {
      Intrinsics.checkNotNullParameter(gameGroup, "gameGroup");
      this.batchServiceGroup = gameGroup;
      this.notifyDataSetChanged();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "parent.context");
      // Each holder gets a new layout with match-parent width; its height is overwritten with
      // itemHeight on bind.
      IconServiceVerticalAnimationLayout serviceLayout = new IconServiceVerticalAnimationLayout(context);
      serviceLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      serviceLayout.setBackgroundResource(R.drawable.common_ui_sele_listing_service_item_press);
      return new VerticalAnimationServiceViewHolder(serviceLayout);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      View itemView = holder.itemView;
      IconServiceVerticalAnimationLayout it;
      if (itemView instanceof IconServiceVerticalAnimationLayout) {
         it = (IconServiceVerticalAnimationLayout) itemView;
      } else {
         it = null;
      }

      // A holder whose view is not the expected layout is logged and left unbound.
      if (it == null) {
         Logger.Companion.e(this.logTag, "itemView cast IconServiceVerticalAnimalLayout failure");
         return;
      }

      ViewGroup.LayoutParams layoutParams = it.getLayoutParams();
      if (layoutParams == null) {
         throw new NullLayoutParamsCastException();
      }
      layoutParams.height = this.itemHeight;
      it.setLayoutParams(layoutParams);

      ChangeBatchServiceGroup group = this.batchServiceGroup;
      List<UiService.ShelfService> newData;
      UiService.ShelfService shelfService;
      if (group != null && (newData = group.getNewData()) != null) {
         // getOrNull yields null for a position past the list, and binding still continues with a
         // null service.
         shelfService = CollectionsKt.getOrNull(newData, position);
      } else {
         shelfService = null;
      }

      RecyclerView attachedView = this.recyclerView;
      RecyclerView.LayoutManager layoutManager = attachedView != null ? attachedView.getLayoutManager() : null;
      GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
      int spanCount = gridLayoutManager != null ? gridLayoutManager.getSpanCount() : 1;
      // Dividers show on every position except the last spanCount ones. For example, with 6 items
      // and span 3, 6 - 3 = 3, so positions 0 to 2 show a divider and 3 to 5 hide it.
      boolean isBottom = position + 1 <= this.getItemCount() - spanCount;
      View line = it.findViewById(R$id.v_divider);
      Intrinsics.checkNotNullExpressionValue(line, "findViewById<View>(R.id.v_divider)");
      // The divider is hidden (INVISIBLE) on the items of the last row.
      line.setVisibility(isBottom ? View.VISIBLE : View.INVISIBLE);
      it.setUnifiedUIInfo(this.unifiedUIInfo);

      ChangeBatchServiceGroup lastGroup = this.batchServiceGroup;
      List<UiService.ShelfService> lastData;
      UiService.ShelfService oldService;
      // The last-data entry at the same position is the old service, so the layout receives the
      // previous and the current occupant of this slot.
      if (lastGroup != null && (lastData = lastGroup.getLastData()) != null) {
         oldService = CollectionsKt.getOrNull(lastData, position);
      } else {
         oldService = null;
      }

      it.bindServices(oldService, shelfService);
      View clickView = holder.itemView;
      Intrinsics.checkNotNullExpressionValue(clickView, "holder.itemView");
      ItemClickCallback clickCallback = new ItemClickCallback(shelfService, this, holder);
      // Clicks recognized as double clicks are dropped before the callback runs.
      clickView.setOnClickListener(v -> { if (!com.hihonor.servicecore.utils.DoubleClickUtils.INSTANCE.isDoubleClick(v, false, null)) clickCallback.invoke(v); });
      // The open button triggers the same progress update as a click on the item.
      it.setOpenBtClickListener(new OpenButtonClickCallback(shelfService, this, holder));
      holder.itemView.setOnTouchListener((View.OnTouchListener) this.touchListener.getValue());
      // With no service the long click returns false, so the event is not consumed.
      holder.itemView.setOnLongClickListener(v -> shelfService != null && this.itemEventListener.handleClick(shelfService, v));
      ExposureFrameLayout exposureView = it.getExposureView();
      UnifiedUIInfo uiInfo = this.unifiedUIInfo;
      // Without UI info the exposure percent defaults to 100.
      exposureView.setExposurePercent(uiInfo != null ? uiInfo.getIconExposurePercent() : 100);
      EventParams bindData;
      if (shelfService != null) {
         bindData = this.itemEventListener.getActionState(shelfService);
      } else {
         bindData = null;
      }

      exposureView.setExposureBindData(bindData);
      // The exposure time is reset to now on every full bind.
      exposureView.setExposureTime(System.currentTimeMillis());
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      // Only the first payload is compared; any other payload list goes to the base class, which
      // performs a full bind.
      if (Intrinsics.areEqual(CollectionsKt.getOrNull(payloads, 0), this.payloadKey)) {
         IconServiceVerticalAnimationLayout it;
         View itemView = holder.itemView;
         if (itemView instanceof IconServiceVerticalAnimationLayout) {
            it = (IconServiceVerticalAnimationLayout) itemView;
         } else {
            it = null;
         }

         if (it == null) {
            Logger.Companion.e(this.logTag, "itemView cast IconServiceVerticalAnimalLayout failure");
            // A view of the wrong type falls back to the full bind, which logs again and returns
            // without binding.
            super.onBindViewHolder(holder, position, payloads);
         } else {
            ViewGroup.LayoutParams layoutParams = it.getLayoutParams();
            if (layoutParams == null) {
               throw new NullLayoutParamsCastException();
            }

            layoutParams.height = this.itemHeight;
            it.setLayoutParams(layoutParams);
         }
      } else {
         super.onBindViewHolder(holder, position, payloads);
      }

   }

   @Override
   public final int getItemCount() {
      ChangeBatchServiceGroup group = this.batchServiceGroup;
      if (group != null) {
         List<UiService.ShelfService> newData = group.getNewData();
         if (newData != null) {
            // The count is the size of the new data; it is 0 when the group or its list is
            // missing.
            return newData.size();
         }
      }

      return 0;
   }

   @Override
   public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      this.recyclerView = recyclerView;
      super.onAttachedToRecyclerView(recyclerView);
   }

   @Override
   public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      this.recyclerView = null;
      super.onDetachedFromRecyclerView(recyclerView);
   }

   public ChangeBatchVerticalServicesAdapter(UiServiceActionHandler itemEventListener, int itemHeight) {
      super();
      Intrinsics.checkNotNullParameter(itemEventListener, "itemEventListener");
      this.itemEventListener = itemEventListener;
      this.itemHeight = itemHeight;
   }
}
