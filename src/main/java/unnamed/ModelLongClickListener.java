/*
 * Long-click handler that passes its stored model to the owner's detailAction.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

public final class ModelLongClickListener implements View.OnLongClickListener {
    public final UniformModel model;
    public final UniformCardHolder owner;

    public ModelLongClickListener(
            final UniformModel model,
            final UniformCardHolder owner
    ) {
        this.model = model;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        UniformModel model = this.model;
        UniformCardHolder owner = this.owner;

        // With a null model nothing is invoked, but the long press is still reported as handled.
        if (model != null) {
            owner.detailAction.invoke(model);
        }

        // Returning true consumes the long press, so no regular click follows it.
        return true;
    }
}
