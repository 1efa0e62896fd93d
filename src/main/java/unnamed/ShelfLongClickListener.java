/*
 * Long-click listener bound to one shelf item. It reports the item's bound position, its icon view
 * and its shelf model through the adapter's exposure callback.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel;
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView;
import kotlin.jvm.functions.Function3;

public final class ShelfLongClickListener implements View.OnLongClickListener {
    public final IconServiceAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;
    public final HomeShelfModel shelfModel;

    @Override
    public final boolean onLongClick(View view) {
        IconServiceAdapter adapter = this.adapter;
        // The position is the one captured at bind time, not the holder's current adapter
        // position.
        int position = this.position;
        RecyclerView.ViewHolder holder = this.holder;
        HomeShelfModel shelfModel = this.shelfModel;
        Function3<Integer, View, HomeShelfModel, Boolean> exposureCallback = adapter.getExposureCallback();
        Integer valueOf = Integer.valueOf(position);
        // The holder must be an IconViewHolder. The icon view, not the long-clicked view, is
        // passed on.
        RoundedImageView ivIcon = ((IconServiceAdapter.IconViewHolder) holder).getBinding().ivIcon;
        exposureCallback.invoke(valueOf, ivIcon, shelfModel);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    public ShelfLongClickListener(final IconServiceAdapter iconServiceAdapter, final int i, final RecyclerView.ViewHolder viewHolder, final HomeShelfModel homeShelfModel) {
        this.adapter = iconServiceAdapter;
        this.position = i;
        this.holder = viewHolder;
        this.shelfModel = homeShelfModel;
    }
}
