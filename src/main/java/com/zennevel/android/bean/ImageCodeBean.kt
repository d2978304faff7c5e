/*
 * Holds an identification, an image and a code, each defaulting to an empty string.
 */
package com.zennevel.android.bean

data class ImageCodeBean(var identification: String="", var img: String="",var code:String="")
