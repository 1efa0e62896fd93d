/*
 * View holder for an IconServiceVerticalAnimationLayout; the adapter casts itemView back to that
 * layout type when binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonui.category.widget.IconServiceVerticalAnimationLayout;

public final class VerticalAnimationServiceViewHolder extends RecyclerView.ViewHolder {
   public VerticalAnimationServiceViewHolder(IconServiceVerticalAnimationLayout serviceLayout) {
      super(serviceLayout);
   }
}
