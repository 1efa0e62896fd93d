package unnamed;

public interface TransitionCallback {
    void onTransition(NamedDeclaration declaration, NamedDeclaration from);

    public final class NoOpTransitionCallback implements TransitionCallback {
        /**
         * A shared, stateless instance for callers that need no callback.
         */
        public static final NoOpTransitionCallback NO_OP = new NoOpTransitionCallback();

        @Override // unnamed.TransitionCallback
        public final void onTransition(NamedDeclaration newDeclaration, NamedDeclaration from) {
        }
    }
}
