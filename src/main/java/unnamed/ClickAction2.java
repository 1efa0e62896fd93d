/*
 * Routes a view click to one of several handlers, chosen by a type code fixed at construction, and
 * casts the stored target to whatever that handler expects.
 */
package unnamed;

import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.widget.base.AdFlagCloseView;
import com.hihonor.adsdk.picturetextad.holder.PictureBaseViewHolder;
import com.hihonor.android.support.adapter.base.module.BaseLoadMoreModule;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickAction2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 to 2 call a static handler with the target and the view; any other value treats
        // the target as a Kotlin function of the view. A target of the wrong class fails with
        // ClassCastException at click time.
        switch (this.type) {
            case 0:
                AdFlagCloseView.a((AdFlagCloseView) this.target, view);
                return;
            case 1:
                PictureBaseViewHolder.d((BaseAd) this.target, view);
                return;
            case 2:
                BaseLoadMoreModule.c((BaseLoadMoreModule) this.target, view);
                return;
            default:
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                function1.invoke(view);
                return;
        }
    }

    public ClickAction2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
