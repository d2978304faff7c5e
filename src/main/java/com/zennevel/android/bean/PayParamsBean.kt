/*
 * Holds signed payment parameters as strings; Gson fills packages from the JSON key "package",
 * which is a Kotlin keyword.
 */
package com.zennevel.android.bean

import com.google.gson.annotations.SerializedName

class PayParamsBean(
    var appid: String,
    var noncestr: String,
    @SerializedName("package")
    var packages: String,
    var partnerid: String,
    var prepayid: String,
    var sign: String,
    var timestamp: String
)
