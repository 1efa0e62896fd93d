/*
 * Abstract Function1 over Throwable, whose subclasses implement handle for a failure cause.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ThrowableCallback implements Function1<Throwable, Unit> {

  public abstract void handle(Throwable cause);
}
