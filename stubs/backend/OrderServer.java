// Stand-in for the app's backend (AppConstants.HOST_API), which does not exist here: the JDK's own
// HTTP server answers GET /api/order/{id} from a JSON file of orders, read anew on each request.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class OrderServer {
  private static final String PREFIX = "/api/order/";

  /** Serves the orders of the given file on this machine; port 0 takes a free one. */
  public static HttpServer start(int port, Path orders) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext(PREFIX, exchange -> {
      String id = exchange.getRequestURI().getPath().substring(PREFIX.length());
      JsonArray all = new JsonParser().parse(new String(Files.readAllBytes(orders), StandardCharsets.UTF_8)).getAsJsonArray();
      for (JsonElement order : all) {
        if (order.getAsJsonObject().get("id").getAsString().equals(id)) {
          answer(exchange, 200, order.toString());
          return;
        }
      }
      answer(exchange, 404, "{\"statusCode\":404,\"messages\":[\"Order not found\"]}");
    });
    server.start();
    return server;
  }

  private static void answer(HttpExchange exchange, int status, String json) throws IOException {
    byte[] body = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /** Arguments: the port (8080) and the orders file (stubs/orders.json). */
  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    Path orders = Paths.get(args.length > 1 ? args[1] : "stubs/orders.json");
    HttpServer server = start(port, orders);
    System.out.println("Backend stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
  }
}
