/*
 * Routes overridden servlet and Object methods through a shared map of Clojure functions keyed by
 * method name, so a servlet's behavior can be supplied and swapped at runtime.
 * __initClojureFnMappings installs the map and __updateClojureFnMappings extends it. Each call
 * looks up its key and passes this instance first, then the original arguments. Results are cast
 * to the Java return type.
 */
package ring.util.servlet.proxy$javax.servlet.http;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

// Each method calls the Clojure fn mapped to its name, or the superclass method if none is mapped.
public class HttpServlet$ff19274a extends HttpServlet implements IProxy {

/**
 * Volatile so a map installed on one thread is seen by request threads; each method reads it once,
 * so a concurrent update affects only later calls.
 */
private volatile IPersistentMap fnMap;
/**
 * Replaces the whole mapping; must run before __updateClojureFnMappings, which dereferences the
 * current map.
 */
public void __initClojureFnMappings(IPersistentMap m){
	fnMap = m;
}
public void __updateClojureFnMappings(IPersistentMap m){
	// cons on a persistent map adds m's entries, with m's functions replacing any bound to the
	// same names; the old map stays unchanged and the field moves to the new one.
	fnMap = (IPersistentMap) fnMap.cons(m);
}
public IPersistentMap __getClojureFnMappings(){
	return fnMap;
}
public int hashCode(){
	Object f = RT.get(fnMap, "hashCode");
	// The function may return any Number; intValue keeps the low 32 bits, so a Long 4294967297
	// yields 1.
	return (f != null)?
		((Number) ((IFn) f).invoke(this)).intValue()
		: super.hashCode();
}
public String getInitParameter(String name){
	Object f = RT.get(fnMap, "getInitParameter");
	return (f != null)?
		(String) ((IFn) f).invoke(this,name)
		: super.getInitParameter(name);
}
/**
 * Without a doHead function, HttpServlet's HEAD handling calls doGet, so a mapped doGet function
 * also serves HEAD requests.
 */
public void doHead(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException{
	Object f = RT.get(fnMap, "doHead");
	if(f != null) ((IFn) f).invoke(this,request,response);
	else super.doHead(request,response);
}
public long getLastModified(HttpServletRequest request){
	Object f = RT.get(fnMap, "getLastModified");
	// The result must be a Number; HttpServlet treats a negative value as an unknown modification
	// time.
	return (f != null)?
		((Number) ((IFn) f).invoke(this,request)).longValue()
		: super.getLastModified(request);
}
public void log(String msg){
	// Both log overloads share the "log" key, so one function must accept both (this, msg) and
	// (this, msg, throwable).
	Object f = RT.get(fnMap, "log");
	if(f != null) ((IFn) f).invoke(this,msg);
	else super.log(msg);
}
public void doOptions(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException{
	Object f = RT.get(fnMap, "doOptions");
	if(f != null) ((IFn) f).invoke(this,request,response);
	else super.doOptions(request,response);
}
public String getServletInfo(){
	Object f = RT.get(fnMap, "getServletInfo");
	return (f != null)?
		(String) ((IFn) f).invoke(this)
		: super.getServletInfo();
}
public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException{
	Object f = RT.get(fnMap, "doGet");
	if(f != null) ((IFn) f).invoke(this,request,response);
	else super.doGet(request,response);
}
/**
 * Shares the "init" key with init(), so one function is called with one or two arguments; when
 * mapped, GenericServlet's own init(config), which keeps the config, is not run.
 */
public void init(ServletConfig config) throws ServletException{
	Object f = RT.get(fnMap, "init");
	if(f != null) ((IFn) f).invoke(this,config);
	else super.init(config);
}
public ServletConfig getServletConfig(){
	Object f = RT.get(fnMap, "getServletConfig");
	return (f != null)?
		(ServletConfig) ((IFn) f).invoke(this)
		: super.getServletConfig();
}
public void doTrace(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException{
	Object f = RT.get(fnMap, "doTrace");
	if(f != null) ((IFn) f).invoke(this,request,response);
	else super.doTrace(request,response);
}
public void doPut(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException{
	Object f = RT.get(fnMap, "doPut");
	if(f != null) ((IFn) f).invoke(this,request,response);
	else super.doPut(request,response);
}
public Enumeration getInitParameterNames(){
	Object f = RT.get(fnMap, "getInitParameterNames");
	return (f != null)?
		(Enumeration) ((IFn) f).invoke(this)
		: super.getInitParameterNames();
}
public String getServletName(){
	Object f = RT.get(fnMap, "getServletName");
	return (f != null)?
		(String) ((IFn) f).invoke(this)
		: super.getServletName();
}
public void doDelete(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException{
	Object f = RT.get(fnMap, "doDelete");
	if(f != null) ((IFn) f).invoke(this,request,response);
	else super.doDelete(request,response);
}
public String toString(){
	Object f = RT.get(fnMap, "toString");
	return (f != null)?
		(String) ((IFn) f).invoke(this)
		: super.toString();
}
public Object clone() throws CloneNotSupportedException{
	Object f = RT.get(fnMap, "clone");
	return (f != null)?
		 ((IFn) f).invoke(this)
		: super.clone();
}
public void log(String msg, Throwable t){
	Object f = RT.get(fnMap, "log");
	if(f != null) ((IFn) f).invoke(this,msg,t);
	else super.log(msg,t);
}
/**
 * Also reached from service(ServletRequest, ServletResponse) when no function is mapped, since
 * HttpServlet's generic service casts and calls this overload; "service" is then looked up a
 * second time here.
 */
public void service(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException{
	Object f = RT.get(fnMap, "service");
	if(f != null) ((IFn) f).invoke(this,request,response);
	else super.service(request,response);
}
public void init() throws ServletException{
	Object f = RT.get(fnMap, "init");
	if(f != null) ((IFn) f).invoke(this);
	else super.init();
}
public ServletContext getServletContext(){
	Object f = RT.get(fnMap, "getServletContext");
	return (f != null)?
		(ServletContext) ((IFn) f).invoke(this)
		: super.getServletContext();
}
public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException{
	Object f = RT.get(fnMap, "doPost");
	if(f != null) ((IFn) f).invoke(this,request,response);
	else super.doPost(request,response);
}
public void destroy(){
	Object f = RT.get(fnMap, "destroy");
	if(f != null) ((IFn) f).invoke(this);
	else super.destroy();
}
public boolean equals(Object other){
	// The function's result must be a Boolean; any other value, or null, makes the cast or
	// unboxing throw.
	Object f = RT.get(fnMap, "equals");
	return (f != null)?
		((Boolean) ((IFn) f).invoke(this,other)).booleanValue()
		: super.equals(other);
}
/**
 * Same "service" key as the HTTP overload, so a mapped function receives the plain request and
 * response types too and must handle both.
 */
public void service(ServletRequest request, ServletResponse response) throws IOException, ServletException{
	Object f = RT.get(fnMap, "service");
	if(f != null) ((IFn) f).invoke(this,request,response);
	else super.service(request,response);
}
}
