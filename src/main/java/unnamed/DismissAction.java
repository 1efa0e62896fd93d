/*
 * Function0 wrapper that calls DismissManager.INSTANCE.dismiss() first and then runs the wrapped
 * block, so the dismissal comes before the block's work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
	public final Function0<Unit> block;

	@Override
	public final Object invoke() {
		DismissManager.INSTANCE.dismiss();
		this.block.invoke();
		return Unit.INSTANCE;
	}

	public DismissAction(Function0<Unit> function0) {
		super(0);
		this.block = function0;
	}
}
