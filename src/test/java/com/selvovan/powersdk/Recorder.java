package com.selvovan.powersdk;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A listener of any of the SDK's listener types at once that records each call as its method name
 * and arguments, such as "onUartParamSet[0, 0]".
 */
public class Recorder implements InvocationHandler {
    public final List<String> calls = new ArrayList<>();
    public final List<Object[]> arguments = new ArrayList<>();

    public Object as(Class<?>... types) {
        // The proxy uses the first type's class loader, so every type must be visible to it. At
        // least one type is required, or types[0] throws.
        return Proxy.newProxyInstance(types[0].getClassLoader(), types, this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Answering these here lets listener lists find and remove the proxy by identity without
        // recording those calls.
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "Recorder";
            default:
                // A method with no arguments is recorded by name alone, and its arguments entry is
                // null. Returning null suits void methods only; a primitive return type would
                // throw NullPointerException.
                calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                arguments.add(args);
                return null;
        }
    }
}
