/*
 * Supplies a map of tokens, and getTokens may be interrupted.
 */
package unnamed;

import java.util.Map;

public interface TokenProvider {

    void clearToken();

    Map getTokens() throws InterruptedException;
}
