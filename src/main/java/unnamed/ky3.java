/*
 * Annotation collection over an owner object, exposed through the jf interface. Iteration chains
 * the owner's annotations converted through d with one extra entry from gf3.a_4.a, passed through
 * several ev6 calls. Lookup by name tries the owner's own annotation first, then gf3.a_4.a.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class ky3 implements jf {
    public final sy3 a_4;
    public final hf3 b_4;
    public final boolean c;
    /**
     * Built once in the constructor from the context's c.a.a_4, and shared by iterator and c, so
     * both convert annotations the same way.
     */
    public final ac4<cf3, ye> d;

    public ky3(final sy3 c, final hf3 annotationOwner, final boolean fromJava) {
        this.a_4 = c;
        this.b_4 = annotationOwner;
        this.c = fromJava;
        // a_4 and c are assigned before this line, so the lambda can read them whenever d later
        // invokes it.
        this.d = c.a.a_4.c(annotation -> gf3.a_4.b((cf3) annotation, this.a_4, this.c));
    }

    @Override
    public final Iterator<ye> iterator() {
        k72 sequence = (k72) ev6.K0(ev6.O0(ev6.M0(CollectionsKt.asSequence(this.b_4.getAnnotations()), this.d), gf3.a_4.a(((g97.a) null).n, this.b_4, this.a_4)), fv6.a);
        return new k72$a(sequence);
    }

    @Override
    public final ye c(final zc2 fqName) {
        // Uses the owner's annotation when one exists and d converts it to a non-null result.
        final cf3 annotation = this.b_4.c(fqName);
        ye invoke;
        if (annotation != null) {
            invoke = this.d.invoke(annotation);
            if (invoke != null) {
                return invoke;
            }
        }
        // Reached when the owner has no such annotation or d returned null.
        invoke = gf3.a_4.a(fqName, this.b_4, this.a_4);
        return invoke;
    }

    @Override
    public final boolean isEmpty() {
        boolean empty;
        if (this.b_4.getAnnotations().isEmpty()) {
            // an owner deprecated in its documentation still yields a mapped annotation
            empty = !this.b_4.n();
        } else {
            empty = false;
        }
        return empty;
    }

    @Override
    public final boolean k(final zc2 fqName) {
        // Name checks go through jf.b.b with this collection rather than reading the owner
        // directly.
        return jf.b.b(this, fqName);
    }
}
