/*
 * Click listener that opens a mini game for the stored model through IconServiceClickUtils, using
 * the clicked view's context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.MiniGameModel;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class MiniGameClickListener implements View.OnClickListener {
    public final MiniGameModel model;
    public final LinkedHashMap map;

    public MiniGameClickListener(MiniGameModel miniGameModel, LinkedHashMap linkedHashMap) {
        this.model = miniGameModel;
        this.map = linkedHashMap;
    }

    @Override
    public final void onClick(View view) {
        MiniGameModel model = this.model;
        LinkedHashMap map = this.map;
        // Both checks throw if the model or the map given at construction is null.
        Intrinsics.checkNotNullParameter(model, "$model");
        Intrinsics.checkNotNullParameter(map, "$map");
        IconServiceClickUtils iconServiceClickUtils = IconServiceClickUtils.INSTANCE;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        CategoryBeanObj category = model.getCategory();
        // The category code is null when the model has no category. The pair holds positionInList
        // first and position second, and the stored LinkedHashMap is passed on as it is.
        iconServiceClickUtils.openMiniGame(context, model, category != null ? category.getCategoryCode() : null, new kotlin.Pair<>(model.getPositionInList(), model.getPosition()), map);
    }
}
