/*
 * Two string helpers that join a prefix and a suffix: one registers the joined name on a Bouncy
 * Castle provider, and the other passes it to a target object.
 */
package unnamed;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class AlgorithmNameHelper {
    /**
     * Maps key to prefix + suffix on the provider, then returns a new builder that holds initial;
     * for example, "AES" and "/GCM" map key to "AES/GCM".
     */
    public static StringBuilder appendAlgorithm(String prefix, String suffix, ConfigurableProvider configurableProvider, String key, String initial) {
        configurableProvider.addAlgorithm(key, prefix + suffix);
        return new StringBuilder().append(initial);
    }

    public static void sendName(String prefix, String suffix, com.networkbench.agent.impl.e.e target) {
        target.a(prefix + suffix);
    }
}
