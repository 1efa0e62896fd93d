// Stand-in for the app's servers: listens on loopback and answers each request (any method) with <data folder>/<request path>.json; a path with no file gets HTTP 404.
package com.hihonor.servicecenter.stub.server;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Serves the files of one data folder, unchanged: a request for {@code /sor/v1/clientconfig/list}
 * (GET or POST, query ignored) gets the body of {@code <folder>/sor/v1/clientconfig/list.json}.
 * It computes nothing and holds no answers of its own. HTTP is OkHttp's mockwebserver; the
 * requests it got can be read with {@link #takeRequest()}.
 *
 * <p>The app finds it through the grs stand-in, whose one setting is the system property
 * {@code grs.base.url} (default {@code http://127.0.0.1:8089}): {@link #start(File)} listens on that
 * URL's port. Run alone: {@code StubServer <data folder> [port]}.
 */
public final class StubServer implements Closeable {
    /** The grs stand-in's setting (com.hihonor.framework.network.grs.GrsClient). */
    public static final String BASE_URL_PROPERTY = "grs.base.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089";
    /** A run names its data folder with this system property (see {@link #startIfAsked()}). */
    public static final String DATA_PROPERTY = "stub.server.data";
    private static final String LOOPBACK = "127.0.0.1";

    private final File folder;
    private final MockWebServer server = new MockWebServer();
    private String previousBaseUrl;

    private StubServer(File folder) {
        this.folder = folder;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /** Serves {@code folder} on the port of {@code grs.base.url} (8089 by default), on loopback. */
    public static StubServer start(File folder) throws IOException {
        HttpUrl base = HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
        return start(folder, base.port());
    }

    /** Serves {@code folder} on {@code port} (0: any free one) and sets {@code grs.base.url} to it until closed. */
    public static StubServer start(File folder, int port) throws IOException {
        if (!folder.isDirectory()) {
            throw new IOException("stub server: no data folder " + folder);
        }
        StubServer stub = new StubServer(folder);
        stub.server.start(InetAddress.getByName(LOOPBACK), port);
        stub.previousBaseUrl = System.setProperty(BASE_URL_PROPERTY, stub.baseUrl());
        return stub;
    }

    /** Starts a server for the folder named by {@code -Dstub.server.data=...}, or returns null. */
    public static StubServer startIfAsked() throws IOException {
        String data = System.getProperty(DATA_PROPERTY);
        return data == null || data.isEmpty() ? null : start(new File(data));
    }

    /** e.g. http://127.0.0.1:8089 (no trailing slash, the form grs answers in). */
    public String baseUrl() {
        return "http://" + LOOPBACK + ":" + server.getPort();
    }

    public File folder() {
        return folder;
    }

    public int requestCount() {
        return server.getRequestCount();
    }

    /** The next request the server got, in arrival order (waits for one). */
    public RecordedRequest takeRequest() throws InterruptedException {
        return server.takeRequest();
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
        if (previousBaseUrl == null) {
            System.clearProperty(BASE_URL_PROPERTY);
        } else {
            System.setProperty(BASE_URL_PROPERTY, previousBaseUrl);
        }
    }

    private MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        File file = url == null ? null : fileFor(url);
        if (file == null || !file.isFile()) {
            return new MockResponse().setResponseCode(404);
        }
        try {
            return new MockResponse().setResponseCode(200)
                    .setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    /** {@code /a/b/c} or {@code /a/b/c/} -> folder/a/b/c.json; null for an empty path or a ".." step. */
    private File fileFor(HttpUrl url) {
        StringBuilder path = new StringBuilder();
        for (String segment : url.pathSegments()) {
            if (segment.isEmpty()) {
                continue;
            }
            if (segment.equals("..") || segment.equals(".") || segment.indexOf(File.separatorChar) >= 0) {
                return null;
            }
            path.append(path.length() == 0 ? "" : File.separator).append(segment);
        }
        return path.length() == 0 ? null : new File(folder, path + ".json");
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: StubServer <data folder> [port]");
            System.exit(2);
        }
        File folder = new File(args[0]);
        StubServer stub = args.length > 1 ? start(folder, Integer.parseInt(args[1])) : start(folder);
        System.out.println("stub server: " + stub.baseUrl() + " serves " + folder.getAbsolutePath());
        Thread.currentThread().join();
    }
}
