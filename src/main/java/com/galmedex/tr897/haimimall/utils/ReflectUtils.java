/*
 * Reads the runtime class's generic superclass, takes the type argument at the given index and
 * calls that type's no-argument constructor.
 */
package com.galmedex.tr897.haimimall.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Builds an object of a type argument of a class's generic superclass: for a screen declared
 * as BaseMVPActivity<OrderPresenter>, index 0 gives a new OrderPresenter.
 */
public class ReflectUtils {

    @SuppressWarnings("unchecked")
    public static <T> T getParameterizeTypeInstance(Object object, int index) {
        Type superclass = object.getClass().getGenericSuperclass();
        // Throws ClassCastException when the superclass is not generic, and
        // ArrayIndexOutOfBoundsException for an index past the arguments. An argument such as
        // List<String> is not a Class and fails the cast on the next line.
        Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[index];
        try {
            // The constructor must exist and be reachable; any reflection failure is wrapped in an
            // IllegalStateException that names the type.
            return ((Class<T>) argument).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + argument, e);
        }
    }
}
