/*
 * Holds a label's name, image, URL and type, which anyone can read but only code inside this class
 * can set.
 */
package com.zennevel.android.bean

class HomeTableBean {
    var labelName: String? = null
        private set
    var labelImage: String? = null
        private set
    var labelUrl: String? = null
        private set
    var labelType: String? = null
        private set
}
