package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The description is key.c() followed by whatever key.a appends using zt0.c.
 */
public final class FullDescriptionProperty extends vk5 {
   @Override
   public final Object get() {
      xt0.d key = (xt0.d)this.receiver;
      StringBuilder builder = new StringBuilder();
      builder.append(key.c());
      key.a(builder, zt0.c);
      String description = builder.toString();
      Intrinsics.checkNotNullExpressionValue(description, "StringBuilder().apply(builderAction).toString()");
      return description;
   }

   public FullDescriptionProperty(final xt0.d key) {
      super(key, "fullDescription", "getFullDescription()Ljava/lang/String;");
   }
}
