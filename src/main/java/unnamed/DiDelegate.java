/*
 * Wraps a tu instance and forwards every interface method to it unchanged, so context, DI and
 * lookups all come from the wrapped object.
 */
package unnamed;

import org.kodein.type.TypeToken;
import org.kodein.di.DI;
import kotlin.jvm.internal.Intrinsics;

public final class DiDelegate<C> implements vw4<C>, ma1, x68<C> {
   public final tu<C> di;

   @Override
   public final C getContext() {
      return this.di.getContext();
   }

   @Override
   public final DI getDi() {
      return this.di.getDi();
   }

   @Override
   public final ma1 b() {
      return this.di.b();
   }

   @Override
   public final ma1 c() {
      return this.di.c();
   }

   @Override
   public final <T> T a(final TypeToken<T> type, final Object argument) {
      return this.di.a(type, argument);
   }

   public DiDelegate(tu<? extends C> _di) {
      // Throws NullPointerException at construction when _di is null.
      Intrinsics.checkNotNullParameter(_di, "_di");
      // This unchecked cast lets a tu of a subtype of C stand in for tu<C>.
      this.di = (tu<C>)_di;
   }
}
