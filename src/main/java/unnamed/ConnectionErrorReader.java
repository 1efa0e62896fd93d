/*
 * Wraps an HTTP connection to build a readable failure message and to disconnect it when closed.
 * getErrorMessage checks the status, then reads the error body through readErrorStream.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import com.airbnb.lottie.utils.Logger;

public final class ConnectionErrorReader implements Closeable {

    public final HttpURLConnection connection;

    public ConnectionErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public void close() {
        connection.disconnect();
    }

    public String getErrorMessage() {
        boolean isSuccess;
        try {
            // Any 2xx code counts as success, e.g. 204 / 100 == 2; a failure to read the code
            // counts as not successful.
            isSuccess = connection.getResponseCode() / 100 == 2;
        } catch (IOException unused) {
            isSuccess = false;
        }
        try {
            // For 404 this yields "Unable to fetch <url>. Failed with 404" followed by the body.
            // If the code could not be read above, this second read usually throws too and lands
            // in the catch.
            return isSuccess ? null : "Unable to fetch " + connection.getURL() + ". Failed with " + connection.getResponseCode() + '\n' + readErrorStream(connection);
        } catch (IOException exception) {
            Logger.warning("get error failed ", exception);
            return exception.getMessage();
        }
    }

    public String readErrorStream(HttpURLConnection connection) throws IOException {
        String it;
        InputStream errorStream = connection.getErrorStream();
        // With no error body, the message simply ends after the newline.
        if (errorStream == null) {
            return "";
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder errorBuilder = new StringBuilder();
        try {
            do {
                it = reader.readLine();
                if (it != null) {
                    // Every body line, including the last, is followed by '\n'.
                    errorBuilder.append(it).append('\n');
                } else {
                    return errorBuilder.toString();
                }
            } while (it != null);
            return errorBuilder.toString();
        } catch (Exception exception) {
            throw exception;
        } finally {
            try {
                // The reader is closed on every path, and any exception from closing is swallowed
                // so it cannot hide the result.
                reader.close();
            } catch (Exception e) {
            }
        }
    }
}
