/*
 * Holds one PhoneRepository; a null argument makes the constructor throw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneRepositoryHolder {
    public final PhoneRepository phoneRepository;

    public PhoneRepositoryHolder(PhoneRepository phoneRepository) {
        Intrinsics.checkNotNullParameter(phoneRepository, "phoneRepository");
        this.phoneRepository = phoneRepository;
    }
}
