/*
 * Implemented by objects that can report a Play services Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface ResultStatusProvider {
    Status getStatus();
}
