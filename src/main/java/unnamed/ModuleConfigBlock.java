/*
 * Configuration function for a DI builder that only checks its receiver is non-null and binds
 * nothing, returning Unit; DomainModule uses it as its module body.
 */
package unnamed;

import org.kodein.di.DI;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModuleConfigBlock extends Lambda implements Function1 {
   public static final ModuleConfigBlock INSTANCE = new ModuleConfigBlock();

   @Override
   public final Object invoke(Object receiver) {
      Intrinsics.checkNotNullParameter((DI.Builder)receiver, "$this$$receiver");
      return Unit.INSTANCE;
   }

   public ModuleConfigBlock() {
      super(1);
   }
}
