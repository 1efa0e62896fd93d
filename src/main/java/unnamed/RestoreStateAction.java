/*
 * No-argument Kotlin function that restores a saved state onto a shelf holder's RecyclerView.
 */
package unnamed;

import android.os.Parcelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RestoreStateAction extends Lambda<Unit> implements Function0<Unit> {
    public final boolean shouldRestore;
    public final Parcelable state;
    public final IconServiceBaseHolderProxy.ShelfHolder holder;
    public RestoreStateAction(boolean z, Parcelable parcelable, IconServiceBaseHolderProxy.ShelfHolder holder) {
        super(0);
        this.shouldRestore = z;
        this.state = parcelable;
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        // Does nothing unless shouldRestore is true and the state is non-null; the holder is
        // dereferenced only when both hold.
        if (this.shouldRestore) {
            Parcelable parcelable = this.state;
            if (parcelable != null) {
                this.holder.getRecyclerView().onRestoreInstanceState(parcelable);
            }
        }
        return Unit.INSTANCE;
    }

}
