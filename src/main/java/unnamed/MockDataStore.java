/*
 * Debug helpers for mock data. Two getters read system properties that switch mock behavior on,
 * and writeMockJson saves a JSON object as a file under the cache directory. The cache path is
 * resolved once in the static initializer from the global service context, so that context must
 * exist before this class loads. When isSSLSafe1 reports true, both getters return an empty string
 * without reading any property.
 */
package unnamed;

import com.hihonor.servicecore.utils.HonorFrameworkUtils;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.config.BuildConfigEx;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@NBSInstrumented
public final class MockDataStore {
    public static final MockDataStore INSTANCE = null;
    public static final String cacheDirPath;

    static {
        // Read once at class load, so a later change of cache directory is not picked up.
        cacheDirPath = GlobalConfigKt.getServiceCoreGlobalContext().getCacheDir().toString();
    }

    public MockDataStore() {
    }

    public static final String getHiboardMock() {
        if (BuildConfigEx.INSTANCE.isSSLSafe1()) {
            return "";
        }
        // If the property lookup throws anything, including an Error, the result is also "".
        // Callers therefore get "" both when mocking is off and when the lookup fails.
        try {
            return String.valueOf(HonorFrameworkUtils.INSTANCE.getSystemProperty("hiboard.mock", ""));
        } catch (Throwable th) {
            return "";
        }
    }

    public static final String getMockLogout() {
        if (BuildConfigEx.INSTANCE.isSSLSafe1()) {
            return "";
        }
        try {
            // Uses the same guard and fallback as getHiboardMock, for the mock-logout property.
            return String.valueOf(HonorFrameworkUtils.INSTANCE.getSystemProperty("mock-logout", ""));
        } catch (Throwable th) {
            return "";
        }
    }

    /**
     * mock 准备 将 mock json 数据 保存在 缓存目录/mock/mock/*.json 用于调试
     *
     * @param mockJsonObject mockJSON数据
     * @param fileName      文件名称
     */
    public static final void writeMockJson(JSONObject mockJsonObject, String fileName) {
        String filePath = cacheDirPath + "/mock/";
        // The target folder is cache/mock/mock. It is created on first use; if mkdirs fails, the
        // stream below throws FileNotFoundException and the error is logged.
        File mockTempFolder = new File(filePath, "mock");
        if (!mockTempFolder.exists()) {
            mockTempFolder.mkdirs();
        }
        String jsonFileName = fileName + ".json";
        // An existing file with the same name is overwritten, because FileOutputStream opens
        // without append.
        File file = new File(mockTempFolder, jsonFileName);
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // The JSON is serialized through the instrumentation wrapper and then encoded as
            // UTF-8.
            byte[] bytes = NBSJSONObjectInstrumentation.toString(mockJsonObject).getBytes(StandardCharsets.UTF_8);
            outputStream.write(bytes);
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException er2) {
            // Write errors are only logged, so the caller has no signal that the file was not
            // written.
            LogUtils.Companion.e(er2.getMessage());
        } catch (IOException ex) {
            LogUtils.Companion.e(ex.getMessage());
        }
    }
}
