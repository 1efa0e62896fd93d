package unnamed;

import host.PlainApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.widget.ImageView;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** ImageLoader runs a caller's block on its options, skips a block written for another options type, and shows the placeholder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PlainApplication.class)
public class ImageLoaderTest {

    @Test
    public void blockRunsAndForeignConfigurerIsSkipped() {
        GlobalConfigKt.init(RuntimeEnvironment.getApplication());
        List<Object> seen = new ArrayList<>();
        ImageLoader.load(null, "https://example.invalid/a.png", options -> {
            options.setCornerRadius(8);
            seen.add(options.getCornerRadius());
            return Unit.INSTANCE;
        });
        // Java configurers cast their argument to their own options type; the load goes on without them.
        Function1 foreign = obj -> {
            seen.add(((String) obj).length());
            return Unit.INSTANCE;
        };
        ImageLoader.load(null, "https://example.invalid/b.png", foreign);
        assertEquals(List.of(8), seen);
    }

    @Test
    public void nullUrlShowsThePlaceholder() {
        Application app = RuntimeEnvironment.getApplication();
        ImageView view = new ImageView(app);
        ImageLoader.loadImage(view, null, android.R.drawable.ic_delete, null);
        assertNotNull(view.getDrawable());
    }
}
