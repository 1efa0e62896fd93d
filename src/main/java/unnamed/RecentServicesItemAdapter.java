package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.R;

import java.util.Collections;
import java.util.List;

/**
 * One page of a recent-services floor: a grid of icons with their names. Clicks, long presses and
 * exposure data of each icon go to the floor's listener.
 */
public final class RecentServicesItemAdapter extends RecyclerView.Adapter<RecentServicesItemAdapter.ItemViewHolder> {
    public final ShelfActionListener listener;
    public List<RecentFloorItem> items = Collections.emptyList();
    public RecentUIInfo uiInfo;

    public RecentServicesItemAdapter(ShelfActionListener listener) {
        this.listener = listener;
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_ui_category_recent_service_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        RecentFloorItem item = this.items.get(position);
        View nameView = holder.itemView.findViewById(R.id.tv_service_name);
        if (nameView instanceof TextView) {
            ((TextView) nameView).setText(item.name);
        }
        View iconView = holder.itemView.findViewById(R.id.iv_service_icon);
        if (iconView instanceof ImageView) {
            ImageLoader.loadImage((ImageView) iconView, item.iconUrl);
        }
        // The exposure layout reports the listener's data once the given share of the icon shows.
        if (holder.itemView instanceof ExposureLinearLayout) {
            ExposureLinearLayout exposureLayout = (ExposureLinearLayout) holder.itemView;
            exposureLayout.setExposureBindData(this.listener != null ? this.listener.createExposureEvent(item) : null);
            if (this.uiInfo != null) {
                exposureLayout.setExposurePercent(this.uiInfo.iconExposurePercent);
            }
        }
        holder.itemView.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onItemClick(item);
            }
        });
        holder.itemView.setOnLongClickListener(v -> this.listener != null && this.listener.onItemLongClick(item, v));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
