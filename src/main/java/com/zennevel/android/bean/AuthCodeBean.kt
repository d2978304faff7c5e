/*
 * Response holder; ret 0 means success and ret 2 means close.
 */
package com.zennevel.android.bean

import com.zennevel.base.BaseBean

class AuthCodeBean : BaseBean() {
    var errorCode:Long=0
    var ret = 0
    var appid = ""
    var randstr = ""
    var ticket = ""
    var errorMessage = ""

    fun isSuccess():Boolean{
        return ret==0
    }
    /**
     * Other ret values match neither check.
     */
    fun isClose():Boolean{
        return ret==2
    }
}
