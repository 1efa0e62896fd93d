/*
 * Contract for initialization code that receives the application Context.
 */
package unnamed;

import android.content.Context;

public interface ContextInitializer {
    void init(Context appContext);
}
