package com.zennevel.widget.tablayout.listener;

/**
 *    desc   : Tab 点击拦截
 */
public interface OnTabInterceptListener {

    /** 返回 true 则拦截这次点击，不切换 Tab */
    boolean tabIntercept(int position);
}
