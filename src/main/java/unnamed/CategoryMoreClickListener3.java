/*
 * Handles a click on a category's more button, as a singleton one-argument Kotlin function. It
 * reads a CategoryModels from the clicked view's tag. When that and its category are both present,
 * it serializes the category to JSON with Moshi, opens GameCardMoreListActivity with the JSON and
 * fixed source extras, and tracks a CategoryExposureEvent for the featured game page. Otherwise it
 * only logs an error. Either path returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameCardMoreListActivity;
import com.hihonor.servicecore.utils.ActivityUtilsKt;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryMoreClickListener3 extends Lambda implements Function1 {
    public static final CategoryMoreClickListener3 INSTANCE = new CategoryMoreClickListener3();

    public CategoryMoreClickListener3() {
        super(1);
    }

    @Override
    public final Object invoke(Object view) {
        View v = (View) view;
        Intrinsics.checkNotNullParameter(v, "");
        Object tag = v.getTag();
        // A missing tag and a tag of another type both yield null here, and both fall through to
        // the error log below.
        CategoryModels categoryModels = tag instanceof CategoryModels ? (CategoryModels) tag : null;
        if (categoryModels != null) {
            Category category = categoryModels.category;
            if (category != null) {
                GameCardMoreListActivity.Companion companion = GameCardMoreListActivity.companion;
                Context context = v.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "v.context");
                String json = MoshiUtilsKtKt.toJson(category, Category.class);
                // Three key-value extras: the serialized category, an empty spId and the featured
                // game page as spName.
                Pair[] pairArr = {new Pair<>("category_json_extra", json), new Pair<>("spId_extra", ""), new Pair<>("spName_extra", "featured_game_page")};
                Pair[] extras = Arrays.copyOf(pairArr, 3);
                Intent intent = new Intent(context, (Class<?>) GameCardMoreListActivity.class);
                intent.putExtras(StateFormatter.bundleOf(Arrays.copyOf(extras, extras.length)));
                intent.addFlags(268435456);
                ActivityUtilsKt.startActivitySafely(context, intent, null);
                Analytics.INSTANCE.onTrackEvent(new CategoryExposureEvent("", "featured_game_page", category, "29"));
                return Unit.INSTANCE;
            }
        }
        Logger.Companion.e("SmallGameTag->", "categoryMoreBtClickListener item data is null");
        return Unit.INSTANCE;
    }
}
