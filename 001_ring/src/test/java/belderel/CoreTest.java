/*
 * Tests that core.main starts a Jetty server whose replies echo the request method and path as
 * text/plain. It also checks how main fails on a bad port or an unbound -main var. The imported
 * proxy classes are checked to be the ones ring's Jetty adapter and servlet utilities produce, and
 * a proxy handler with no fn mappings is checked to throw. Every HTTP call goes through the shared
 * client and send, which asserts status and Content-Type before returning the body.
 */
package belderel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.PersistentArrayMap;
import clojure.lang.Var;

import java.io.IOException;
import java.net.BindException;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import javax.servlet.Servlet;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.BeforeClass;
import org.junit.Test;

import ring.adapter.jetty.proxy$org.eclipse.jetty.server.handler.AbstractHandler$ff19274a;
import ring.util.servlet.proxy$javax.servlet.http.HttpServlet$ff19274a;

public class CoreTest {

    private static final HttpClient client = HttpClient.newHttpClient();

    @BeforeClass
    public static void loadNamespace() throws Exception {
        // Initializing belderel.core once before any test makes its vars available to the
        // Clojure.var lookups below.
        Class.forName("belderel.core");
    }

    /**
     * Sends a bodiless request with the given method, and fails unless the status is 200 and
     * Content-Type is exactly text/plain; orElse(null) turns a missing header into an assertion
     * failure.
     */
    private static String send(String method, int port, String path) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .method(method, HttpRequest.BodyPublishers.noBody()).build();
        HttpResponse<String> response = client.send(request, HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode());
        assertEquals("text/plain", response.headers().firstValue("Content-Type").orElse(null));
        return response.body();
    }

    @Test
    public void mainServesMethodAndPathThroughThisModulesJettyHandler() throws Exception {
        int port;
        // Binding port 0 lets the OS pick a free port, and closing the socket releases it for main
        // to bind.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // A daemon thread cannot keep the JVM alive after the tests, whatever main leaves running.
        Thread program = new Thread(() -> core.main(new String[] {String.valueOf(port)}));
        program.setDaemon(true);
        program.start();
        // Polls every 100 ms for up to 30 seconds; a ConnectException before the deadline means
        // nothing is listening yet, while later ones, or any other failure, end the loop.
        for (long end = System.currentTimeMillis() + 30000; ; Thread.sleep(100)) {
            try {
                assertEquals("GET /hello", send("GET", port, "/hello"));
                break;
            } catch (ConnectException e) {
                if (System.currentTimeMillis() > end) throw e;
            }
        }
        assertEquals("GET /a/b", send("GET", port, "/a/b"));
        assertEquals("POST /form", send("POST", port, "/form"));
        // Binding *ns* to ring.adapter.jetty makes get-proxy-class name the class under that
        // namespace, so assertSame proves the adapter uses the imported class.
        assertSame(AbstractHandler$ff19274a.class, Clojure.var("clojure.core", "load-string").invoke(
                "(binding [*ns* (the-ns 'ring.adapter.jetty)]"
                + " (get-proxy-class org.eclipse.jetty.server.handler.AbstractHandler))"));
    }

    @Test
    public void mainEndsWithAnErrorOnABadPort() throws Exception {
        // A non-numeric port argument surfaces as NumberFormatException.
        assertThrows(NumberFormatException.class, () -> core.main(new String[] {"http"}));
        // Holding this socket open keeps the port taken, so main's bind fails with an IOException
        // caused by BindException.
        try (ServerSocket taken = new ServerSocket(0)) {
            IOException e = assertThrows(IOException.class,
                    () -> core.main(new String[] {String.valueOf(taken.getLocalPort())}));
            assertTrue(e.getCause() instanceof BindException);
        }
    }

    @Test
    public void mainThrowsWhereMainFnIsNotDefined() {
        Var main = (Var) Clojure.var("belderel.core", "-main");
        Object root = main.getRawRoot();
        // With the root unbound, main has no function to call and throws; the finally restores the
        // root so other tests still find -main.
        main.unbindRoot();
        try {
            assertThrows(UnsupportedOperationException.class, () -> core.main(new String[0]));
        } finally {
            main.bindRoot(root);
        }
    }

    @Test
    public void ringServletServesTheHandlerThroughThisModulesServlet() throws Exception {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ring.util.servlet"));
        Object servlet = Clojure.var("ring.util.servlet", "servlet").invoke(Clojure.var("belderel.core", "handler"));
        // The servlet that ring builds around belderel.core/handler must be the imported
        // HttpServlet proxy.
        assertTrue(servlet instanceof HttpServlet$ff19274a);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder((Servlet) servlet), "/*");
        Server server = new Server(0);
        server.setHandler(context);
        server.start();
        try {
            // Server(0) binds an ephemeral port, readable from the first connector only after
            // start.
            int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
            assertEquals("GET /one", send("GET", port, "/one"));
            assertEquals("GET /two/three", send("GET", port, "/two/three"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void jettyHandlerWithNoHandleFnThrows() {
        AbstractHandler$ff19274a handler = new AbstractHandler$ff19274a();
        handler.__initClojureFnMappings(PersistentArrayMap.EMPTY);
        // An empty fn-mapping map leaves handle without an implementation, so it throws before the
        // null arguments are used.
        assertThrows(UnsupportedOperationException.class, () -> handler.handle("/", null, null, null));
    }
}
