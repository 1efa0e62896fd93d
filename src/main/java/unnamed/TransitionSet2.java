/*
 * Composite that groups child bn7 instances and plays them together or one after another. Setters
 * for duration, interpolator and similar options push the value to existing children, and record a
 * bit in flags so that addTransition can push it to children added later. A starts the children
 * and attaches a shared listener b, which counts finished children in pendingCount and runs the
 * set's own start and end steps once each per run. clone copies the whole tree and points each
 * copied child back at the copied set.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public class TransitionSet2 extends bn7 {
    /**
     * Child order sets the play order when playTogether is false.
     */
    public ArrayList<bn7> transitions = new ArrayList<>();
    /**
     * true starts every child at once; false chains them so each starts after the previous one
     * finishes.
     */
    public boolean playTogether = true;
    /**
     * Number of children not yet finished in the current run; A sets it to the child count.
     */
    public int pendingCount;
    public boolean started = false;

    /**
     * Bit 1 marks an interpolator, 2 a call to F, 4 a BaseStyle passed to E, and 8 a callback set
     * with C; addTransition replays each marked setting to a new child.
     */
    public int flags  =0;

    /**
     * Hands the values only to children whose u check accepts the view, and only when the set's
     * own u check accepts it; each accepting child is appended to transitionValues.transitions.
     */
    @Override
    public final void f(TransitionValues2 transitionValues) {
        if (u(transitionValues.view)) {
            Iterator<bn7> it = transitions.iterator();
            while (it.hasNext()) {
                bn7 next = it.next();
                if (next.u(transitionValues.view)) {
                    next.f(transitionValues);
                    transitionValues.transitions.add(next);
                }
            }
        }
    }

    /**
     * Unlike f and i, this forwards to every child with no view check.
     */
    @Override
    public final void h(TransitionValues2 transitionValues) {
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            transitions.get(i).h(transitionValues);
        }
    }

    /**
     * Same filtering as f, applied to the i step of each child.
     */
    @Override
    public final void i(TransitionValues2 transitionValues) {
        if (u(transitionValues.view)) {
            Iterator<bn7> it = transitions.iterator();
            while (it.hasNext()) {
                bn7 next = it.next();
                if (next.u(transitionValues.view)) {
                    next.i(transitionValues);
                    transitionValues.transitions.add(next);
                }
            }
        }
    }

    /**
     * Adds the child, sets its i_2 to this set, and copies over the duration and every setting
     * marked in flags, so it matches children added earlier. Returns this for chaining.
     */
    public final TransitionSet2 addTransition(bn7 transition) {
        transitions.add(transition);
        transition.i_2 = this;
        long duration = c;
        // A negative duration is not copied, so the child keeps its own.
        if (duration >= 0) {
            transition.B(duration);
        }
        if ((flags & 1) != 0) {
            transition.D(d_3);
        }
        if ((flags & 2) != 0) {
            transition.F();
        }
        if ((flags & 4) != 0) {
            transition.E(u);
        }
        if ((flags & 8) != 0) {
            transition.C(t);
        }
        return this;
    }

    @Override
    public final bn7 D(TimeInterpolator timeInterpolator) {
        flags = flags | 1;
        if (transitions != null) {
            int size = transitions.size();
            for (int i = 0; i < size; i++) {
                transitions.get(i).D(timeInterpolator);
            }
        }
        d_3 = timeInterpolator;
        return this;
    }

    /**
     * Forwards the view to every child, then adds it to this set's own f collection.
     */
    @Override
    public final bn7 c(View view) {
        for (int i = 0; i < transitions.size(); i++) {
            transitions.get(i).c(view);
        }
        f.add(view);
        return this;
    }

    /**
     * Reverses c: removes the view from each child and from this set's f collection.
     */
    @Override
    public final bn7 y(View view) {
        for (int i = 0; i < transitions.size(); i++) {
            transitions.get(i).y(view);
        }
        f.remove(view);
        return this;
    }

    /**
     * Runs the base behavior, sets bit 4, and forwards the value to every child.
     */
    @Override
    public final void E(BaseStyle pathMotion) {
        super.E(pathMotion);
        flags = flags | 4;
        if (transitions != null) {
            for (int i = 0; i < transitions.size(); i++) {
                transitions.get(i).E(pathMotion);
            }
        }
    }

    /**
     * Sets bit 2 so later children also get F, then calls F on existing children; no base call is
     * made here.
     */
    @Override
    public final void F() {
        this.flags = flags | 2;
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            bn7 transition = transitions.get(i);
            transition.F();
        }
    }

    /**
     * Stores the callback in t and sets bit 8, then forwards it to every child.
     */
    @Override
    public final void C(bn7.c epicenterCallback) {
        t = epicenterCallback;
        flags = this.flags | 8;
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            bn7 transition = transitions.get(i);
            transition.C(epicenterCallback);
        }
    }


    /**
     * Listener shared by all children during one run of the set.
     */
    public static final class b extends hn7 {
        public TransitionSet2 parent;

        public b(TransitionSet2 set2) {
            parent = set2;
        }

        @Override
        public final void a(bn7 transition) {
            TransitionSet2 set = parent;

            if (!set.started) {
                set.I();
                parent.started = true;
            }
        }

        /**
         * Each call counts one child as finished; at 0 the set resets started and runs o. The
         * listener then removes itself from that child.
         */
        @Override
        public final void c(bn7 transition) {
            TransitionSet2 set = parent;

            set.pendingCount--;
            if (set.pendingCount == 0) {
                set.started = false;
                set.o();
            }
            transition.x(this);
        }
    }


    @Override
    public final void A() {
        if (transitions.isEmpty()) {
            I();
            o();
            return;
        }
        final b transitionSetListener = new b(this);
        for (bn7 transition : transitions) {
            transition.a(transitionSetListener);
        }
        this.pendingCount = this.transitions.size();
        // Sequential mode links each neighboring pair before starting the first child, so the
        // chain is in place before any child can finish.
        if (!this.playTogether) {
            for (int i = 1; i < this.transitions.size(); i++) {
                final bn7 next = this.transitions.get(i - 1);
                final bn7 next2 = this.transitions.get(i);
                // Starts the following transition once this one has ended
                next.a(new hn7() {
                    @Override
                    public final void c(bn7 transition2) {
                        next2.A();
                        // The chaining listener removes itself after use, so it fires once per
                        // link.
                        transition2.x(this);
                    }
                });
            }
            bn7 next3 = this.transitions.get(0);
            if (next3 != null) {
                next3.A();
                return;
            }
            return;
        }
        // Parallel mode starts every child directly; the shared listener tracks when all have
        // finished.
        for (bn7 transition : this.transitions) {
            transition.A();
        }
    }

    /**
     * Adds the set's start delay to its children before they run n. In parallel mode every child
     * gets it; in sequential mode only the first, since the later ones wait on the chain. For
     * example, a set delay of 100 with a child delay of 50 gives 150, and a child delay of 0 gives
     * 100.
     */
    @Override
    public final void n(ViewGroup viewGroup, ProviderBundle providerBundle, ProviderBundle providerBundle2, ArrayList<TransitionValues2> arrayList, ArrayList<TransitionValues2> arrayList2) {
        long millis = this.b;

        int i = transitions.size();
        for (int i2 = 0; i2 < i; i2++) {
            bn7 transition = transitions.get(i2);

            // Applies only when the set's delay is positive.
            if (millis > 0 && (playTogether || i2 == 0)) {
                long childDelay = transition.b;
                if (childDelay > 0) {
                    transition.H(childDelay + millis);
                } else {
                    transition.H(millis);
                }
            }
            transition.n(viewGroup, providerBundle, providerBundle2, arrayList, arrayList2);
        }
    }

    /**
     * Stores the delay on the set only; n is what passes it on to the children.
     */
    @Override
    public final bn7 H(long startDelay) {
        this.b = startDelay;
        return this;
    }


    /**
     * Stores the duration; it reaches the children only when it is zero or more.
     */
    @Override
    public final bn7 B(long duration) {
        this.c = duration;
        if (duration >= 0 && this.transitions != null) {
            int size = this.transitions.size();
            for (int i = 0; i < size; i++) {
                this.transitions.get(i).B(duration);
            }
        }
        return this;
    }

    /**
     * Forwards the ViewGroup to every child and returns this set.
     */
    @Override
    public final bn7 G(ViewGroup viewGroup) {
        int transitionCount = this.transitions.size();
        for (int i = 0; i < transitionCount; i++) {
            this.transitions.get(i).G(viewGroup);
        }
        return this;
    }

    /**
     * Adds the listener to the set itself, not to its children, and returns this for chaining.
     */
    @Override
    public final bn7 a(bn7.d listener) {
        super.a(listener);
        return this;
    }

    @Override
    public final bn7 x(bn7.d listener) {
        super.x(listener);
        return this;
    }

    /**
     * Runs the base behavior for the view, then the same call on each child.
     */
    @Override
    public final void w(View view) {
        super.w(view);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            this.transitions.get(i).w(view);
        }
    }

    @Override
    public final void z(View view) {
        super.z(view);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            this.transitions.get(i).z(view);
        }
    }

    /**
     * Returns null for an index out of range instead of throwing.
     */
    public final bn7 getTransitionAt(int index) {
        if (index >= 0 && index < this.transitions.size()) {
            return this.transitions.get(index);
        }
        return null;
    }

    /**
     * Replaces the shallow-copied child list with clones of each child, each pointing at the new
     * set, so changing the clone leaves the original untouched.
     */
    @Override
    public final bn7 clone() {
        TransitionSet2 clone = (TransitionSet2) super.clone();
        clone.transitions = new ArrayList<>();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            bn7 clone2 = this.transitions.get(i).clone();
            clone.transitions.add(clone2);
            clone2.i_2 = clone;
        }
        return clone;
    }

    /**
     * Appends each child's text on its own line, indented two spaces deeper than the set's, so
     * nested sets print as a tree.
     */
    @Override
    public final String J(String indent) {
        String transitionString = super.J(indent);
        for (int i = 0; i < this.transitions.size(); i++) {
            transitionString = StringBuilders.newBuilder(transitionString, "\n").append(this.transitions.get(i).J(indent + "  ")).toString();
        }
        return transitionString;
    }
}
