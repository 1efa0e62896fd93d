/*
 * Builds a transition set from three child transitions, added in fixed order with playTogether
 * off.
 */
package unnamed;

public final class DefaultCardList extends TransitionSet2 {
    public DefaultCardList() {
        this.playTogether = false;
        addTransition(new CardSpec(2));
        addTransition(new SpacingCard());
        addTransition(new CardSpec(1));
    }
}
