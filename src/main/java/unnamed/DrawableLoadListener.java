package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableLoadListener extends bw3 implements ef2<Drawable, ct7> {

    public final DrawableLoader owner;

    public DrawableLoadListener(DrawableLoader owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * The loaded drawable itself is ignored. Each result reports true to the owner's loadListener,
     * and nothing happens when that listener is null.
     */
    @Override
    public ct7 invoke(Drawable result) {
        ef2<Boolean, ct7> sucListener = this.owner.loadListener;
        if (sucListener != null) {
            sucListener.invoke(Boolean.valueOf(true));
        }
        return ct7.a;
    }
}
