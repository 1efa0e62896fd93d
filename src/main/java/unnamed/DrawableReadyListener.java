/*
 * Marks the captured KKUniformModel as started once its drawable is ready. A null model makes the
 * callback do nothing, while a null drawable fails the Kotlin null check first.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.KKUniformModel;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableReadyListener extends DrawableCallback {
    public final KKUniformModel model;

    public DrawableReadyListener(KKUniformModel kKUniformModel) {
        this.model = kKUniformModel;
    }

    @Override
    public final void onDrawableReady(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        KKUniformModel kKUniformModel = this.model;
        if (kKUniformModel == null) {
            return;
        }
        kKUniformModel.setHasStarted(true);
    }
}
