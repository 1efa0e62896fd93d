package unnamed;

public final class ModuleConfigBlock extends Lambda implements Function1 {
   public static final ModuleConfigBlock INSTANCE = new ModuleConfigBlock();

   @Override
   public final Object invoke(Object receiver) {
      // Only checks that the receiver is non-null; it declares nothing in the module.
      Intrinsics.checkNotNullParameter((DiContainer2.ModuleBuilder)receiver, "$this$$receiver");
      return Unit.INSTANCE;
   }

   public ModuleConfigBlock() {
      super(1);
   }
}
