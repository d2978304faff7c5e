/*
 * Declares a final class with no members of its own.
 */
package com.zennevel.base;

public final class EmptyHolder {
}
