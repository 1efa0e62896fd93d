/*
 * Runnable that walks the RecyclerView's attached children and gives each child in the ordered
 * part of the adapter an accessibility text built from a string resource. It reads the activity's
 * adapter at run time, treating the first apps.size() adapter positions as ordered apps and the
 * remaining items as unordered. When the activity has no adapter, nothing happens.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppEditActivity;
import com.hihonor.servicecenter.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Sets accessibility descriptions on the list's child views, matching each child to an app by
 * its adapter position.
 */
public final class FastAppContentDescriptionUpdater implements Runnable {
   public final FastAppEditActivity activity;
   public final RecyclerView recyclerView;

   public FastAppContentDescriptionUpdater(FastAppEditActivity $this_runCatching, RecyclerView $recyclerview) {
      super();
      this.activity = $this_runCatching;
      this.recyclerView = $recyclerview;
   }

   @Override
   public final void run() {
      FastAppEditActivity activity = this.activity;
      RecyclerView $this_apply = this.recyclerView;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
      DiyFastAppAdapter adapter = activity.getDiyAdapter();
      if (adapter != null) {
         // For an adapter with 5 items, 3 of them in apps, diyOrderedSize is 3 and unorderedSize
         // is 2.
         int diyOrderedSize = adapter.apps.size();
         int unorderedSize = adapter.getItemCount() - diyOrderedSize;
         int childCount = $this_apply.getChildCount();

         // Only attached children are visited; rows that are off screen are not touched.
         for (int index = 0; index < childCount; ++index) {
            View v = $this_apply.getChildAt(index);
            Intrinsics.checkExpressionValueIsNotNull(v, "getChildAt(index)");
            // A child with no adapter position gets -1. Since -1 is below diyOrderedSize,
            // getOrNull returns null for it and the child is skipped.
            int position = $this_apply.getChildAdapterPosition(v);
            String desc = null;
            if (position < diyOrderedSize) {
               FastApp o = CollectionsKt.getOrNull(adapter.apps, position);
               String serviceName = o != null ? o.getServiceName() : null;
               // Children without a service name keep their current description.
               if (serviceName == null) {
                  continue;
               }
               Object[] formatArgs = new Object[4];
               formatArgs[0] = serviceName;
               // The position is 1-based, so the first item reads as 1 of diyOrderedSize.
               formatArgs[1] = String.valueOf(position + 1);
               formatArgs[2] = String.valueOf(diyOrderedSize);
               // unorderedSize is passed as an Integer while the two arguments before it are
               // strings, so the resource's format specifiers must match those types.
               formatArgs[3] = unorderedSize;
               String description = $this_apply.getContext().getString(R.string.str_barrier_free_diy_move, formatArgs);
               Intrinsics.checkNotNullExpressionValue(description, "context.getString(\n     \u2026                        )");
               desc = description;
            }

            // Children whose adapter position is at or beyond diyOrderedSize get a null description.
            v.setContentDescription(desc);
         }
      }
   }
}
