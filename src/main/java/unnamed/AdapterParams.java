/*
 * Holds the three callbacks that an item list hands to its views, and rejects a null one when
 * constructed. equals, hashCode and toString read only these three fields, so two instances are
 * equal exactly when each pair of callbacks compares equal.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import android.content.Context;
import android.graphics.Bitmap;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterParams {
    /**
     * Called with the view's context, the tapped track model and an index.
     */
    public final Function3<Context, MiniGameTrackModel, Integer, Unit> itemClickListener;
    /**
     * Called with only the track model whose play icon was tapped.
     */
    public final Function1<MiniGameTrackModel, Unit> playIconClickListener;
    /**
     * Called with a bitmap, a category, a model, an index and a string.
     */
    public final Function5<Bitmap, Category, UniformModel, Integer, String, Unit> itemLongClickListener;

    /**
     * Each argument is checked before any field is set, so a null callback throws and no
     * half-built instance exists; the casts only drop the wildcards so the fields carry exact
     * parameter types.
     */
    public AdapterParams(Function3<? super Context, ? super MiniGameTrackModel, ? super Integer, Unit> itemClickListener, Function1<? super MiniGameTrackModel, Unit> playIconClickListener, Function5<? super Bitmap, ? super Category, ? super UniformModel, ? super Integer, ? super String, Unit> itemLongClickListener) {
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        Intrinsics.checkNotNullParameter(playIconClickListener, "playIconClickListener");
        Intrinsics.checkNotNullParameter(itemLongClickListener, "itemLongClickListener");
        this.itemClickListener = (Function3<Context, MiniGameTrackModel, Integer, Unit>) itemClickListener;
        this.playIconClickListener = (Function1<MiniGameTrackModel, Unit>) playIconClickListener;
        this.itemLongClickListener = (Function5<Bitmap, Category, UniformModel, Integer, String, Unit>) itemLongClickListener;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdapterParams)) {
            return false;
        }
        AdapterParams adapterParams = (AdapterParams) obj;
        // areEqual also accepts nulls, although the constructor already forbids them here.
        return Intrinsics.areEqual(this.itemClickListener, adapterParams.itemClickListener) && Intrinsics.areEqual(this.playIconClickListener, adapterParams.playIconClickListener) && Intrinsics.areEqual(this.itemLongClickListener, adapterParams.itemLongClickListener);
    }

    public int hashCode() {
        // Uses the usual multiply-by-31 chain in field order: with hashes 1, 2 and 3 for click,
        // play-icon and long-press, the result is (1*31+2)*31+3 = 1026.
        return this.itemLongClickListener.hashCode() + ((this.playIconClickListener.hashCode() + (this.itemClickListener.hashCode() * 31)) * 31);
    }

    public String toString() {
        Function3<Context, MiniGameTrackModel, Integer, Unit> itemClick = this.itemClickListener;
        Function1<MiniGameTrackModel, Unit> playIconClick = this.playIconClickListener;
        Function5<Bitmap, Category, UniformModel, Integer, String, Unit> itemLongClick = this.itemLongClickListener;
        return "VideoOrImageItemListeners(itemClickListener=" + itemClick + ", playIconClickListener=" + playIconClick + ", itemLongClickListener=" + itemLongClick + ")";
    }
}
