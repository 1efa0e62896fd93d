/*
 * Two-declaration callback contract, with a shared no-op implementation for callers that need no
 * handling.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public interface TransitionCallback {
    void onTransition(DeclarationDescriptor declaration, DeclarationDescriptor from);

    public final class NoOpTransitionCallback implements TransitionCallback {
        /**
         * Single shared instance; its onTransition ignores both arguments.
         */
        public static final NoOpTransitionCallback NO_OP = new NoOpTransitionCallback();

        @Override // unnamed.TransitionCallback
        public final void onTransition(DeclarationDescriptor newDeclaration, DeclarationDescriptor from) {
        }
    }
}
