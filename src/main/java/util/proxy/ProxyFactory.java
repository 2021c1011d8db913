/*
 * Creates a dynamic proxy for one interface, loaded through ProxyFactory's class loader, that
 * routes every call to the handler. A null handler returns null instead.
 */
package util.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public abstract class ProxyFactory {

    public static Object newProxy(Class clazz, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        Object p = clazz.cast(Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class[]{clazz},
                invocationHandler));
        return p;
    }
}
