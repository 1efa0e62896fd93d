/*
 * A property reference on a DI.Key whose get builds its full description: it starts with key.c()
 * and then lets key.a append to the same builder, passing zt0.c.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import org.kodein.di.DI;

public final class FullDescriptionProperty extends PropertyReference0Impl {
   @Override
   public final Object get() {
      // The receiver is the key given to the constructor.
      DI.Key key = (DI.Key)this.receiver;
      StringBuilder builder = new StringBuilder();
      builder.append(key.c());
      key.a(builder, zt0.c);
      String description = builder.toString();
      // StringBuilder.toString never returns null, so this check always passes.
      Intrinsics.checkNotNullExpressionValue(description, "StringBuilder().apply(builderAction).toString()");
      return description;
   }

   public FullDescriptionProperty(final DI.Key key) {
      super(key, "fullDescription", "getFullDescription()Ljava/lang/String;");
   }
}
