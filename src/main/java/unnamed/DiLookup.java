package unnamed;

import org.kodein.di.DI;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily resolves the application's DI container.
 * Gets the DI container from the application context, which must implement DiHolder.
 */
public final class DiLookup extends Lambda implements Function0 {
  public static final DiLookup INSTANCE = new DiLookup();

  public DiLookup() {
    super(0);
  }

  @Override
  public Object invoke() {
    // Throws ClassCastException if the application does not implement DiHolder.
    // The application instance must implement DiHolder, or this throws ClassCastException.
    return ((DiHolder) AppContext.getApplication()).getDi();
  }
}
