/*
 * Builds the map behind SignWhitelistHolder from the asset hos_sign_whitelist.json, turning each
 * top-level key and its value into one entry. It runs through the holder's lazy value, so it is
 * invoked on first use of the whitelist.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONObject;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignWhitelistLoader extends Lambda implements Function0 {

    public static final SignWhitelistLoader INSTANCE = new SignWhitelistLoader();

    public SignWhitelistLoader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            Context context = AppContext.getContext();
            // If reading the asset fails, the error is only logged and parsing continues with this
            // initial value.
            String readText = "";
            AssetManager assets = context.getAssets();
            try {
                InputStreamReader inputStreamReader = new InputStreamReader(assets.open("hos_sign_whitelist.json"));
                try {
                    readText = TextStreamsKt.readText(inputStreamReader);
                } catch (Throwable t) {
                    // closeFinally closes the reader and keeps the original failure as the one
                    // that is rethrown.
                    CloseableKt.closeFinally(inputStreamReader, t);
                    throw t;
                }
                CloseableKt.closeFinally(inputStreamReader, null);
            } catch (IOException e) {
                LogUtils4.Companion companion = LogUtils4.Companion;
                Objects.requireNonNull(LogUtils4.forest);
                LogUtils4.forest.debug(e);
            } catch (Throwable t) {
                LogUtils4.Companion companion2 = LogUtils4.Companion;
                LogUtils4.Companion.error(t);
            }
            JSONObject jSONObject = new JSONObject(readText);
            Iterator<String> keys = jSONObject.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "jsonObject.keys()");
            while (keys.hasNext()) {
                String next = keys.next();
                // getString turns numbers and booleans into their text, so the map holds only
                // strings.
                String value = jSONObject.getString(next);
                Intrinsics.checkNotNullExpressionValue(value, "value");
                hashMap.put(next, value);
            }
            return hashMap;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T lets the compiler accept throwing a checked throwable here. The return
        // type is never reached, but it lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
