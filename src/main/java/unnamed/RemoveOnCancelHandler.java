/*
 * Cancellation handler that removes its target whenever it fires, whether it is invoked as a
 * Kotlin function or through handle. The cause is ignored, and toString shows the wrapped target.
 */
package unnamed;

import kotlin.Unit;

public final class RemoveOnCancelHandler extends AbstractDataSource {
    public final ErrorLambdaBase target;

    @Override
    public final String toString() {
        return "RemoveOnCancel[" + this.target + ']';
    }

    public RemoveOnCancelHandler(ErrorLambdaBase errorLambdaBase) {
        this.target = errorLambdaBase;
    }

    @Override
    public final Object invoke(Object cause) {
        Throwable throwable = (Throwable) cause;
        this.target.remove();
        return Unit.INSTANCE;
    }

    @Override
    public final void handle(Throwable cause) {
        this.target.remove();
    }
}
