package unnamed;

public final class ModuleSetup extends bw3 implements ef2 {

    public static final ModuleSetup INSTANCE = new ModuleSetup();

    public ModuleSetup() {
        super(1);
    }

    /**
     * Imports the monitor link definitions into the given builder; the result is always ct7.a.
     */
    @Override
    public Object invoke(Object moduleBuilder) {
        DiContainer2.ModuleBuilder $this = (DiContainer2.ModuleBuilder) moduleBuilder;
        id3.g($this, "$this$$receiver");
        DiContainer2.ModuleBuilder.Companion.importModule($this,
                MonitorLinkModule2.monitorLinkModuleDef, false, 2, null);
        return ct7.a;
    }
}
