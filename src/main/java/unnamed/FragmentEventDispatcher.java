/*
 * Relays fragment lifecycle events for one FragmentManager. Each dispatch method runs the same two
 * steps. First, when the manager's s field is non-null, it calls the same-named method on field n
 * of the manager returned by s.o(), always passing true rather than z. Then it walks the
 * registered FragmentEventCallback entries. In that walk a null entry fails requireNonNull. When z
 * is false and any entry exists, throw null raises a NullPointerException. With no entries the
 * walk does nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FragmentEventDispatcher {

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so entries added or removed during a dispatch
     * do not disturb it and raise no ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<FragmentEventCallback> listeners = new CopyOnWriteArrayList<>();

    /**
     * The manager whose s and q_2 fields every dispatch reads. It is set once in the constructor.
     */
    public final FragmentManager fragmentManager;

    /**
     * Has no members, and the dispatch loops never call into it.
     */
    public static final class FragmentEventCallback {
    }

    public FragmentEventDispatcher(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Pre-create event carrying the saved-state Bundle. The forwarded call gets the same fragment
     * and bundle, with true in place of z.
     */
    public final void dispatchOnFragmentPreCreated(Fragment fragment, Bundle bundle, boolean z) {
        Fragment fragment2 = this.fragmentManager.s;
        if (fragment2 != null) {
            // o() is called on s during each dispatch and the result is not stored, so the manager
            // used is whatever s returns at that moment.
            FragmentManager parentFragmentManager = fragment2.o();
            parentFragmentManager.n.dispatchOnFragmentPreCreated(fragment, bundle, true);
        }
        for (FragmentEventCallback fragmentEventCallback : this.listeners) {
            Objects.requireNonNull(fragmentEventCallback);
            // Reaching this point with z false means at least one entry exists, so throw null ends
            // the dispatch before any later entries are visited.
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Pre-attach event. It reads field c of the manager's q_2 before forwarding, so a null q_2
     * throws before anything is dispatched.
     */
    public final void dispatchOnFragmentPreAttached(Fragment fragment, boolean z) {
        Context context = this.fragmentManager.q_2.c;
        Fragment fragment2 = this.fragmentManager.s;
        if (fragment2 != null) {
            FragmentManager parentFragmentManager = fragment2.o();
            parentFragmentManager.n.dispatchOnFragmentPreAttached(fragment, true);
        }
        for (FragmentEventCallback fragmentEventCallback : this.listeners) {
            Objects.requireNonNull(fragmentEventCallback);
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Created event, in the same order as pre-create: forward first, then check local entries. A
     * throw here therefore happens after the forwarded call has completed.
     */
    public final void dispatchOnFragmentCreated(Fragment fragment, Bundle bundle, boolean z) {
        Fragment fragment2 = this.fragmentManager.s;
        if (fragment2 != null) {
            FragmentManager parentFragmentManager = fragment2.o();
            parentFragmentManager.n.dispatchOnFragmentCreated(fragment, bundle, true);
        }
        for (FragmentEventCallback fragmentEventCallback : this.listeners) {
            Objects.requireNonNull(fragmentEventCallback);
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Destroyed event: forwarded with true, then the local entries are checked against z.
     */
    public final void dispatchOnFragmentDestroyed(Fragment fragment, boolean z) {
        Fragment fragment2 = this.fragmentManager.s;
        if (fragment2 != null) {
            FragmentManager parentFragmentManager = fragment2.o();
            parentFragmentManager.n.dispatchOnFragmentDestroyed(fragment, true);
        }
        for (FragmentEventCallback fragmentEventCallback : this.listeners) {
            Objects.requireNonNull(fragmentEventCallback);
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Detached event, using the same forward-then-check order.
     */
    public final void dispatchOnFragmentDetached(Fragment fragment, boolean z) {
        Fragment fragment2 = this.fragmentManager.s;
        if (fragment2 != null) {
            FragmentManager parentFragmentManager = fragment2.o();
            parentFragmentManager.n.dispatchOnFragmentDetached(fragment, true);
        }
        for (FragmentEventCallback fragmentEventCallback : this.listeners) {
            Objects.requireNonNull(fragmentEventCallback);
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Paused event. There is no Bundle, so only the fragment and true are forwarded.
     */
    public final void dispatchOnFragmentPaused(Fragment fragment, boolean z) {
        Fragment fragment2 = this.fragmentManager.s;
        if (fragment2 != null) {
            FragmentManager parentFragmentManager = fragment2.o();
            parentFragmentManager.n.dispatchOnFragmentPaused(fragment, true);
        }
        for (FragmentEventCallback fragmentEventCallback : this.listeners) {
            Objects.requireNonNull(fragmentEventCallback);
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Attached event. Like pre-attach, it dereferences q_2 before anything else.
     */
    public final void dispatchOnFragmentAttached(Fragment fragment, boolean z) {
        Context context = this.fragmentManager.q_2.c;
        Fragment fragment2 = this.fragmentManager.s;
        if (fragment2 != null) {
            FragmentManager parentFragmentManager = fragment2.o();
            parentFragmentManager.n.dispatchOnFragmentAttached(fragment, true);
        }
        // Entries are visited in list order within the snapshot.
        for (FragmentEventCallback fragmentEventCallback : this.listeners) {
            Objects.requireNonNull(fragmentEventCallback);
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Activity-created event. The Bundle is forwarded unchanged along with the fragment.
     */
    public final void dispatchOnFragmentActivityCreated(Fragment fragment, Bundle bundle, boolean z) {
        Fragment fragment2 = this.fragmentManager.s;
        if (fragment2 != null) {
            FragmentManager parentFragmentManager = fragment2.o();
            parentFragmentManager.n.dispatchOnFragmentActivityCreated(fragment, bundle, true);
        }
        for (FragmentEventCallback fragmentEventCallback : this.listeners) {
            Objects.requireNonNull(fragmentEventCallback);
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Resumed event, using the same forward-then-check order.
     */
    public final void dispatchOnFragmentResumed(Fragment fragment, boolean z) {
        Fragment fragment2 = this.fragmentManager.s;
        if (fragment2 != null) {
            FragmentManager parentFragmentManager = fragment2.o();
            parentFragmentManager.n.dispatchOnFragmentResumed(fragment, true);
        }
        for (FragmentEventCallback fragmentEventCallback : this.listeners) {
            Objects.requireNonNull(fragmentEventCallback);
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Save-state event. It forwards the Bundle it was given.
     */
    public final void dispatchOnFragmentSaveInstanceState(Fragment fragment, Bundle bundle, boolean z) {
        Fragment fragment2 = this.fragmentManager.s;
        if (fragment2 != null) {
            FragmentManager parentFragmentManager = fragment2.o();
            parentFragmentManager.n.dispatchOnFragmentSaveInstanceState(fragment, bundle, true);
        }
        for (FragmentEventCallback fragmentEventCallback : this.listeners) {
            Objects.requireNonNull(fragmentEventCallback);
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Started event, using the same two-step order.
     */
    public final void dispatchOnFragmentStarted(Fragment fragment, boolean z) {
        Fragment fragment2 = this.fragmentManager.s;
        if (fragment2 != null) {
            FragmentManager parentFragmentManager = fragment2.o();
            parentFragmentManager.n.dispatchOnFragmentStarted(fragment, true);
        }
        for (FragmentEventCallback fragmentEventCallback : this.listeners) {
            Objects.requireNonNull(fragmentEventCallback);
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Stopped event, using the same two-step order.
     */
    public final void dispatchOnFragmentStopped(Fragment fragment, boolean z) {
        Fragment fragment2 = this.fragmentManager.s;
        if (fragment2 != null) {
            FragmentManager parentFragmentManager = fragment2.o();
            parentFragmentManager.n.dispatchOnFragmentStopped(fragment, true);
        }
        for (FragmentEventCallback fragmentEventCallback : this.listeners) {
            Objects.requireNonNull(fragmentEventCallback);
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * View-created event. It is the only dispatch that also forwards a View, passed along with the
     * Bundle.
     */
    public final void dispatchOnFragmentViewCreated(Fragment fragment, View view, Bundle bundle, boolean z) {
        Fragment fragment2 = this.fragmentManager.s;
        if (fragment2 != null) {
            FragmentManager parentFragmentManager = fragment2.o();
            parentFragmentManager.n.dispatchOnFragmentViewCreated(fragment, view, bundle, true);
        }
        for (FragmentEventCallback fragmentEventCallback : this.listeners) {
            Objects.requireNonNull(fragmentEventCallback);
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * View-destroyed event: forwarded with true, then the local entries are checked against z.
     */
    public final void dispatchOnFragmentViewDestroyed(Fragment fragment, boolean z) {
        Fragment fragment2 = this.fragmentManager.s;
        if (fragment2 != null) {
            FragmentManager parentFragmentManager = fragment2.o();
            parentFragmentManager.n.dispatchOnFragmentViewDestroyed(fragment, true);
        }
        for (FragmentEventCallback fragmentEventCallback : this.listeners) {
            Objects.requireNonNull(fragmentEventCallback);
            if (!z) {
                throw null;
            }
        }
    }
}
