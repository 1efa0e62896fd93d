/*
 * Function reference to the subject activity's itemLongClickListener, taking a model, the pressed
 * view and a position. It opens the shared more-menu anchored on the pressed view within the
 * activity's services list, using the view's bottom padding. It then hands a click handler the
 * view, model, activity and position. It always returns true, reporting the long press as
 * consumed.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame;

import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import unnamed.SmallGameManager;
import unnamed.WxGameMenuClickHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemLongClickReference extends FunctionReferenceImpl implements Function3 {
    public ItemLongClickReference(Object obj) {
        // The name and descriptor describe the referenced method: UniformModel, View and int in,
        // boolean out; they must stay in step with that method.
        super(3, obj, WXGameSubjectMoreServicesActivity.class, "itemLongClickListener", "itemLongClickListener(Lcom/hihonor/servicecardcenter/commonmodel/model/uniformmodel/UniformModel;Landroid/view/View;I)Z", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UniformModel uniformModel2 = (UniformModel) obj;
        View view2 = (View) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(uniformModel2, "p0");
        Intrinsics.checkNotNullParameter(view2, "p1");
        // receiver is the activity object given to the constructor.
        WXGameSubjectMoreServicesActivity wXGameSubjectMoreServicesActivity = (WXGameSubjectMoreServicesActivity) this.receiver;
        SmallGameManager.Companion.getInstance().showMoreMenu(view2, wXGameSubjectMoreServicesActivity.getMoreServicesBinding().rvMoreServices, view2.getPaddingBottom(), null, new WxGameMenuClickHandler(view2, uniformModel2, wXGameSubjectMoreServicesActivity, intValue));
        return Boolean.TRUE;
    }
}
