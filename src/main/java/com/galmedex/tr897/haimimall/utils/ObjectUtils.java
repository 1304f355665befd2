/*
 * Answers with one static check that tests null first, then the kinds that can be empty, in turn.
 */
package com.galmedex.tr897.haimimall.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Whether a value holds something: not null, and for texts, collections, maps and arrays not
 * empty.
 */
public class ObjectUtils {

    public static boolean notEmpty(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() > 0;
        }
        if (value instanceof Collection) {
            return !((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return !((Map<?, ?>) value).isEmpty();
        }
        if (value.getClass().isArray()) {
            return Array.getLength(value) > 0;
        }
        // Any other non-null object counts as holding something, including a number such as 0 or a
        // boolean false.
        return true;
    }
}
