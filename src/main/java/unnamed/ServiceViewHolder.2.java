package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonui.category.widget.IconServiceVerticalAnimationLayout;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {
   public ServiceViewHolder(IconServiceVerticalAnimationLayout serviceLayout) {
      super(serviceLayout);
   }
}
