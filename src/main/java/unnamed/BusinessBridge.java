/*
 * Declares what a business backend offers: recommended-app queries, business and card event
 * handling, recommend-state toggles and card-change listener registration. R is the result type
 * and S the card's service info.
 */
package unnamed;

import java.util.Map;

public interface BusinessBridge<R, S> extends ContextInitializer {
    R getRecommendApps(String scene, boolean refresh, long startTime, boolean filterInstalled, int limit);

    R handleBusiness(String businessName, Map<String, Object> businessParams, String event);

    void handleEvent(String event);

    boolean isOpenAgreement();

    int sendRecommendState(boolean state);

    int unRecommendApp(String pkg);

    boolean registerRecommendCardChangeListener(RecommendCardListener listener);

    int handleCardEvent(String cardName, String actionName, S serviceInfo);
}
