// Holds CardAbilityManager's uncalled getContextInterceptor (its filter/mapper and interceptor types exist nowhere), moved verbatim; this file stays out of the build.
package unnamed;

import java.util.Arrays;
import java.util.Optional;

final class CardAbilityManagerUnused {
    public static Optional getContextInterceptor(CardAbilityManager manager) {
        return Arrays.stream(manager.cardAbilities)
                .filter(ContextInterceptorFilter.INSTANCE)
                .findFirst()
                .map(ContextInterceptorMapper.INSTANCE);
    }
}
