package unnamed;

import com.hihonor.assistant.cardmgrsdk.model.promote.SceneFeedbackParams;

import java.util.Arrays;
import java.util.Optional;
import java.util.function.Function;

/**
 * Like FunctionAdapter for BusinessBridge: ignores its input and finds the manager's first card
 * ability that is a PromoteCardCallback (WidgetCardView sends exposure feedback through it).
 */
public final class PromoteCardResolver implements Function<Object, Optional<PromoteCardCallback<Object, Object, SceneFeedbackParams>>> {
    public final CardAbilityManager manager;

    public PromoteCardResolver(CardAbilityManager manager) {
        this.manager = manager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Optional<PromoteCardCallback<Object, Object, SceneFeedbackParams>> apply(Object obj) {
        return Arrays.stream(manager.cardAbilities)
                .filter(ability -> ability instanceof PromoteCardCallback)
                .findFirst()
                .map(ability -> (PromoteCardCallback<Object, Object, SceneFeedbackParams>) ability);
    }
}
