package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonui.category.widget.IconServiceVerticalAnimationLayout;

public final class ServiceViewHolder2 extends RecyclerView.ViewHolder {
   public ServiceViewHolder2(IconServiceVerticalAnimationLayout serviceLayout) {
      super(serviceLayout);
   }
}
