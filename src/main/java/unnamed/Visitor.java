/*
 * Callback that receives each field together with its descriptor. NoOpVisitor is a shared
 * singleton that only rejects null arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface Visitor {
  void visitField(FieldInfo field, FieldDescriptor descriptor);

  /** A visitor implementation that ignores all fields. */
  static final class NoOpVisitor implements Visitor {
    public static final NoOpVisitor INSTANCE = new NoOpVisitor();

    @Override
    public final void visitField(FieldInfo field, FieldDescriptor descriptor) {
      Intrinsics.checkNotNullParameter(field, "field");
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }
  }
}
