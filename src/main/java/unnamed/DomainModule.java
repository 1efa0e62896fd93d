package unnamed;

public final class DomainModule {
   /**
    * Declares the module named CardShelfDomainModule with an empty configuration block.
    */
   public static final DiContainer2.DiModule INSTANCE_DESCRIPTOR = new DiContainer2.DiModule("CardShelfDomainModule", false, (Function1)ModuleConfigBlock.INSTANCE, 6);
}
