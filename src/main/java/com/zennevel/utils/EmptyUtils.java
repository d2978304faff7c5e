/*
 * Null-or-empty checks for text, collections, maps and arrays. isEmpty picks its test by the
 * runtime type of the object, and the narrower helpers delegate to it, to TextUtils.isEmpty, or
 * test null before isEmpty(), so none of them throws on null input.
 */
package com.zennevel.utils;

import android.text.TextUtils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 判空工具: null, empty text, empty collection, map or array.
 */
public class EmptyUtils {

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Any other object, such as a number or a bean, counts as non-empty. Arrays of any
        // component type, primitive ones included, are measured through reflection, so new int[0]
        // gives true and new int[1] gives false.
        return obj.getClass().isArray() && Array.getLength(obj) == 0;
    }

    public static boolean isEmptyObject(Object obj) {
        return isEmpty(obj);
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean isEmptyString(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmptyText(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return isEmptyList(collection);
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
