/*
 * Item click handler that captures the bound service, the adapter and the holder. When the service
 * is not null, it passes the service and the holder's absolute adapter position to the adapter's
 * listener. The position is read at click time, not at bind time.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickCallback extends Lambda implements Function1 {
   public final UiService.ShelfService service;
   public final ChangeBatchVerticalServicesAdapter adapter;
   public final RecyclerView.ViewHolder holder;

   @Override
   public final Object invoke(Object o) {
      // The clicked view must not be null, although only the captured state is used afterwards.
      Intrinsics.checkNotNullParameter((View) o, "");
      UiService.ShelfService clicked = this.service;
      if (clicked != null) {
         this.adapter.itemEventListener.updateProgress(clicked, this.holder.getAbsoluteAdapterPosition());
      }

      return Unit.INSTANCE;
   }

   public ItemClickCallback(UiService.ShelfService service, ChangeBatchVerticalServicesAdapter adapter, RecyclerView.ViewHolder holder) {
      super(1);
      this.service = service;
      this.adapter = adapter;
      this.holder = holder;
   }
}
