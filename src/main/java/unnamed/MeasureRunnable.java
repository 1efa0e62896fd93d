/*
 * Runnable that reads the measured width and height of holder.content and passes them, boxed, to
 * the owner's onMeasured callback. If no callback is set, nothing happens. The values are read
 * when run, so they reflect the last measure pass before that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the measured size of the holder's view to the owner's callback.
 *
 * @see Runnable
 */
public final class MeasureRunnable implements Runnable {

	public final SizeReportingAdapter.Holder holder;
	public final SizeReportingAdapter owner;

	public MeasureRunnable(SizeReportingAdapter.Holder holder, SizeReportingAdapter owner) {
		this.holder = holder;
		this.owner = owner;
	}


	@Override
	public final void run() {
		SizeReportingAdapter.Holder holder = this.holder;
		SizeReportingAdapter owner = this.owner;
		Intrinsics.checkNotNullParameter(holder, "$holder");
		Intrinsics.checkNotNullParameter(owner, "this$0");
		int measuredWidth = holder.content.getMeasuredWidth();
		int measuredHeight = holder.content.getMeasuredHeight();
		Function2 function2 = owner.onMeasured;
		// onMeasured is read once into a local, so a null check and the call use the same value.
		if (function2 != null) {
			function2.invoke(Integer.valueOf(measuredWidth), Integer.valueOf(measuredHeight));
		}
	}
}
