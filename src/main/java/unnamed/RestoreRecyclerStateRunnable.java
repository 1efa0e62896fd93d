/*
 * A deferred task that applies a saved RecyclerView state to a card shelf item's recycler view. A
 * null saved state makes the run do nothing, with no logging; a non-null one is logged before it
 * is restored.
 */
package unnamed;

import android.os.Parcelable;

import com.hihonor.servicecardcenter.feature.mainpage.databinding.CardShelfTypeItemLayoutBinding;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class RestoreRecyclerStateRunnable implements Runnable {
    public final CardShelfTypeItemLayoutBinding binding;
    public final Parcelable restoreState;

    public RestoreRecyclerStateRunnable(Parcelable parcelable, CardShelfTypeItemLayoutBinding cardShelfTypeItemLayoutBinding) {
        this.restoreState = parcelable;
        this.binding = cardShelfTypeItemLayoutBinding;
    }

    @Override
    public final void run() {
        Parcelable restoreState = this.restoreState;
        CardShelfTypeItemLayoutBinding binding = this.binding;
        // This rejects a null binding under the name "$vb". It runs even when there is no state to
        // restore, so the binding must be non-null in every case.
        Intrinsics.checkNotNullParameter(binding, "$vb");
        if (restoreState != null) {
            String tag = "CardPlayTypeProxy ->";
            Logger.Companion.d(tag,
                    "need restoreInstanceState and instanceState is: " + restoreState);
            binding.recyclerview.onRestoreInstanceState(restoreState);

        }
    }
}
