/*
 * Feeds a RecyclerView with fast-app search results plus one trailing spacer row. setNewData swaps
 * in a new list and refreshes every row, while getItemCount and getItemViewType reserve the last
 * position for the spacer (type 2) and give every other position a service row (type 1). A full
 * bind fills the name, icon, exposure data, divider and column-based padding and margins, whereas
 * a "diy_state_changed" payload only re-applies the enabled state. Any service whose id is in
 * pendingIds gets a disabled open button and an unclickable row, and onItemClick ignores it too.
 * Accepted clicks send tracking parameters from buildTrackingParams, with event type 2, to
 * onServiceClick along with the service.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FastAppSearchService;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ItemFastAppSearchResultBinding;
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppAction;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.DoubleClickUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class FastAppSearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the tracking map and the clicked service from onItemClick.
     */
    public final TwoArgFunction<LinkedHashMap<String, String>, FastAppSearchService, Unit> onServiceClick;
    /**
     * Starts empty, and setNewData replaces it with the caller's list reference, so the adapter
     * reads whatever that list holds.
     */
    public List<FastAppSearchService> services;
    /**
     * Ids of services whose rows are shown disabled. Elements are cast to String and compared with
     * getServiceId.
     */
    public ArrayList pendingIds;

    /**
     * Keeps the data binding so bind code can reach the row's child views directly.
     */
    public static final class ServiceViewHolder extends RecyclerView.ViewHolder {
        public final ItemFastAppSearchResultBinding binding;

        public ServiceViewHolder(ItemFastAppSearchResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public FastAppSearchResultAdapter(TwoArgFunction<? super LinkedHashMap<String, String>, ? super FastAppSearchService, Unit> onServiceClick) {
        super();
        this.onServiceClick = (TwoArgFunction<LinkedHashMap<String, String>, FastAppSearchService, Unit>) ((Object) onServiceClick);
        this.services = CollectionsKt.emptyList();
        this.pendingIds = new ArrayList();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        Logger.Companion.d("FastAppSearchResultAdapter", "onCreateViewHolder viewType: " + viewType);
        // Type 1 inflates a search-result row and type 2 builds the spacer. Any other value logs
        // and returns a blank View holder, so creation never fails.
        switch (viewType) {
            case 1:
                ItemFastAppSearchResultBinding itemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_fast_app_search_result,
                        parent,
                        false);
                holder = new ServiceViewHolder(itemBinding);
                break;
            case 2:
                Space bottomSpace = new Space(parent.getContext());
                // The spacer is full width, and its height is the bottom-fixed dimension in
                // pixels.
                int paddingBottom = parent.getContext().getResources()
                        .getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_default_bottom_fixed);
                bottomSpace.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, paddingBottom));
                holder = new BottomSpaceViewHolder(bottomSpace);
                break;
            default:
                Logger.Companion.d("FastAppSearchResultAdapter", "invalid viewType");
                View view = new View(parent.getContext());
                holder = new EmptyViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public final int getItemCount() {
        int count = services.size();
        // Adds one slot for the spacer, but only when there are results. For example, 3 services
        // give 4 items, with positions 0 to 2 as rows and 3 as the spacer. An empty list gives 0,
        // so no lone spacer is shown.
        return count > 0 ? count + 1 : 0;
    }

    @Override
    public final int getItemViewType(int i) {
        // Only the last position is the spacer. With 3 services, getItemCount is 4, so position 3
        // returns 2.
        if(i == (getItemCount() - 1)) {
            return 2;
        }
        return 1;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setNewData(List<FastAppSearchService> searchServices) {
        this.services = searchServices;
        Logger.Companion.d("FastAppSearchResultAdapter", "setNewData: " + searchServices.size());
        // A full refresh rebinds every row, which also covers the spacer appearing, moving or
        // disappearing with the list size.
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads) {
        // Only the first payload is checked, through its toString. Any other payload, or none,
        // falls through to super, which RecyclerView routes to the full two-argument bind.
        if (!payloads.isEmpty() && Intrinsics.areEqual(payloads.get(0).toString(), "diy_state_changed")) {
            Logger.Companion.d("FastAppSearchResultAdapter", "onBindViewHolder by payloads position: " + position);
            boolean z = true;
            // The spacer holder is skipped, so its position never indexes services.
            if (viewHolder instanceof ServiceViewHolder) {
                FastAppSearchService service = this.services.get(position);
                // Linear search of pendingIds for this row's service id, where a match means the
                // service is pending.
                Iterator it = this.pendingIds.iterator();
                Object obj = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    String id = (String) next;
                    if (Intrinsics.areEqual(id, service.getServiceId())) {
                        obj = next;
                        break;
                    }
                }
                if (obj == null) {
                    z = false;
                }
                boolean isPending = z;
                ServiceViewHolder holder = (ServiceViewHolder) viewHolder;
                // Only the enabled and clickable state changes, and the rest of the row keeps what
                // the full bind set.
                holder.binding.btOpen.setEnabled(!isPending);
                holder.binding.itemRoot.setClickable(!isPending);
            }
        } else {
            super.onBindViewHolder(viewHolder, position, payloads);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The spacer has nothing to bind.
        if (viewHolder.getItemViewType() == 2) {
            return;
        }
        if (viewHolder instanceof ServiceViewHolder) {
            FastAppSearchService service = this.services.get(position);
            ServiceViewHolder holder = (ServiceViewHolder) viewHolder;
            ItemFastAppSearchResultBinding binding = holder.binding;
            // Exposure data uses event type 0 and a 1-based position, so adapter position 0 is
            // reported as 1.
            binding.exposureIconRoot.setExposureBindData(buildTrackingParams(0, service.convertFastApp(), position + 1));
            Iterator it = this.pendingIds.iterator();
            Object obj = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                String id = (String) next;
                if (Intrinsics.areEqual(id, service.getServiceId())) {
                    obj = next;
                    break;
                }
            }
            boolean isPending = obj != null;
            // Both listeners capture the service and the position as of this bind.
            binding.btOpen.setOnClickListener(new ServiceClickListener(this, service, position));
            binding.itemRoot.setOnClickListener(new SearchClickListener(this, service, position));
            binding.btOpen.setEnabled(!isPending);
            binding.itemRoot.setClickable(!isPending);
            // A null name becomes empty text, and legacy-mode HTML lets markup inside the name
            // render as styled text.
            binding.tvServiceName.setText(Html.fromHtml(service.getServiceName() != null ? service.getServiceName() : "", Html.FROM_HTML_MODE_LEGACY));
            HwImageView ivServiceIcon = binding.ivServiceIcon;
            // Rounded corners, placeholder and caching for the icon come from ImageLoadConfigurer.
            ImageLoader.load(ivServiceIcon, service.getPicIconSmallUrl(), new ImageLoadConfigurer(binding));
            Logger.Companion.d("FastAppSearchResultAdapter", "ensureItemStyle position: " + position);
            Context context = holder.itemView.getContext();
            int serviceSize = this.services.size();
            View view = holder.binding.vDivider;
            boolean z = false;
            // The last service hides its divider as INVISIBLE rather than GONE, so the row keeps
            // its height. Other rows use VISIBLE.
            if (position == serviceSize - 1) {
                z = true;
            }
            view.setVisibility(z ? View.INVISIBLE : View.VISIBLE);
            // The column grid is built from the spec string, the screen size and the system
            // density. It supplies one column's width and the grid margin that size the row below.
            HwColumnSystem column = new HwColumnSystem(context, "c4m24g16-c8m24g16-c12m24g16",
                    ColumnSystemManager.INSTANCE.getScreenWidth(context),
                    ColumnSystemManager.INSTANCE.getScreenHeight(context),
                    Resources.getSystem().getDisplayMetrics().density
            );
            int columnWidth = (int) column.getColumnWidth(1);
            int margin = column.getMargin();
            int itemPaddingLeft = margin;
            int itemPaddingRight = margin;
            int itemMarginLeftRight = 0;
            // There are three layouts. A landscape pad indents the row by two columns plus two
            // margins on each side, and a Tahiti open state or vertical pad indents it by one
            // column plus one margin. For example, with columnWidth 100 and margin 24 these give
            // 248 and 124. Every other device has no margin and uses 32dp or 24dp padding
            // depending on card mode three.
            if (DeviceUtils.INSTANCE.isPad() && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                itemPaddingLeft = margin;
                itemPaddingRight = margin;
                itemMarginLeftRight = columnWidth * 2 + margin * 2;
            } else {
                DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
                if (deviceUtils.isTahitiAndOpenStateOrPadVertical(context)) {
                    itemMarginLeftRight = columnWidth + margin;
                    itemPaddingLeft = margin;
                    itemPaddingRight = margin;
                } else {
                    itemMarginLeftRight = 0;
                    float paddingDp = HiboardUtils.INSTANCE.isCardModeThree() ? 32.0f : 24.0f;
                    itemPaddingLeft = ContextExtendsKt.dp2px(context, paddingDp);
                    itemPaddingRight = ContextExtendsKt.dp2px(context, paddingDp);
                }
            }
            View view2 = holder.itemView;
            // Only horizontal padding changes, and top and bottom padding are kept.
            view2.setPadding(itemPaddingLeft, view2.getPaddingTop(), itemPaddingRight, view2.getPaddingBottom());
            ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            // The current top margin is read so that only the left and right margins change. It is
            // 0 when the params carry no margins.
            int paddingTop = marginLayoutParams != null ? marginLayoutParams.topMargin : 0;
            ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
            // When the row's params are not margin params, the margins are left as they are and
            // only padding applies.
            if (marginLayoutParams2 != null) {
                ViewExtension.INSTANCE.updateMargins(
                        marginLayoutParams2,
                        itemMarginLeftRight,
                        paddingTop,
                        itemMarginLeftRight,
                        marginLayoutParams2.bottomMargin);
                // Setting the params again makes the view lay out with the new margins.
                view2.setLayoutParams(marginLayoutParams2);
            }
            view2.setBackgroundResource(R.drawable.selector_listing_service_item_press);
            return;
        }
    }

    public final void onItemClick(FastAppSearchService service, int position) {
        // Taps that DoubleClickUtils flags as double clicks are dropped before any other check.
        if (DoubleClickUtils.INSTANCE.isDoubleClick(Integer.valueOf(250))) {
            return;
        }
        Iterator it = this.pendingIds.iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            String id = (String) next;
            if (Intrinsics.areEqual(id, service.getServiceId())) {
                obj = next;
                break;
            }
        }
        // Pending services are ignored here as well as being disabled in the view, so a click that
        // slips through still does nothing.
        if (obj != null) {
            return;
        }
        // Event type 2 marks a click, and the position is passed as 1-based.
        this.onServiceClick.invoke(buildTrackingParams(2, service.convertFastApp(), position + 1), service);
    }

    /**
     * Builds the tracking map in insertion order, with null service strings written as empty
     * values and fixed values for page, source and floor. Callers pass event type 0 for exposure
     * and 2 for click, and the position is stored exactly as given.
     */
    public final LinkedHashMap<String, String> buildTrackingParams(int eventType, FastApp service, int position) {
        LinkedHashMap params = new LinkedHashMap();
        params.put("event_type", String.valueOf(eventType));
        params.put("tp_id", "SA1");
        params.put("tp_name", "manage_search_page");
        params.put("service_id", service.getServiceId());
        String serviceName = service.getServiceName();
        if (serviceName == null) {
            serviceName = "";
        }
        params.put("service_name", serviceName);
        String brandName = service.getBrandName();
        if (brandName == null) {
            brandName = "";
        }
        params.put("brand_name", brandName);
        params.put("service_source", "0");
        List<FastAppAction> actionlist = service.getActionlist();
        boolean z = false;
        // A null or empty action list skips the package check, so no "package_name" key is added.
        if (actionlist == null || actionlist.isEmpty()) {
            z = true;
        }
        if (!z) {
            FastAppAction action = (FastAppAction) CollectionsKt.getOrNull(service.getActionlist(), 0);
            // "package_name" is added only when the first action's package is "com.baidu.swan",
            // and otherwise the key is absent.
            if (Intrinsics.areEqual(action != null ? action.getPkgName() : null, "com.baidu.swan")) {
                params.put("package_name", "com.baidu.swan");
            }
        }
        String algoTraceId = service.getAlgoTraceId();
        if (algoTraceId == null) {
            algoTraceId = "";
        }
        params.put("algo_trace_id", algoTraceId);
        String algoId = service.getAlgoId();
        if (algoId == null) {
            algoId = "";
        }
        params.put("algo_id", algoId);
        params.put("floor", "19");
        params.put("position", String.valueOf(position));
        return params;
    }
}
