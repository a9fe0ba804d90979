/*
 * Checks that ring.adapter.jetty/run-jetty serves requests through the imported AbstractHandler
 * proxy, using a handler that returns each request's URI as the body. It also checks that the
 * proxy throws when no handle fn is mapped.
 */
package belderel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import clojure.java.api.Clojure;
import clojure.lang.PersistentArrayMap;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.Test;

import ring.adapter.jetty.proxy$org.eclipse.jetty.server.handler.AbstractHandler$ff19274a;

public class HandlerTest {

    @Test
    public void runJettyServesThroughThisPartsHandler() throws Exception {
        // :port 0 picks a free port, and :join? false makes run-jetty return the started Server
        // instead of blocking.
        Server server = (Server) Clojure.var("clojure.core", "load-string").invoke(
                "(require 'ring.adapter.jetty)"
                + " (ring.adapter.jetty/run-jetty (fn [request] {:status 200 :body (:uri request)})"
                + " {:port 0 :join? false})");
        try {
            assertSame(AbstractHandler$ff19274a.class, server.getHandler().getClass());
            int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
            HttpClient client = HttpClient.newHttpClient();
            for (String path : new String[] {"/alpha", "/beta/gamma"}) {
                HttpResponse<String> response = client.send(
                        HttpRequest.newBuilder(URI.create("http://localhost:" + port + path)).build(),
                        HttpResponse.BodyHandlers.ofString());
                // Because the handler returns :uri as the body, each path such as /beta/gamma must
                // come back unchanged.
                assertEquals(path, response.body());
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void handlerWithNoHandleFnThrows() {
        AbstractHandler$ff19274a handler = new AbstractHandler$ff19274a();
        // An empty fn-mapping map leaves handle with no function, so the call throws
        // UnsupportedOperationException.
        handler.__initClojureFnMappings(PersistentArrayMap.EMPTY);
        assertThrows(UnsupportedOperationException.class, () -> handler.handle("/", null, null, null));
    }
}
