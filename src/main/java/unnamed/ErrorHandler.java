/*
 * Abstract error callback: a Kotlin function of Throwable whose subclasses implement onFailure.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ErrorHandler extends ErrorLambdaBase implements Function1<Throwable, Unit> {
    public abstract void onFailure(Throwable th);
}
