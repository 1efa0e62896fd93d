package host;

import android.app.Application;
import android.content.Context;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;

/**
 * A plain Application for tests that don't start the app, holding the app's global context as the app's own Application
 * does before any of its components runs (Robolectric creates the manifest's receivers while it installs the Application).
 */
public class PlainApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        GlobalConfigKt.init(this);
    }
}
