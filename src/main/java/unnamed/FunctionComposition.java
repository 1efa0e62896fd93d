/*
 * Chains two converters so the first one's output feeds the second. The chain reports the first
 * converter's input type and the second converter's output type.
 */
package unnamed;

import org.kodein.di.DirectDI;
import org.kodein.type.TypeToken;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionComposition<C, I, S> implements Converter<C, S> {
   public final Converter<C, I> first;
   public final Converter<I, S> second;

   @Override
   public TypeToken<? super C> getInputType() {
      return this.first.getInputType();
   }

   @Override
   public TypeToken<? super S> getOutputType() {
      return this.second.getOutputType();
   }

   @Override
   public S convert(DirectDI policy, C ctx) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      I coerced = this.first.convert(policy, ctx);
      // A null from the first converter stops the chain: the second is never called and null is
      // returned. Both calls receive the same DirectDI.
      return coerced != null ? this.second.convert(policy, coerced) : null;
   }

   @Override
   public String toString() {
      // Converters that print as A and B render as (A -> B).
      return "(" + this.first + " -> " + this.second + ')';
   }

   /**
    * Accepting ? super lets a converter with a wider input type join the chain. The casts are
    * unchecked and erased, so nothing is checked at runtime here.
    */
   public FunctionComposition(Converter<? super C, I> first, Converter<? super I, S> second) {
      this.first = (Converter<C, I>) first;
      this.second = (Converter<I, S>) second;
   }
}
