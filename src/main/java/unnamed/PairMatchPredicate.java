/*
 * Two-argument predicate that returns true only when its left argument equals the stored second
 * descriptor and its right argument equals the stored first. The constructor takes second before
 * first.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairMatchPredicate extends Lambda implements TwoArgFunction {
  public final FunctionDescriptor first;
  public final FunctionDescriptor second;

  public PairMatchPredicate(final FunctionDescriptor second, final FunctionDescriptor first) {
    super(2);
    this.second = second;
    this.first = first;
  }

  @Override
  public final Object invoke(final Object left, final Object right) {
    // areEqual accepts nulls, but an argument that is not a DeclarationDescriptor makes the cast
    // throw ClassCastException.
    return Intrinsics.areEqual((DeclarationDescriptor) left, this.second)
      && Intrinsics.areEqual((DeclarationDescriptor) right, this.first);
  }
}
