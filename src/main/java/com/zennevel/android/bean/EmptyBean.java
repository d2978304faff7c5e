/*
 * Declares a final class with no fields or methods, so its instances carry no data.
 */
package com.zennevel.android.bean;

public final class EmptyBean {
}
