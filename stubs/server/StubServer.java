// Stand-in for the game's backend server (not rebuilt): a plain HTTP server on this machine at the
// address that Constant.BASE_URL names. Every request is a form POST (Volley getParams) with
// accessKey=accessKeyValue and one action flag; Actions picks the handler, State holds the data.
// It also serves the seed's pictures (/img/...) as plain coloured squares.
// Run: mvn -q compile exec:java -Dexec.mainClass=server.StubServer -Dexec.classpathScope=compile
// Tests call StubServer.start() in-process.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zenrebex.yocash.Constant;

import org.json.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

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

    /** While set, every action is answered 500 with no body, as a server that is down (tests set it). */
    public static volatile boolean failing;

    /** Starts the server once, on BASE_URL's port. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        URI base = URI.create(Constant.BASE_URL);
        State.get();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), base.getPort()), 0);
        server.createContext(base.getPath(), new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.createContext("/img/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                picture(exchange);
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
        if (failing) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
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

    /**
     * The pictures that the seed's URLs name (/img/avatar/1.png, /img/poll/tea.png...): a plain
     * square in a colour of its own, so that each picture is told apart on screen.
     */
    private static void picture(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((exchange.getRequestURI().getPath().hashCode() & 0xff) / 256f, 0.6f, 0.8f));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        OutputStream out = exchange.getResponseBody();
        png.writeTo(out);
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
