/*
 * Click listener for one fast-app service entry that forwards the click, with the context, service
 * and position captured at creation, to the adapter's openServiceAndTrack.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import kotlin.jvm.internal.Intrinsics;

public final class FastAppCategoryServiceClickListener
      implements android.view.View.OnClickListener {
   public final FastAppCategoryServiceAdapter owner;

   public final Context context;

   public final UniformModel service;

   /**
    * Fixed at creation, so a row that moves to a new position needs a new listener to report that
    * position.
    */
   public final int position;

   public FastAppCategoryServiceClickListener(FastAppCategoryServiceAdapter owner,
         Context context,
         UniformModel service,
         int position) {
      this.owner = owner;
      this.context = context;
      this.service = service;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      FastAppCategoryServiceAdapter owner = this.owner;
      Context context = this.context;
      UniformModel service = this.service;
      int position = this.position;

      // These checks fail fast with the original parameter names before the adapter is called.
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullExpressionValue(context, "context");
      Intrinsics.checkNotNullExpressionValue(service, "fastService");
      owner.openServiceAndTrack(context, service, position);
   }
}
