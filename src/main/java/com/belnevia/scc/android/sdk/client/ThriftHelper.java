/*
 * Finds the classes and methods that Thrift generates inside a service class, by matching name
 * suffixes. A nested interface such as Service$Iface is mapped to its enclosing class, and that
 * class's nested $Client class is built with a Protocol. Constructors are cached per enclosing
 * class, and methods per interface-and-name key.
 */
package com.belnevia.scc.android.sdk.client;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import unnamed.Protocol;

/**
 * Helper functions to fetch generated client class/method for thrift service
 */
@SuppressWarnings("rawtypes")
public final class ThriftHelper {

    public static String IFACE_NAME = "$Iface";
    public static String ASYNC_IFACE_NAME = "$AsyncIface";
    public static String CLIENT_NAME = "$Client";

    public static final Map<Class, Constructor> CACHE = new HashMap<Class, Constructor>();

    @SuppressWarnings("unchecked")
    public static Constructor getClientConstructor(Class serviceIface) throws Exception {
        Class outClass = getOutClass(serviceIface);
        Constructor client = CACHE.get(outClass);
        if (client == null) {
            // The first declared class whose name ends in $Client must have a public constructor
            // taking Protocol, or getConstructor throws.
            for (Class cls : outClass.getDeclaredClasses()) {
                if (cls.getName().endsWith(CLIENT_NAME)) {
                    client = cls.getConstructor(Protocol.class);
                    CACHE.put(outClass, client);
                    break;
                }
            }
        }
        if (client == null) {
            throw new IllegalArgumentException("Client constructor not found, invalid thrift service interface");
        }
        return client;
    }

    public static Object buildClient(final Class serviceIface, final Protocol protocol) throws Exception {
        Constructor client = getClientConstructor(serviceIface);
        return client.newInstance(protocol);
    }

    /**
     * Returns the enclosing class for a nested type and the class itself for a top-level one.
     */
    public static Class getOutClass(final Class clazz) {
        Class parentClass = clazz.getEnclosingClass();
        return parentClass != null ? parentClass : clazz;
    }

    private static final Map<String, Method> METHOD_CACHE = new HashMap<String, Method>();
    public static Method getClientMethod(final Class serviceIface, final String methodName) {
        String ifaceName = serviceIface.getName();
        String cacheKey = ifaceName + "." + methodName;
        Method method = METHOD_CACHE.get(cacheKey);
        if(method == null) {
            Class<?> actual;
            // An $AsyncIface is looked up on its sibling $Iface, falling back to the async
            // interface itself if none is declared. For example, OIdentityService$AsyncIface with
            // login uses the key ending in $AsyncIface.login but searches OIdentityService$Iface.
            if (ifaceName.endsWith(ASYNC_IFACE_NAME)) {
                Class outClass = getOutClass(serviceIface);
                Class iface = serviceIface;
                for (Class cls : outClass.getDeclaredClasses()) {
                    if (cls.getName().endsWith(IFACE_NAME)) {
                        iface = cls;
                        break;
                    }
                }
                actual = iface;
            } else {
                actual = serviceIface;
            }
            // Matches by name only, so for an overloaded name the first public method found wins.
            for (Method m : actual.getMethods()) {
                if (m.getName().equals(methodName)) {
                    m.setAccessible(true);
                    METHOD_CACHE.put(cacheKey, m);
                    method = m;
                    break;
                }
            }
        }
        if(method == null) {
            throw new IllegalArgumentException("Method " + cacheKey + " not found");
        }
        return method;
    }

    private ThriftHelper() {
    }
}
