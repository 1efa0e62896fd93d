/*
 * Self-typed base for builders that carries a transition factory, with no transition by default;
 * copy() returns a shallow clone already cast to the concrete builder type.
 */
package unnamed;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;

public abstract class RequestBuilder<CHILD extends RequestBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {

    public TransitionFactory<? super TranscodeType> factory = NoTransition.getFactory();

    public final CHILD copy() {
        try {
            // Object.clone copies fields shallowly, so a copy shares the same factory object until
            // that field is reassigned.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        try {
            return (RequestBuilder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
