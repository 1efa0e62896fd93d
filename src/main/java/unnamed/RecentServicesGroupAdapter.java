/*
 * Pager adapter that shows recent services as pages, one per group, each page a grid RecyclerView
 * filled by its own RecentServicesItemAdapter. setGroups replaces the groups and notifies, and
 * because getItemPosition marks every page as changed, the pager then rebuilds all pages.
 * instantiateItem inflates each page, sets its column count and padding for the device, and gives
 * it that group's items and the current groupListener. The ServicesGroupViewHolder it returns is
 * the page key: isViewFromObject matches it to its view, and destroyItem removes that view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecenter.R;
import com.hihonor.servicecardcenter.widget.recycleview.WrapContentGridLayoutManager;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.hwviewpager.widget.HwPagerAdapter;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecentServicesGroupAdapter extends HwPagerAdapter {

    public final ShelfActionListener itemEventListener;

    /**
     * This is read only in instantiateItem, so a change reaches only pages built afterwards.
     */
    public RecentUIInfo groupListener;

    /**
     * Never null, because the constructor and setGroups both replace null with an empty list.
     */
    public List<? extends List<RecentFloorItem>> groups;

    public final class ServicesGroupViewHolder {

        public final View itemView;

        public final com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView recyclerView;

        public ServicesGroupViewHolder(View view) {
            this.itemView = view;
            View viewRequireViewById = view.findViewById(R.id.recent_group_recyclerview);
            this.recyclerView = (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) viewRequireViewById;
        }
    }

    public RecentServicesGroupAdapter(ShelfActionListener itemEventListener) {
        super();
        this.itemEventListener = itemEventListener;
        this.groups = Collections.emptyList();
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Logger.Companion.d("RecentServicesGroupAdapter", "destroyItem, position = " + i);
        // Only holders made by instantiateItem have their view removed, and any other object is
        // ignored.
        if (obj instanceof ServicesGroupViewHolder) {
            viewGroup.removeView(((ServicesGroupViewHolder) obj).itemView);
        }
    }

    @Override
    public final int getCount() {
        return this.groups.size();
    }

    @Override
    public final int getItemPosition(Object obj) {
        // In the standard pager adapter contract -2 is POSITION_NONE, so after each
        // notifyDataSetChanged every page is destroyed and rebuilt rather than reused.
        return -2;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // A holder key matches its root view, and any other key is compared with the view itself.
        return obj instanceof ServicesGroupViewHolder ? Intrinsics.areEqual(view, ((ServicesGroupViewHolder) obj).itemView) : Intrinsics.areEqual(view, obj);
    }

    @Override
    public final Object instantiateItem(ViewGroup parent, int position) {
        Logger.Companion companion = Logger.Companion;
        companion.d("RecentServicesGroupAdapter", "instantiateItem, position = " + position);
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_ui_category_recent_group_item, parent, false);
        ServicesGroupViewHolder servicesGroupViewHolder = new ServicesGroupViewHolder(viewInflate);
        // Removing the item animator means that replacing the list does not animate.
        servicesGroupViewHolder.recyclerView.setItemAnimator(null);
        HwRecyclerView recyclerView = servicesGroupViewHolder.recyclerView;
        Context context = parent.getContext();
        // The span count of 5 given here is replaced below once the layout manager is read back.
        recyclerView.setLayoutManager(new WrapContentGridLayoutManager(context, 5) {
        });
        servicesGroupViewHolder.recyclerView.setScrollTopEnable(false);
        servicesGroupViewHolder.recyclerView.enablePhysicalFling(false);
        servicesGroupViewHolder.recyclerView.enableScrollToTop(false);
        RecyclerView.LayoutManager layoutManager = servicesGroupViewHolder.recyclerView.getLayoutManager();
        WrapContentGridLayoutManager wrapContentGridLayoutManager = layoutManager instanceof WrapContentGridLayoutManager ? (WrapContentGridLayoutManager) layoutManager : null;
        if (wrapContentGridLayoutManager != null) {
            Context context2 = viewInflate.getContext();
            ColumnSystemManager columnManager = ColumnSystemManager.INSTANCE;
            // The column count is 8 when isLargeOrPortrait holds, otherwise 10 for a wide layout,
            // otherwise 5.
            wrapContentGridLayoutManager.setSpanCount(columnManager.isLargeOrPortrait(context2) ? 8 : columnManager.isWideLayout() ? 10 : 5);
        }
        Context context3 = viewInflate.getContext();
        com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView groupRecyclerView = servicesGroupViewHolder.recyclerView;
        int topPadding = ContextExtendsKt.dp2px(context3, 16.0F);
        DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
        // Horizontal padding is 10dp when isTahitiAndOpenStateOrPadVertical holds, 8dp on other
        // pads and 4dp elsewhere. The top padding is 16dp and the bottom is 0.
        int horizontalPadding = ContextExtendsKt.dp2px(context3, deviceUtils.isTahitiAndOpenStateOrPadVertical(context3) ? 10.0F : deviceUtils.isPad() ? 8.0F : 4.0F);
        groupRecyclerView.setPadding(horizontalPadding, topPadding, horizontalPadding, 0);
        ShelfActionListener shelfActionListener = this.itemEventListener;
        // Each page gets its own item adapter, and all of them share the one event listener.
        RecentServicesItemAdapter itemAdapter = new RecentServicesItemAdapter(shelfActionListener);
        servicesGroupViewHolder.recyclerView.setAdapter(itemAdapter);
        // position must be within groups. A null inner group is shown as an empty list.
        List<RecentFloorItem> list = this.groups.get(position);
        RecentUIInfo recentUIInfo = this.groupListener;
        Integer numValueOf = list != null ? Integer.valueOf(list.size()) : null;
        int size = itemAdapter.items.size();
        companion.d("RecentServicesItemAdapter", "newList size = " + numValueOf + ", oldList size = " + size);
        // uiInfo is set before items and the notify, so binding sees the current listener.
        itemAdapter.uiInfo = recentUIInfo;
        if (list == null) {
            list = Collections.emptyList();
        }
        itemAdapter.items = list;
        itemAdapter.notifyDataSetChanged();
        // The view is attached to the pager and the holder is returned as the key that destroyItem
        // and isViewFromObject receive.
        parent.addView(viewInflate);
        return servicesGroupViewHolder;
    }

    /**
     * A null value is stored as an empty list. The old size is used only for the log.
     */
    public final void setGroups(List<? extends List<RecentFloorItem>> value) {
        List<? extends List<RecentFloorItem>> value2;
        Logger.Companion companion = Logger.Companion;
        Integer numValueOf = value != null ? Integer.valueOf(value.size()) : null;
        int size = this.groups.size();
        companion.i("RecentServicesGroupAdapter", "newList size = " + numValueOf + ", oldList size = " + size);
        if (value == null) {
            value2 = Collections.emptyList();
        } else {
            value2 = value;
        }
        this.groups = value2;
        notifyDataSetChanged();
    }
}
