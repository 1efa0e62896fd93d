package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

/**
 * Holds the three item callbacks for an adapter. The constructor rejects a null for any of them.
 */
public final class AdapterParams {
    public final uf2<Context, MiniGameTrackModel, Integer, ct7> itemClickListener;
    public final ef2<MiniGameTrackModel, ct7> playIconClickListener;
    public final yf2<Bitmap, Category, UniformModel, Integer, String, ct7> itemLongClickListener;

    public AdapterParams(uf2<? super Context, ? super MiniGameTrackModel, ? super Integer, ct7> itemClickListener, ef2<? super MiniGameTrackModel, ct7> playIconClickListener, yf2<? super Bitmap, ? super Category, ? super UniformModel, ? super Integer, ? super String, ct7> itemLongClickListener) {
        id3.g(itemClickListener, "itemClickListener");
        id3.g(playIconClickListener, "playIconClickListener");
        id3.g(itemLongClickListener, "itemLongClickListener");
        // Narrowing the ? super parameter types to exact types is sound for calling: a callback
        // that accepts any supertype of Context, MiniGameTrackModel or Integer also accepts those
        // types.
        this.itemClickListener = (uf2<Context, MiniGameTrackModel, Integer, ct7>) itemClickListener;
        this.playIconClickListener = (ef2<MiniGameTrackModel, ct7>) playIconClickListener;
        this.itemLongClickListener = (yf2<Bitmap, Category, UniformModel, Integer, String, ct7>) itemLongClickListener;
    }

    /**
     * Two instances are equal only when all three callbacks compare equal pairwise.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdapterParams)) {
            return false;
        }
        AdapterParams adapterParams = (AdapterParams) obj;
        return id3.b(this.itemClickListener, adapterParams.itemClickListener) && id3.b(this.playIconClickListener, adapterParams.playIconClickListener) && id3.b(this.itemLongClickListener, adapterParams.itemLongClickListener);
    }

    /**
     * Combines the hashes as (a*31 + b)*31 + c over the same fields equals compares. For example,
     * hashes 1, 2, 3 give (31+2)*31+3 = 1026.
     */
    public int hashCode() {
        return this.itemLongClickListener.hashCode() + ((this.playIconClickListener.hashCode() + (this.itemClickListener.hashCode() * 31)) * 31);
    }

    public String toString() {
        uf2<Context, MiniGameTrackModel, Integer, ct7> itemClick = this.itemClickListener;
        ef2<MiniGameTrackModel, ct7> playIconClick = this.playIconClickListener;
        yf2<Bitmap, Category, UniformModel, Integer, String, ct7> itemLongClick = this.itemLongClickListener;
        return "VideoOrImageItemListeners(itemClickListener=" + itemClick + ", playIconClickListener=" + playIconClick + ", itemLongClickListener=" + itemLongClick + ")";
    }
}
