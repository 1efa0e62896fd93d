/*
 * Click handler for one service entry in a FastAppCategoryServiceAdapter. It captures the adapter,
 * the service model, its position and a context when it is built. A click checks those values for
 * null and passes them to the adapter's addDiyService.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import kotlin.jvm.internal.Intrinsics;

public final class AddDiyServiceClickListener  implements View.OnClickListener {

    public final FastAppCategoryServiceAdapter owner;
    public final UniformModel fastService;
    public final int position;
    public final Context context;

    public AddDiyServiceClickListener(FastAppCategoryServiceAdapter owner, UniformModel fastService, int position, Context context) {
        this.owner = owner;
        this.fastService = fastService;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        FastAppCategoryServiceAdapter owner = this.owner;
        UniformModel fastService = this.fastService;
        int position = this.position;
        Context context = this.context;

        // The clicked view is not used. A null adapter, model or context throws here, before
        // addDiyService is reached.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(fastService, "fastService");
        Intrinsics.checkNotNullExpressionValue(context, "context");
        owner.addDiyService(fastService, position, context);
    }
}
