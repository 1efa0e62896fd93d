/*
 * Touch listener that treats touches outside a dialog's content area as outside touches. The
 * content bounds are offset by the rect's left and top taken in the constructor. A touch inside is
 * left to normal handling. A touch outside is copied, rewritten, and given to Dialog.onTouchEvent,
 * whose result is returned.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchDismissListener implements View.OnTouchListener {
	public final Dialog dialog;
	public final int left;
	public final int top;
	public final int touchSlop;


	public OutsideTouchDismissListener(Dialog dialog, Rect rect) {
		this.dialog = dialog;
		this.left = rect.left;
		this.top = rect.top;
		this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		View content = view.findViewById(android.R.id.content);
		int left = this.left + content.getLeft();
		int width = left + content.getWidth();
		int top = this.top + content.getTop();
		// Example: with rect.left 100, content left 0 and width 500, x from 100 up to, but not
		// including, 600 counts as inside. For those touches false is returned so the event goes
		// on to the views.
		if (new RectF(left, top, width, top + content.getHeight()).contains(motionEvent.getX(), motionEvent.getY())) {
			return false;
		}
		// Works on a copy, so the original event passed to the view is not changed.
		MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
		// On API 28 and higher, an up outside becomes ACTION_OUTSIDE; other actions keep their
		// own.
		if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
			outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
		}
		// Below API 28 any outside touch becomes ACTION_DOWN at (-slop-1, -slop-1). That point
		// lies beyond the window's touch slop, so the dialog treats it as outside its window.
		if (Build.VERSION.SDK_INT < 28) {
			outsideEvent.setAction(MotionEvent.ACTION_DOWN);
			int i = this.touchSlop;
			outsideEvent.setLocation(-i - 1, (-i) - 1);
		}
		view.performClick();
		return this.dialog.onTouchEvent(outsideEvent);
	}
}
