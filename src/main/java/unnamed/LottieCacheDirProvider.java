/*
 * Gives Lottie's network loader a cache directory named lottie_network_cache under the app's cache
 * directory; the directory is not created here.
 */
package unnamed;

import android.content.Context;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import java.io.File;

public final class LottieCacheDirProvider implements LottieNetworkCacheProvider {
   public final Context context;

   public LottieCacheDirProvider(Context context) {
      this.context = context;
   }

   @Override
   public File getCacheDir() {
      return new File(context.getCacheDir(), "lottie_network_cache");
   }
}
