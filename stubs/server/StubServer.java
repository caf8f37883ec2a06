// Stand-in for the game's backend server (not rebuilt): a plain HTTP server on this machine at the
// address that Constant.BASE_URL names. Every request is a form POST (Volley getParams) with
// accessKey=accessKeyValue and one action flag; Actions picks the handler, State holds the data.
// Run: mvn -q compile exec:java -Dexec.mainClass=server.StubServer -Dexec.classpathScope=compile
// Tests call StubServer.start() in-process.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zenrebex.yocash.Constant;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StubServer {

    private static HttpServer server;

    /** Starts the server once (port: system property yocash.server.port, default BASE_URL's). */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        URI base = URI.create(Constant.BASE_URL);
        int port = Integer.getInteger("yocash.server.port", base.getPort());
        State.get();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(base.getPath(), new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.start();
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stand-in game server on " + server.getAddress() + ", answering " + Constant.BASE_URL);
        Thread.currentThread().join();
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String body;
        try {
            Map<String, String> p = parseForm(readAll(exchange.getRequestBody()));
            JSONObject result;
            if (!Constant.accessKeyValue.equals(p.get(Constant.accessKey))) {
                result = Actions.error("invalid access key");
            } else {
                synchronized (State.class) {
                    result = Actions.dispatch(p, State.get());
                }
            }
            body = result.toString();
        } catch (Exception e) {
            body = "{\"error\":true,\"data\":" + JSONObject.quote(String.valueOf(e)) + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Decodes an application/x-www-form-urlencoded body. */
    static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> p = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return p;
    }
}
