package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonui.category.model.UiService;

public final class ItemClickCallback extends ArityLambda implements OneArgFunction {
   public final UiService.ShelfService service;
   public final ChangeBatchVerticalServicesAdapter adapter;
   public final RecyclerView.ViewHolder holder;

   @Override
   public final Object invoke(Object o) {
      NullChecks.checkNotNullParameter((View) o, "");
      UiService.ShelfService clicked = this.service;
      if (clicked != null) {
         this.adapter.itemEventListener.updateProgress(clicked, this.holder.getAbsoluteAdapterPosition());
      }

      return UnitValue.INSTANCE;
   }

   public ItemClickCallback(UiService.ShelfService service, ChangeBatchVerticalServicesAdapter adapter, RecyclerView.ViewHolder holder) {
      super(1);
      this.service = service;
      this.adapter = adapter;
      this.holder = holder;
   }
}
