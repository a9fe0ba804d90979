/*
 * Routes each overridden Jetty handler and lifecycle method through a map of Clojure functions
 * keyed by method name, so handler behavior is supplied at runtime instead of by subclassing. Each
 * method reads the current map from fnMap. When the map holds a function under that method's name,
 * the method invokes it with this object followed by the method's own arguments, and casts or
 * unboxes the result to the declared return type. Otherwise it calls the AbstractHandler version,
 * except handle, which has no fallback. Mappings are installed with __initClojureFnMappings and
 * can later be merged in with __updateClojureFnMappings.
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

public class AbstractHandler$ff19274a
  extends AbstractHandler
  implements IProxy
{
  /**
   * Holds the current method-name-to-function map, and is volatile so a map installed on one
   * thread is seen by request threads without locking. Until it is set, RT.get on the null map
   * finds nothing, so methods fall back to AbstractHandler and handle throws.
   */
  private volatile IPersistentMap fnMap;
  
  /**
   * Replaces the whole map, so any entries from an earlier init or update are dropped.
   */
  public void  __initClojureFnMappings(IPersistentMap mappings)
  {
    this.fnMap = mappings;
  }
  
  /**
   * Merges the given map into the current one with cons: entries in mappings override existing
   * ones of the same name, and the other existing entries stay. Because cons is called on fnMap
   * directly, this throws NullPointerException if no map has been installed yet.
   */
  public void  __updateClojureFnMappings(IPersistentMap mappings) { this.fnMap = ((IPersistentMap)this.fnMap.cons(mappings));
  }
  
  public IPersistentMap  __getClojureFnMappings() { return this.fnMap;
  }
  
  /**
   * The primitive long is boxed through Numbers.num, so the mapped function receives a boxed
   * number rather than a long.
   */
  public void setStopTimeout(long stopTimeout) {
    Object fn = RT.get(this.fnMap, "setStopTimeout");
    if (fn != null) {
      ((IFn)fn).invoke(this, Numbers.num(stopTimeout));return;
    }super.setStopTimeout(stopTimeout);
  }
  
  public int hashCode()
  {
    Object fn = RT.get(this.fnMap, "hashCode");
    // Any Number returned is narrowed with intValue, so a function returning 4294967297 (2^32 + 1)
    // yields a hash code of 1.
    return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode();
  }
  

  public boolean isManaged(Object bean)
  {
    Object fn = RT.get(this.fnMap, "isManaged");
    // Like the other boolean methods, this casts the function's result to Boolean. A function
    // returning nil raises NullPointerException at booleanValue, and one returning any other
    // non-Boolean value raises ClassCastException.
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, bean)).booleanValue() : super.isManaged(bean);
  }
  

  public boolean isRunning()
  {
    Object fn = RT.get(this.fnMap, "isRunning");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isRunning();
  }
  
  public void start(LifeCycle lifeCycle) throws Exception
  {
    Object fn = RT.get(this.fnMap, "start");
    if (fn != null) {
      ((IFn)fn).invoke(this, lifeCycle);return;
    }super.start(lifeCycle);
  }
  
  public Object getBean(Class type)
  {
    Object fn = RT.get(this.fnMap, "getBean");
    // The function's result is returned as is, without any check that it is an instance of type.
    return fn != null ? ((IFn)fn).invoke(this, type) : super.getBean(type);
  }
  

  public String getState()
  {
    Object fn = RT.get(this.fnMap, "getState");
    // A nil result passes the String cast and is returned as null.
    return fn != null ? (String)((IFn)fn).invoke(this) : super.getState();
  }
  

  public Server getServer()
  {
    Object fn = RT.get(this.fnMap, "getServer");
    return fn != null ? (Server)((IFn)fn).invoke(this) : super.getServer();
  }
  
  public void dump(Appendable out, String indent) throws IOException
  {
    // All three dump overloads look up the same "dump" key. One mapped function must therefore
    // accept (this, out, indent), (this, out) or just (this), depending on which overload is
    // called.
    Object fn = RT.get(this.fnMap, "dump");
    if (fn != null) {
      ((IFn)fn).invoke(this, out, indent);return;
    }super.dump(out, indent);
  }
  

  public boolean isStarting()
  {
    Object fn = RT.get(this.fnMap, "isStarting");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isStarting();
  }
  
  public void removeEventListener(Container.Listener listener)
  {
    Object fn = RT.get(this.fnMap, "removeEventListener");
    if (fn != null) {
      ((IFn)fn).invoke(this, listener);return;
    }super.removeEventListener(listener);
  }
  
  public Collection getBeans(Class type)
  {
    Object fn = RT.get(this.fnMap, "getBeans");
    // Both getBeans overloads share the "getBeans" key, so the mapped function is called with
    // (this, type) here and with only (this) from the no-argument overload.
    return fn != null ? (Collection)((IFn)fn).invoke(this, type) : super.getBeans(type);
  }
  

  public boolean isFailed()
  {
    Object fn = RT.get(this.fnMap, "isFailed");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isFailed();
  }
  
  public void unmanage(Object bean)
  {
    Object fn = RT.get(this.fnMap, "unmanage");
    if (fn != null) {
      ((IFn)fn).invoke(this, bean);return;
    }super.unmanage(bean);
  }
  
  public boolean isStarted()
  {
    Object fn = RT.get(this.fnMap, "isStarted");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isStarted();
  }
  
  public void dump(Appendable out) throws IOException
  {
    Object fn = RT.get(this.fnMap, "dump");
    if (fn != null) {
      ((IFn)fn).invoke(this, out);return;
    }super.dump(out);
  }
  
  public void updateBeans(Object[] oldBeans, Object[] newBeans)
  {
    Object fn = RT.get(this.fnMap, "updateBeans");
    if (fn != null) {
      ((IFn)fn).invoke(this, oldBeans, newBeans);return;
    }super.updateBeans(oldBeans, newBeans);
  }
  
  public void removeLifeCycleListener(LifeCycle.Listener listener)
  {
    Object fn = RT.get(this.fnMap, "removeLifeCycleListener");
    if (fn != null) {
      ((IFn)fn).invoke(this, listener);return;
    }super.removeLifeCycleListener(listener);
  }
  
  public void addLifeCycleListener(LifeCycle.Listener listener)
  {
    Object fn = RT.get(this.fnMap, "addLifeCycleListener");
    if (fn != null) {
      ((IFn)fn).invoke(this, listener);return;
    }super.addLifeCycleListener(listener);
  }
  
  public boolean addBean(Object bean)
  {
    Object fn = RT.get(this.fnMap, "addBean");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, bean)).booleanValue() : super.addBean(bean);
  }
  

  public String dump()
  {
    // Here the shared "dump" function is called with only this, and its result must be a String or
    // nil.
    Object fn = RT.get(this.fnMap, "dump");
    return fn != null ? (String)((IFn)fn).invoke(this) : super.dump();
  }
  
  public void handle(String target, Request baseRequest, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    // The function gets this handler, then target, the Jetty base Request, and the servlet request
    // and response, in that order. Any value it returns is discarded.
    Object fn = RT.get(this.fnMap, "handle");
    if (fn != null) {
      ((IFn)fn).invoke(this, target, baseRequest, request, response);return;
    }throw new UnsupportedOperationException("handle");
  }
  
  public void updateBean(Object oldBean, Object newBean)
  {
    Object fn = RT.get(this.fnMap, "updateBean");
    if (fn != null) {
      ((IFn)fn).invoke(this, oldBean, newBean);return;
    }super.updateBean(oldBean, newBean);
  }
  
  public boolean removeBean(Object bean)
  {
    Object fn = RT.get(this.fnMap, "removeBean");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, bean)).booleanValue() : super.removeBean(bean);
  }
  

  public void addEventListener(Container.Listener listener)
  {
    Object fn = RT.get(this.fnMap, "addEventListener");
    if (fn != null) {
      ((IFn)fn).invoke(this, listener);return;
    }super.addEventListener(listener);
  }
  

  public void doStop()
    throws Exception
  {
    // A mapped doStop replaces the inherited stop logic rather than wrapping it, since
    // super.doStop runs only when no function is found.
    Object fn = RT.get(this.fnMap, "doStop");
    if (fn != null) {
      ((IFn)fn).invoke(this);return;
    }super.doStop();
  }
  
  public Collection getBeans()
  {
    Object fn = RT.get(this.fnMap, "getBeans");
    return fn != null ? (Collection)((IFn)fn).invoke(this) : super.getBeans();
  }
  

  public void doStart()
    throws Exception
  {
    // A mapped doStart likewise replaces the inherited start logic completely, because
    // super.doStart is reached only on the fallback path.
    Object fn = RT.get(this.fnMap, "doStart");
    if (fn != null) {
      ((IFn)fn).invoke(this);return;
    }super.doStart();
  }
  
  public void dumpThis(Appendable out) throws IOException
  {
    Object fn = RT.get(this.fnMap, "dumpThis");
    if (fn != null) {
      ((IFn)fn).invoke(this, out);return;
    }super.dumpThis(out);
  }
  
  public void removeBeans()
  {
    Object fn = RT.get(this.fnMap, "removeBeans");
    if (fn != null) {
      ((IFn)fn).invoke(this);return;
    }super.removeBeans();
  }
  
  public boolean addBean(Object bean, boolean managed)
  {
    Object fn = RT.get(this.fnMap, "addBean");
    // Shares the "addBean" key with the one-argument overload, so the function must take (this,
    // bean) or (this, bean, managed). Here managed is passed as Boolean.TRUE or Boolean.FALSE.
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, bean, managed ? Boolean.TRUE : Boolean.FALSE)).booleanValue() : super.addBean(bean, managed);
  }
  
  public long getStopTimeout()
  {
    Object fn = RT.get(this.fnMap, "getStopTimeout");
    // The result is read with longValue, so any Number is accepted: a Double of 2.5 becomes 2.
    return fn != null ? ((Number)((IFn)fn).invoke(this)).longValue() : super.getStopTimeout();
  }
  

  public boolean isStopping()
  {
    Object fn = RT.get(this.fnMap, "isStopping");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isStopping();
  }
  
  public void dumpBeans(Appendable out, String indent, Collection[] collections) throws IOException
  {
    Object fn = RT.get(this.fnMap, "dumpBeans");
    // The collections array is passed to the function as a single argument, not spread into
    // separate ones.
    if (fn != null) {
      ((IFn)fn).invoke(this, out, indent, collections);return;
    }super.dumpBeans(out, indent, collections);
  }
  
  public void setBeans(Collection beans)
  {
    Object fn = RT.get(this.fnMap, "setBeans");
    if (fn != null) {
      ((IFn)fn).invoke(this, beans);return;
    }super.setBeans(beans);
  }
  
  public void stop(LifeCycle lifeCycle) throws Exception
  {
    Object fn = RT.get(this.fnMap, "stop");
    if (fn != null) {
      ((IFn)fn).invoke(this, lifeCycle);return;
    }super.stop(lifeCycle);
  }
  
  public void dumpStdErr()
  {
    Object fn = RT.get(this.fnMap, "dumpStdErr");
    if (fn != null) {
      ((IFn)fn).invoke(this);return;
    }super.dumpStdErr();
  }
  

  public String toString()
  {
    Object fn = RT.get(this.fnMap, "toString");
    // As with getState, a nil result is returned as a null String.
    return fn != null ? (String)((IFn)fn).invoke(this) : super.toString();
  }
  
  public Object clone()
    throws CloneNotSupportedException
  {
    Object fn = RT.get(this.fnMap, "clone");
    // A mapped function's result is returned uncast, so it need not be a copy of this handler.
    return fn != null ? ((IFn)fn).invoke(this) : super.clone();
  }
  
  public void setServer(Server server)
  {
    Object fn = RT.get(this.fnMap, "setServer");
    if (fn != null) {
      ((IFn)fn).invoke(this, server);return;
    }super.setServer(server);
  }
  
  public void addManaged(LifeCycle lifeCycle)
  {
    Object fn = RT.get(this.fnMap, "addManaged");
    if (fn != null) {
      ((IFn)fn).invoke(this, lifeCycle);return;
    }super.addManaged(lifeCycle);
  }
  
  public boolean contains(Object bean)
  {
    Object fn = RT.get(this.fnMap, "contains");
    // Like the other bean methods, this delegates per call, so a mapped contains need not agree
    // with a mapped addBean or removeBean.
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, bean)).booleanValue() : super.contains(bean);
  }
  

  public boolean isStopped()
  {
    Object fn = RT.get(this.fnMap, "isStopped");
    return fn != null ? ((Boolean)((IFn)fn).invoke(this)).booleanValue() : super.isStopped();
  }
  

  public void destroy()
  {
    Object fn = RT.get(this.fnMap, "destroy");
    if (fn != null) {
      ((IFn)fn).invoke(this);return;
    }super.destroy();
  }
  
  public void manage(Object bean)
  {
    Object fn = RT.get(this.fnMap, "manage");
    if (fn != null) {
      ((IFn)fn).invoke(this, bean);return;
    }super.manage(bean);
  }
  
  public boolean equals(Object other)
  {
    Object fn = RT.get(this.fnMap, "equals");
    // equals and hashCode are looked up under separate keys, so mapping only one of them leaves
    // the other on the inherited version.
    return fn != null ? ((Boolean)((IFn)fn).invoke(this, other)).booleanValue() : super.equals(other);
  }
}
