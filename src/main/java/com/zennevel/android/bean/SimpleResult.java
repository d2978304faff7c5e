/*
 * Adds no fields or methods, so it carries only what BaseBean defines.
 */
package com.zennevel.android.bean;

import com.zennevel.base.BaseBean;

public class SimpleResult extends BaseBean {
}
