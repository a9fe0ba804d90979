package ring.adapter.jetty.proxy$org.eclipse.jetty.server.handler;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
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
import org.eclipse.jetty.util.component.ContainerLifeCycle;
import org.eclipse.jetty.util.component.LifeCycle;

public class AbstractHandler$ff19274a
        extends AbstractHandler
        implements IProxy {

    private volatile IPersistentMap __clojureFnMap;

    public void __initClojureFnMappings(IPersistentMap m) {
        this.__clojureFnMap = m;
    }

    public void __updateClojureFnMappings(IPersistentMap m) {
        this.__clojureFnMap = (IPersistentMap) ((IPersistentCollection) this.__clojureFnMap).cons(m);
    }

    public IPersistentMap __getClojureFnMappings() {
        return this.__clojureFnMap;
    }

    public void setStopTimeout(long paramLong) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "setStopTimeout");
        if (localIFn != null) {
            localIFn.invoke(this, Numbers.num(paramLong));
        } else {
            super.setStopTimeout(paramLong);
        }
    }

    public int hashCode() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "hashCode");
        return localIFn != null ? ((Number) localIFn.invoke(this)).intValue() : super.hashCode();
    }

    @SuppressWarnings("unchecked")
    public boolean isManaged(Object paramObject) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "isManaged");
        return localIFn != null ? ((Boolean) localIFn.invoke(this, paramObject)).booleanValue() : super.isManaged(paramObject);
    }

    @SuppressWarnings("unchecked")
    public boolean isRunning() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "isRunning");
        return localIFn != null ? ((Boolean) localIFn.invoke(this)).booleanValue() : super.isRunning();
    }

    public void start(LifeCycle paramLifeCycle) throws Exception {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "start");
        if (localIFn != null) {
            localIFn.invoke(this, paramLifeCycle);
        } else {
            super.start(paramLifeCycle);
        }
    }

    @SuppressWarnings("unchecked")
    public Object getBean(Class paramClass) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "getBean");
        return localIFn != null ? localIFn.invoke(this, paramClass) : super.getBean(paramClass);
    }

    public String getState() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "getState");
        return localIFn != null ? (String) localIFn.invoke(this) : super.getState();
    }

    @SuppressWarnings("unchecked")
    public Server getServer() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "getServer");
        return localIFn != null ? (Server) localIFn.invoke(this) : super.getServer();
    }

    public void dump(Appendable paramAppendable, String paramString) throws IOException {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "dump");
        if (localIFn != null) {
            localIFn.invoke(this, paramAppendable, paramString);
        } else {
            super.dump(paramAppendable, paramString);
        }
    }

    public boolean isStarting() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "isStarting");
        return localIFn != null ? ((Boolean) localIFn.invoke(this)).booleanValue() : super.isStarting();
    }

    public void removeEventListener(Container.Listener paramListener) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "removeEventListener");
        if (localIFn != null) {
            localIFn.invoke(this, paramListener);
        } else {
            super.removeEventListener(paramListener);
        }
    }

    @SuppressWarnings("unchecked")
    public Collection getBeans(Class paramClass) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "getBeans");
        return localIFn != null ? (Collection) localIFn.invoke(this, paramClass) : super.getBeans(paramClass);
    }

    @SuppressWarnings("unchecked")
    public boolean isFailed() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "isFailed");
        return localIFn != null ? ((Boolean) localIFn.invoke(this)).booleanValue() : super.isFailed();
    }

    public void unmanage(Object paramObject) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "unmanage");
        if (localIFn != null) {
            localIFn.invoke(this, paramObject);
        } else {
            super.unmanage(paramObject);
        }
    }

    public boolean isStarted() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "isStarted");
        return localIFn != null ? ((Boolean) localIFn.invoke(this)).booleanValue() : super.isStarted();
    }

    public void dump(Appendable paramAppendable) throws IOException {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "dump");
        if (localIFn != null) {
            localIFn.invoke(this, paramAppendable);
        } else {
            super.dump(paramAppendable);
        }
    }

    public void updateBeans(Object[] paramArrayOfObject1, Object[] paramArrayOfObject2) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "updateBeans");
        if (localIFn != null) {
            localIFn.invoke(this, paramArrayOfObject1, paramArrayOfObject2);
        } else {
            super.updateBeans(paramArrayOfObject1, paramArrayOfObject2);
        }
    }

    public void removeLifeCycleListener(LifeCycle.Listener paramListener) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "removeLifeCycleListener");
        if (localIFn != null) {
            localIFn.invoke(this, paramListener);
        } else {
            super.removeLifeCycleListener(paramListener);
        }
    }

    public void addLifeCycleListener(LifeCycle.Listener paramListener) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "addLifeCycleListener");
        if (localIFn != null) {
            localIFn.invoke(this, paramListener);
        } else {
            super.addLifeCycleListener(paramListener);
        }
    }

    @SuppressWarnings("unchecked")
    public boolean addBean(Object paramObject) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "addBean");
        return localIFn != null ? ((Boolean) localIFn.invoke(this, paramObject)).booleanValue() : super.addBean(paramObject);
    }

    @SuppressWarnings("unchecked")
    public String dump() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "dump");
        return localIFn != null ? (String) localIFn.invoke(this) : super.dump();
    }

    public void handle(String paramString, Request paramRequest, HttpServletRequest paramHttpServletRequest, HttpServletResponse paramHttpServletResponse) throws IOException, ServletException {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "handle");
        if (localIFn != null) {
            localIFn.invoke(this, paramString, paramRequest, paramHttpServletRequest, paramHttpServletResponse);
        } else {
            throw new UnsupportedOperationException("handle");
        }
    }

    public void updateBean(Object paramObject1, Object paramObject2) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "updateBean");
        if (localIFn != null) {
            localIFn.invoke(this, paramObject1, paramObject2);
        } else {
            super.updateBean(paramObject1, paramObject2);
        }
    }

    @SuppressWarnings("unchecked")
    public boolean removeBean(Object paramObject) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "removeBean");
        return localIFn != null ? ((Boolean) localIFn.invoke(this, paramObject)).booleanValue() : super.removeBean(paramObject);
    }

    public void addEventListener(Container.Listener paramListener) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "addEventListener");
        if (localIFn != null) {
            localIFn.invoke(this, paramListener);
        } else {
            super.addEventListener(paramListener);
        }
    }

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

    public void doStart() throws Exception {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "doStart");
        if (localIFn != null) {
            localIFn.invoke(this);
        } else {
            super.doStart();
        }
    }

    public void dumpThis(Appendable paramAppendable) throws IOException {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "dumpThis");
        if (localIFn != null) {
            localIFn.invoke(this, paramAppendable);
        } else {
            super.dumpThis(paramAppendable);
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

    @SuppressWarnings("unchecked")
    public boolean addBean(Object paramObject, boolean paramBoolean) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "addBean");
        return localIFn != null ? ((Boolean) localIFn.invoke(this, paramObject, paramBoolean ? Boolean.TRUE : Boolean.FALSE)).booleanValue() : super.addBean(paramObject, paramBoolean);
    }

    public long getStopTimeout() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "getStopTimeout");
        return localIFn != null ? ((Number) localIFn.invoke(this)).longValue() : super.getStopTimeout();
    }

    @SuppressWarnings("unchecked")
    public boolean isStopping() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "isStopping");
        return localIFn != null ? ((Boolean) localIFn.invoke(this)).booleanValue() : super.isStopping();
    }

    public void dumpBeans(Appendable paramAppendable, String paramString, Collection[] paramArrayOfCollection) throws IOException {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "dumpBeans");
        if (localIFn != null) {
            localIFn.invoke(this, paramAppendable, paramString, paramArrayOfCollection);
        } else {
            super.dumpBeans(paramAppendable, paramString, paramArrayOfCollection);
        }
    }

    public void setBeans(Collection paramCollection) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "setBeans");
        if (localIFn != null) {
            localIFn.invoke(this, paramCollection);
        } else {
            super.setBeans(paramCollection);
        }
    }

    public void stop(LifeCycle paramLifeCycle) throws Exception {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "stop");
        if (localIFn != null) {
            localIFn.invoke(this, paramLifeCycle);
        } else {
            super.stop(paramLifeCycle);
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

    public String toString() {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "toString");
        return localIFn != null ? (String) localIFn.invoke(this) : super.toString();
    }

    public Object clone() throws CloneNotSupportedException {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "clone");
        return localIFn != null ? localIFn.invoke(this) : super.clone();
    }

    public void setServer(Server paramServer) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "setServer");
        if (localIFn != null) {
            localIFn.invoke(this, paramServer);
        } else {
            super.setServer(paramServer);
        }
    }

    public void addManaged(LifeCycle paramLifeCycle) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "addManaged");
        if (localIFn != null) {
            localIFn.invoke(this, paramLifeCycle);
        } else {
            super.addManaged(paramLifeCycle);
        }
    }

    @SuppressWarnings("unchecked")
    public boolean contains(Object paramObject) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "contains");
        return localIFn != null ? ((Boolean) localIFn.invoke(this, paramObject)).booleanValue() : super.contains(paramObject);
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

    public void manage(Object paramObject) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "manage");
        if (localIFn != null) {
            localIFn.invoke(this, paramObject);
        } else {
            super.manage(paramObject);
        }
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object paramObject) {
        IFn localIFn = (IFn) RT.get(this.__clojureFnMap, "equals");
        return localIFn != null ? ((Boolean) localIFn.invoke(this, paramObject)).booleanValue() : super.equals(paramObject);
    }
}
