/*
 * Builds one ContextInitializer for each class name in BuildConfig.SERVICE through reflection,
 * then offers the results for context binding and for finding a BusinessBridge. The constructor
 * fills cardAbilities slot by slot. findBusinessBridge and attachContext stream that array and
 * skip null slots. getCardOptional and bindContext hand the array to FunctionAdapter and
 * ContextArrayConsumer. LauncherHolder keeps one shared instance.
 */
package unnamed;

import android.content.Context;

import com.hihonor.assistant.cardmgrsdk.BuildConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Optional;

public final class CardAbilityManager {

    /**
     * A slot stays null when its class does not yield a ContextInitializer, and every slot after
     * the entry that made reflection throw also stays null.
     */
    public ContextInitializer[] cardAbilities;

    // Instantiates every ability class listed in BuildConfig.SERVICE by reflection.
    public CardAbilityManager() {
        String error = "cant find card ability you may reference wrong channel";
        try {
            cardAbilities = new ContextInitializer[BuildConfig.SERVICE.length];
            for (int index = 0; index < cardAbilities.length; index++) {
                String key = BuildConfig.SERVICE[index];
                Class<?> abilityClass = Class.forName(key);
                final Constructor<?> constructor = abilityClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                final Object instance = constructor.newInstance();
                if (instance instanceof ContextInitializer) {
                    cardAbilities[index] = (ContextInitializer) instance;
                } else {
                    CardLogger.error("", "cant set ability instance,you may set wrong channel");
                }
            }
            // Returning here skips the log below, so that log runs only after a caught exception.
            return;
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            error = "cant new card ability you may reference wrong channel";
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // logged below with the default message
        }
        // One message is logged and construction still completes; the stream methods below skip
        // the null slots left behind.
        CardLogger.error("", error);
    }

    /**
     * Picks the first non-null ability that TypeCheckPredicate accepts and maps it through
     * ItemCastFunction. An empty Optional comes back when nothing matches.
     */
    public static Optional findBusinessBridge(CardAbilityManager manager) {
        return Arrays.stream(manager.cardAbilities)
                .filter(java.util.Objects::nonNull)
                .filter(TypeCheckPredicate.INSTANCE)
                .findFirst()
                .map(ItemCastFunction.INSTANCE);
    }

    /**
     * Calls init(context) on each non-null ability in the manager, then returns the abilities
     * argument as it was given.
     */
    public static ContextInitializer[] attachContext(CardAbilityManager manager, Context context,
            ContextInitializer[] abilities) {
        Arrays.stream(manager.cardAbilities)
                .filter(java.util.Objects::nonNull)
                .forEach(ability -> ability.init(context));
        return abilities;
    }

    public final Optional<BusinessBridge> getCardOptional() {
        // Optional.ofNullable covers the case where cardAbilities was never assigned.
        return Optional.ofNullable(cardAbilities).flatMap(new FunctionAdapter(this));
    }

    public final void bindContext(Context context) {
        Optional.ofNullable(cardAbilities).map(new ContextArrayConsumer(this, context));
    }

    /**
     * MANAGER is built when LauncherHolder is first used, because the JVM initializes a nested
     * class lazily.
     */
    public static final class LauncherHolder {
        public static final CardAbilityManager MANAGER = new CardAbilityManager();
    }
}
