/*
 * Deferred task that hands a saved Parcelable state back to the binding's recyclerview through
 * onRestoreInstanceState, logging the state first; a null state makes run do nothing.
 */
package unnamed;

import android.os.Parcelable;

import com.hihonor.servicecardcenter.feature.mainpage.databinding.CardShelfTypeItemLayoutBinding;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class CardShelfRestoreRunnable implements Runnable {

    /**
     * May be null; captured at construction and read once when run executes.
     */
    public final Parcelable instanceState;

    public final CardShelfTypeItemLayoutBinding binding;

    public CardShelfRestoreRunnable(Parcelable instanceState, CardShelfTypeItemLayoutBinding vb) {
        this.instanceState = instanceState;
        this.binding = vb;
    }

    @Override
    public void run() {
        Parcelable parcelable = this.instanceState;
        CardShelfTypeItemLayoutBinding vb = this.binding;
        // Fails fast if the binding was null, even when there is no state to restore.
        Intrinsics.checkNotNullParameter(vb, "$vb");
        if (parcelable != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("need restoreInstanceState and instanceState is: ");
            sb.append(parcelable);
            Logger.Companion.d("CardShelfTypeProxy->", sb.toString());
            vb.recyclerview.onRestoreInstanceState(parcelable);
        }
    }
}
