/*
 * Typed read access to an optional Bundle of arguments: getBundle may return null, and each getter
 * mirrors the same-named Bundle lookup, with overloads that take a fallback value.
 */
package com.zennevel.base.action;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 数据 相关
 */
public interface BundleAction {

    /**
     * 获取 Bundle 对象
     */
    @Nullable
    Bundle getBundle();

    /**
     * {@link Bundle#getBoolean(String)}
     */
    boolean getBoolean(String key);

    /**
     * Overload with a caller-supplied fallback, matching Bundle.getBoolean(String, boolean).
     */
    boolean getBoolean(String key, boolean defaultValue);

    /**
     * {@link Bundle#getFloat(String)}
     */
    float getFloat(String key);

    /**
     * The fallback parameter is an int that widens to float, so only whole-number defaults fit
     * this signature.
     */
    float getFloat(String key, int defaultValue);

    /**
     * {@link Bundle#getDouble(String)}
     */
    double getDouble(String key);

    /**
     * Same int fallback, widened to double.
     */
    double getDouble(String key, int defaultValue);

    /**
     * {@link Bundle#getInt(String)}
     */
    int getInt(String key);

    /**
     * Overload with an int fallback for a missing key.
     */
    int getInt(String key, int defaultValue);

    /**
     * {@link Bundle#getLong(String)}
     */
    long getLong(String key);

    /**
     * The int fallback widens to long.
     */
    long getLong(String key, int defaultValue);

    /**
     * {@link Bundle#getString(String)}
     */
    String getString(String key);

    /**
     * {@link Bundle#getIntegerArrayList(String)}
     */
    ArrayList<Integer> getIntegerArrayList(String key);

    /**
     * {@link Bundle#getStringArrayList(String)}
     */
    ArrayList<String> getStringArrayList(String key);

    /**
     * {@link Bundle#getParcelable(String)}
     */
    <P extends Parcelable> P getParcelable(String key);

    /**
     * {@link Bundle#getSerializable(String)}
     */
    <S extends Serializable> S getSerializable(String key);
}
