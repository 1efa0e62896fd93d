/*
 * A no-argument Kotlin lambda that labels a fast-app service row for screen readers. It takes the
 * service name from the captured model, formats it into the localised add-service string and sets
 * the result as the row's content description.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentDescriptionUpdater extends Lambda implements Function0 {

    public final UniformModel model;

    public final Context context;

    public final FastAppCategoryServiceAdapter.ItemViewHolder itemViewHolder;

    public ContentDescriptionUpdater(UniformModel uniformModel, Context context, FastAppCategoryServiceAdapter.ItemViewHolder itemViewHolder) {
        super(0);
        this.model = uniformModel;
        this.context = context;
        this.itemViewHolder = itemViewHolder;
    }

    @Override
    public final Object invoke() {
        UniformModel uniformModel = this.model;
        Intrinsics.checkNotNullExpressionValue(uniformModel, "fastService");
        String serviceName = UniformModelEtxKt.getServiceName(uniformModel);
        // When the model has no service name, the row's existing description is left as it was
        // instead of being given a string with a blank name.
        if (serviceName != null) {
            String string = this.context.getString(com.hihonor.servicecenter.R.string.str_barrier_free_add_service, serviceName);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     \u2026ame\n                    )");
            this.itemViewHolder.getBinding().clItem.setContentDescription(string);
        }
        return Unit.INSTANCE;
    }
}
