/*
 * Forwards each overridable method of a Jetty AbstractHandler to a Clojure function stored in a
 * persistent map under the method's name, so request handling and lifecycle behaviour can be
 * supplied at run time. Each override reads the volatile map, fetches the function under its own
 * name, calls it with this followed by the Java arguments, and converts the result back to the
 * declared return type. When no function is stored under that name the superclass implementation
 * runs, except for handle, which throws. The map is installed with __initClojureFnMappings and can
 * later be merged with __updateClojureFnMappings; calls see whichever map was last written.
 */
package ring.adapter.jetty.proxy$org.eclipse.jetty.server.handler;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.io.IOException;
import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.AbstractHandler;
import org.eclipse.jetty.util.component.Container;
import org.eclipse.jetty.util.component.LifeCycle;

/**
 * Until a map is installed, RT.get on the null field yields null, so every method except handle
 * behaves like the plain AbstractHandler and handle throws UnsupportedOperationException.
 */
public class AbstractHandler$ff19274a
        extends AbstractHandler
        implements IProxy {

    /**
     * Keys are method-name strings and values are IFn instances. The field is volatile so that a
     * map swapped in by one thread is seen by a request thread on its next lookup. Each method
     * reads the field once per call, so a call in progress keeps the function it already fetched.
     */
    private volatile IPersistentMap __clojureFnMap;

    /**
     * Replaces the whole map and drops any earlier entries. This must run before
     * __updateClojureFnMappings, which dereferences the current map and would throw
     * NullPointerException while it is still null.
     */
    public void __initClojureFnMappings(IPersistentMap m) {
        this.__clojureFnMap = m;
    }

    /**
     * Consing a map onto a persistent map adds all of its entries, so a key in m replaces the
     * function with that name and other names are kept. For example, {"handle" f, "doStart" g}
     * merged with {"handle" h} gives {"handle" h, "doStart" g}.
     */
    public void __updateClojureFnMappings(IPersistentMap m) {
        this.__clojureFnMap = (IPersistentMap) this.__clojureFnMap.cons(m);
    }

    public IPersistentMap __getClojureFnMappings() {
        return this.__clojureFnMap;
    }

    /**
     * The primitive long is boxed with Numbers.num before the call, because IFn.invoke takes only
     * objects.
     */
    public void setStopTimeout(long stopTimeout) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "setStopTimeout");
        if (localIFn != null) {
            localIFn.invoke(this, Numbers.num(stopTimeout));
        } else {
            super.setStopTimeout(stopTimeout);
        }
    }

    /**
     * The function may return any Number, and intValue narrows it, so a Long of 4294967297 becomes
     * the hash 1. A nil result throws NullPointerException.
     */
    public int hashCode() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "hashCode");
        return localIFn != null ? ((Number) localIFn.invoke(this)).intValue() : super.hashCode();
    }

    /**
     * Boolean-returning overrides cast the result to Boolean, so the function must return true or
     * false. Any other object throws ClassCastException, and nil throws NullPointerException on
     * booleanValue.
     */
    public boolean isManaged(Object bean) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "isManaged");
        return localIFn != null ? ((Boolean) localIFn.invoke(this, bean)).booleanValue() : super.isManaged(bean);
    }

    public boolean isRunning() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "isRunning");
        return localIFn != null ? ((Boolean) localIFn.invoke(this)).booleanValue() : super.isRunning();
    }

    public void start(LifeCycle lifeCycle) throws Exception {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "start");
        if (localIFn != null) {
            localIFn.invoke(this, lifeCycle);
        } else {
            super.start(lifeCycle);
        }
    }

    /**
     * The function's return value is handed back without a cast, so any object type reaches the
     * caller whatever Class was asked for.
     */
    @SuppressWarnings("unchecked")
    public Object getBean(Class type) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "getBean");
        return localIFn != null ? localIFn.invoke(this, type) : super.getBean(type);
    }

    public String getState() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "getState");
        return localIFn != null ? (String) localIFn.invoke(this) : super.getState();
    }

    public Server getServer() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "getServer");
        return localIFn != null ? (Server) localIFn.invoke(this) : super.getServer();
    }

    /**
     * dump(Appendable, String), dump(Appendable) and dump() all look up the same "dump" key. One
     * function must therefore accept three, two or one arguments (this included) and return a
     * String for the one-argument form.
     */
    public void dump(Appendable out, String indent) throws IOException {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "dump");
        if (localIFn != null) {
            localIFn.invoke(this, out, indent);
        } else {
            super.dump(out, indent);
        }
    }

    public boolean isStarting() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "isStarting");
        return localIFn != null ? ((Boolean) localIFn.invoke(this)).booleanValue() : super.isStarting();
    }

    public void removeEventListener(Container.Listener listener) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "removeEventListener");
        if (localIFn != null) {
            localIFn.invoke(this, listener);
        } else {
            super.removeEventListener(listener);
        }
    }

    /**
     * getBeans(Class) and getBeans() share the "getBeans" key, so the stored function must handle
     * both arities and return a Collection from each.
     */
    @SuppressWarnings("unchecked")
    public Collection getBeans(Class type) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "getBeans");
        return localIFn != null ? (Collection) localIFn.invoke(this, type) : super.getBeans(type);
    }

    public boolean isFailed() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "isFailed");
        return localIFn != null ? ((Boolean) localIFn.invoke(this)).booleanValue() : super.isFailed();
    }

    public void unmanage(Object bean) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "unmanage");
        if (localIFn != null) {
            localIFn.invoke(this, bean);
        } else {
            super.unmanage(bean);
        }
    }

    public boolean isStarted() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "isStarted");
        return localIFn != null ? ((Boolean) localIFn.invoke(this)).booleanValue() : super.isStarted();
    }

    public void dump(Appendable out) throws IOException {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "dump");
        if (localIFn != null) {
            localIFn.invoke(this, out);
        } else {
            super.dump(out);
        }
    }

    public void updateBeans(Object[] oldBeans, Object[] newBeans) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "updateBeans");
        if (localIFn != null) {
            localIFn.invoke(this, oldBeans, newBeans);
        } else {
            super.updateBeans(oldBeans, newBeans);
        }
    }

    public void removeLifeCycleListener(LifeCycle.Listener listener) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "removeLifeCycleListener");
        if (localIFn != null) {
            localIFn.invoke(this, listener);
        } else {
            super.removeLifeCycleListener(listener);
        }
    }

    public void addLifeCycleListener(LifeCycle.Listener listener) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "addLifeCycleListener");
        if (localIFn != null) {
            localIFn.invoke(this, listener);
        } else {
            super.addLifeCycleListener(listener);
        }
    }

    /**
     * This shares the "addBean" key with addBean(Object, boolean), so a single function must cover
     * both the two-argument and the three-argument call.
     */
    public boolean addBean(Object bean) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "addBean");
        return localIFn != null ? ((Boolean) localIFn.invoke(this, bean)).booleanValue() : super.addBean(bean);
    }

    public String dump() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "dump");
        return localIFn != null ? (String) localIFn.invoke(this) : super.dump();
    }

    /**
     * Jetty calls this for each request routed to the handler. The function receives this, the
     * target, the base Request and the servlet request and response, and its return value is
     * ignored.
     */
    public void handle(String target, Request baseRequest, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "handle");
        if (localIFn != null) {
            localIFn.invoke(this, target, baseRequest, request, response);
        } else {
            // AbstractHandler leaves handle abstract, so there is no superclass method to fall
            // back on, and with no "handle" entry every request fails here.
            throw new UnsupportedOperationException("handle");
        }
    }

    public void updateBean(Object oldBean, Object newBean) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "updateBean");
        if (localIFn != null) {
            localIFn.invoke(this, oldBean, newBean);
        } else {
            super.updateBean(oldBean, newBean);
        }
    }

    public boolean removeBean(Object bean) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "removeBean");
        return localIFn != null ? ((Boolean) localIFn.invoke(this, bean)).booleanValue() : super.removeBean(bean);
    }

    public void addEventListener(Container.Listener listener) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "addEventListener");
        if (localIFn != null) {
            localIFn.invoke(this, listener);
        } else {
            super.addEventListener(listener);
        }
    }

    /**
     * A function stored under "doStop" runs in place of super.doStop, not in addition to it.
     */
    public void doStop() throws Exception {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "doStop");
        if (localIFn != null) {
            localIFn.invoke(this);
        } else {
            super.doStop();
        }
    }

    @SuppressWarnings("unchecked")
    public Collection getBeans() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "getBeans");
        return localIFn != null ? (Collection) localIFn.invoke(this) : super.getBeans();
    }

    /**
     * As with doStop, a stored function replaces super.doStart entirely. If the map holds only one
     * of the two, starting and stopping use different implementations.
     */
    public void doStart() throws Exception {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "doStart");
        if (localIFn != null) {
            localIFn.invoke(this);
        } else {
            super.doStart();
        }
    }

    public void dumpThis(Appendable out) throws IOException {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "dumpThis");
        if (localIFn != null) {
            localIFn.invoke(this, out);
        } else {
            super.dumpThis(out);
        }
    }

    public void removeBeans() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "removeBeans");
        if (localIFn != null) {
            localIFn.invoke(this);
        } else {
            super.removeBeans();
        }
    }

    /**
     * The flag is passed as Boolean.TRUE or Boolean.FALSE, so the function receives a boolean
     * object rather than a primitive.
     */
    public boolean addBean(Object bean, boolean managed) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "addBean");
        return localIFn != null ? ((Boolean) localIFn.invoke(this, bean, managed ? Boolean.TRUE : Boolean.FALSE)).booleanValue() : super.addBean(bean, managed);
    }

    /**
     * longValue accepts any Number result, so an Integer or a Long both work, while a Double of
     * 2.9 becomes 2.
     */
    public long getStopTimeout() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "getStopTimeout");
        return localIFn != null ? ((Number) localIFn.invoke(this)).longValue() : super.getStopTimeout();
    }

    public boolean isStopping() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "isStopping");
        return localIFn != null ? ((Boolean) localIFn.invoke(this)).booleanValue() : super.isStopping();
    }

    public void dumpBeans(Appendable out, String indent, Collection[] collections) throws IOException {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "dumpBeans");
        if (localIFn != null) {
            localIFn.invoke(this, out, indent, collections);
        } else {
            super.dumpBeans(out, indent, collections);
        }
    }

    public void setBeans(Collection beans) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "setBeans");
        if (localIFn != null) {
            localIFn.invoke(this, beans);
        } else {
            super.setBeans(beans);
        }
    }

    public void stop(LifeCycle lifeCycle) throws Exception {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "stop");
        if (localIFn != null) {
            localIFn.invoke(this, lifeCycle);
        } else {
            super.stop(lifeCycle);
        }
    }

    public void dumpStdErr() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "dumpStdErr");
        if (localIFn != null) {
            localIFn.invoke(this);
        } else {
            super.dumpStdErr();
        }
    }

    /**
     * toString, hashCode and equals also go through the map. A handler used as a key in a
     * hash-based collection therefore follows whatever functions are installed when it is hashed
     * and compared, and replacing them later can change its hash.
     */
    public String toString() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "toString");
        return localIFn != null ? (String) localIFn.invoke(this) : super.toString();
    }

    /**
     * The result is returned as an Object without a cast, so the function decides what a clone is.
     */
    public Object clone() throws CloneNotSupportedException {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "clone");
        return localIFn != null ? localIFn.invoke(this) : super.clone();
    }

    public void setServer(Server server) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "setServer");
        if (localIFn != null) {
            localIFn.invoke(this, server);
        } else {
            super.setServer(server);
        }
    }

    public void addManaged(LifeCycle lifeCycle) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "addManaged");
        if (localIFn != null) {
            localIFn.invoke(this, lifeCycle);
        } else {
            super.addManaged(lifeCycle);
        }
    }

    public boolean contains(Object bean) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "contains");
        return localIFn != null ? ((Boolean) localIFn.invoke(this, bean)).booleanValue() : super.contains(bean);
    }

    public boolean isStopped() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "isStopped");
        return localIFn != null ? ((Boolean) localIFn.invoke(this)).booleanValue() : super.isStopped();
    }

    public void destroy() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "destroy");
        if (localIFn != null) {
            localIFn.invoke(this);
        } else {
            super.destroy();
        }
    }

    public void manage(Object bean) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "manage");
        if (localIFn != null) {
            localIFn.invoke(this, bean);
        } else {
            super.manage(bean);
        }
    }

    /**
     * The function receives other exactly as given, which may be null or of any type, and must
     * return a Boolean.
     */
    public boolean equals(Object other) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "equals");
        return localIFn != null ? ((Boolean) localIFn.invoke(this, other)).booleanValue() : super.equals(other);
    }
}
