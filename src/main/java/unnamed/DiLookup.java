package unnamed;

/**
 * Lazily resolves the application's DI container.
 */
public final class DiLookup extends bw3 implements bf2 {
  public static final DiLookup INSTANCE = new DiLookup();

  public DiLookup() {
    super(0);
  }

  @Override
  public Object invoke() {
    // Throws ClassCastException if the application does not implement DiHolder.
    return ((DiHolder) AppContext2.getApplication()).getDi();
  }
}
