/*
 * Shrinks a collection of handles group by group, turning each handle into an
 * OverridableDescriptor through function1. A working queue is taken from the front one handle at a
 * time. Each handle goes with the queue to ErrorTypeState.collectOverridable, which returns a
 * group and reports conflicts through a callback. The callback adds them to a list kept for that
 * round only. Results build up in one ResultCollection in round order.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class OverridableGroupUtils {
    // Keeps the most specific member of each overridable group, plus the members that conflict with it.
    public static final <H> Collection<H> reduceOverridableGroups(Collection<? extends H> collection, Function1<? super H, ? extends OverridableDescriptor> function1) {
        // A collection of zero or one element is returned itself, not copied.
        if (collection.size() <= 1) {
            return (Collection<H>) collection;
        }
        // The LinkedList copy lets the loop remove from the front without changing the caller's
        // collection.
        LinkedList linkedList = new LinkedList(collection);
        ResultCollection.Companion companion = ResultCollection.Companion;
        ResultCollection<H> result = new ResultCollection<>();
        while (!linkedList.isEmpty()) {
            Object removeFirst = CollectionsKt.removeFirst(linkedList);
            ResultCollection.Companion companion2 = ResultCollection.Companion;
            // A new list each round keeps one group's conflicts out of the next group.
            ResultCollection<H> conflicted = new ResultCollection<>();
            final class ConflictCollector extends Lambda implements Function1 {
                public ConflictCollector() {
                    super(1);
                }

                @Override
                public final Object invoke(Object handle) {
                    conflicted.add((H) handle);
                    return Unit.INSTANCE;
                }
            }
            Collection collectOverridable = ErrorTypeState.collectOverridable(removeFirst, linkedList, function1, new ConflictCollector());
            // A single member with no reported conflicts is added directly, and the specificity
            // search is skipped.
            if (collectOverridable.size() == 1 && conflicted.isEmpty()) {
                Object single = CollectionsKt.single(collectOverridable);
                result.add((H) single);
            } else {
                // Otherwise the most specific member is chosen. Each group member whose descriptor
                // is not equivalent to the chosen one is also kept as a conflict.
                Object selectMostSpecific = ErrorTypeState.selectMostSpecific(collectOverridable, function1);
                OverridableDescriptor invoke = function1.invoke((H) selectMostSpecific);
                for (Object next : (Iterable) collectOverridable) {
                    if (!ErrorTypeState.areEquivalent(invoke, function1.invoke((H) next))) {
                        conflicted.add((H) next);
                    }
                }
                if (!conflicted.isEmpty()) {
                    result.addAll(conflicted);
                }
                // Conflicts come before the chosen member. So if a is chosen and b is not
                // equivalent to it, b enters the result ahead of a.
                result.add((H) selectMostSpecific);
            }
        }
        return result;
    }
}
