/*
 * Open-button handler, a zero-argument function that captures the bound service, the adapter and
 * the holder. When the service is not null, it sends the service and the holder's absolute adapter
 * position, read at click time, to the adapter's listener.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenButtonClickCallback extends Lambda implements Function0 {
   public final UiService.ShelfService service;
   public final ChangeBatchVerticalServicesAdapter adapter;
   public final RecyclerView.ViewHolder holder;

   @Override
   public final Object invoke() {
      UiService.ShelfService clicked = this.service;
      if (clicked != null) {
         this.adapter.itemEventListener.updateProgress(clicked, this.holder.getAbsoluteAdapterPosition());
      }

      return Unit.INSTANCE;
   }

   public OpenButtonClickCallback(UiService.ShelfService service, ChangeBatchVerticalServicesAdapter adapter, RecyclerView.ViewHolder holder) {
      super(0);
      this.service = service;
      this.adapter = adapter;
      this.holder = holder;
   }
}
