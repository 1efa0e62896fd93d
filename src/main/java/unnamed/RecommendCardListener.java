package unnamed;

/**
 * Listener the app hands to the recommendation ability; the ability keeps it in a receiver for
 * the assistant's broadcast com.hihonor.assistant.recommend.action.CARD_CHANGED.
 */
public interface RecommendCardListener {
}
