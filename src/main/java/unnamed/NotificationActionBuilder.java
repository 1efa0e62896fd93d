/*
 * Holds the data of a notification action built from an icon resource id, a title and an intent.
 * The constructor makes an IconCompat only for a nonzero id, and getIconCompat builds one later
 * from iconResId if none is held.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Notification action holding its icon, title, intent and extras.
 */
public final class NotificationActionBuilder {
	public IconCompat iconCompat;
	public final Bundle extras;
	public CharSequence title;
	public PendingIntent actionIntent;
	public final boolean isContextual;
	public boolean allowGeneratedIcon;
	public boolean showsUserInterface;
	
	// Inputs
	public final ActionInput[] inputs;
	public final ActionInput[] remoteInputs;
	public final int semanticAction;
	
	@Deprecated
	public int iconResId;

	public final IconCompat getIconCompat() {
		if (this.iconCompat == null) {
			int resId = this.iconResId;
			if (resId != 0) {
				// A zero iconResId leaves the icon null.
				this.iconCompat = IconCompat.c(null, "", resId);
			}
		}
		return this.iconCompat;
	}

	public NotificationActionBuilder(int iconResId, CharSequence title, PendingIntent actionIntent) {
		IconCompat iconCompatC;
		if (iconResId == 0) {
			iconCompatC = null;
		} else {
			iconCompatC = IconCompat.c(null, "", iconResId);
		}
		Bundle bundle = new Bundle();
		this.allowGeneratedIcon = true;
		this.iconCompat = iconCompatC;
		// iconResId is read back from the icon only when g() returns 2.
		if (iconCompatC != null && iconCompatC.g() == 2) {
			this.iconResId = iconCompatC.d();
		}
		this.title = NotificationBuilder2.limitCharSequence(title);
		this.actionIntent = actionIntent;
		this.extras = bundle;
		this.inputs = null;
		this.remoteInputs = null;
		this.showsUserInterface = true;
		this.semanticAction = 0;
		this.allowGeneratedIcon = true;
		this.isContextual = false;
	}
}
