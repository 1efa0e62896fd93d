/*
 * Publishes account info to its observers, and counts an observer as active only while its
 * lifecycle is at least resumed.
 */
package unnamed;

import androidx.lifecycle.ExternalLiveData;
import androidx.lifecycle.Lifecycle;

import com.hihonor.servicecore.account.domain.model.AccountInfo;

public final class AccountLiveData extends ExternalLiveData<AccountInfo> {
    @Override
    public final Lifecycle.State observerActiveLevel() {
        return Lifecycle.State.RESUMED;
    }
}
