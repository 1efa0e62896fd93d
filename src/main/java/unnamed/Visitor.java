package unnamed;

public interface Visitor {
  void visitField(FieldInfo field, FieldDescriptor descriptor);

  /** A visitor implementation that ignores all fields. */
  static final class NoOpVisitor implements Visitor {
    public static final NoOpVisitor INSTANCE = new NoOpVisitor();

    @Override
    public final void visitField(FieldInfo field, FieldDescriptor descriptor) {
      NullChecks.checkNotNullParameter(field, "field");
      NullChecks.checkNotNullParameter(descriptor, "descriptor");
    }
  }
}
