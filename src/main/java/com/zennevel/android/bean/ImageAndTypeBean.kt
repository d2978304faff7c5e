/*
 * Pairs an image type code with a string of image entries; both factories build an instance, one
 * joining a list through setImageFile, the other storing a given string unchanged.
 */
package com.zennevel.android.bean

class ImageAndTypeBean {
    var imageType: Int? = 0
    var imageFile: String? = ""

    // joins the entries with commas
    fun setImageFile(list: List<String>) {
        // Cleared first so that a repeated call does not append to the earlier content. For
        // example ["a","b","c"] gives "a,b,c", and an empty list leaves "".
        imageFile = ""
        list.mapIndexed { index, s ->
            imageFile += if (index==0) "$s" else ",$s"
        }
    }

    companion object{
        @JvmStatic
        fun getImageTypeBean(imageType:Int,list:List<String>):ImageAndTypeBean{
            val bean = ImageAndTypeBean()
            bean.imageType = imageType
            bean.setImageFile(list)
            return bean
        }

        @JvmStatic
        fun getImageTypeBean(imageType:Int,text:String):ImageAndTypeBean{
            val bean = ImageAndTypeBean()
            bean.imageType = imageType
            bean.imageFile = text
            return bean
        }
    }
}
