/*
 * Opens an image URL in a zoomable view and picks an initial zoom from how the bitmap size
 * compares to the view size. open passes the URL as an extra, and initData reads it, shows a
 * loading dialog and loads the bitmap. Once the bitmap is set, a post waits for layout so the view
 * size is known, then computes ratio. A second, delayed post then installs the zoom levels and
 * applies that zoom.
 */
package com.zennevel.android.ui.activity.one

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView
import com.zennevel.android.R
import com.zennevel.android.app.AppActivity
import com.zennevel.android.databinding.ActivityTemplateBinding
import com.zennevel.android.other.IntentExtras
import com.zennevel.utils.ToastUtils
import app.image.ImageLoader
import kotlin.math.max
import kotlin.math.min

class TemplateActivity : AppActivity() {
    var binding: ActivityTemplateBinding? = null

    /**
     * Replaced in initData by the URL extra.
     */
    var mUrl:String? =""
    /**
     * Initial zoom. It is also the middle of the three scale levels, with ratio/10 and ratio*10 as
     * the bounds.
     */
    var ratio:Float= 1.0f
    override fun getLayoutId(): Int {
        return R.layout.activity_template
    }

    override fun initView() {
        binding = ActivityTemplateBinding.bind(contentView!!.getChildAt(0))

        setTitle(R.string.view_large_image)
    }

    override fun initData() {
        mUrl = getString(IntentExtras.extraUrl)

        binding?.photoView?.setScaleType(ImageView.ScaleType.FIT_START);

        showLoadingDialog(true)
        ImageLoader.loadBitmap(this,mUrl,object : ImageLoader.BitmapCallback{
            // On failure the loading dialog is hidden and the view stays empty.
            override fun failed() {
                ToastUtils.showResource(R.string.data_request_file_hint)
                hideLoadingDialog()
            }

            override fun getBitmap(bitmap: Bitmap?) {
                hideLoadingDialog()
                if(bitmap!=null) {
                    binding?.photoView?.setImageBitmap(bitmap)

                    // Runs after layout, so getWidth and getHeight return the laid-out size rather
                    // than 0.
                    binding?.photoView?.post {
                        val photoW: Int = binding?.photoView?.getWidth()!!
                        val photoH: Int = binding?.photoView?.getHeight()!!

                        val bmpW: Int = bitmap!!.width
                        val bmpH: Int = bitmap!!.height

                        val widthRatio = bmpW.toFloat() / photoW
                        val heightRatio = bmpH.toFloat() / photoH

                        val minRatio = min(widthRatio, heightRatio)
                        // When the bitmap is smaller than the view in both dimensions, ratio
                        // becomes maxRatio. For example, a 500x400 bitmap in a 1000x2000 view
                        // gives 0.5 and 0.2, so ratio is 0.5.
                        val maxRatio = max(widthRatio, heightRatio)

                        // Initial zoom depends on how the bitmap size compares to the view size
                        if (!(bmpW < photoW && bmpH < photoH)) {
                            // When the bitmap is at least as large as the view both ways, ratio
                            // works out to maxRatio/minRatio. For example, 3000x3000 in a
                            // 1000x2000 view gives 3 and 1.5, and 2000 / (3000 * 1000/3000) = 2.
                            if (bmpW >= photoW && bmpH >= photoH) {
                                if (maxRatio == widthRatio) {
                                    ratio = photoH.toFloat() / (bmpH * (photoW.toFloat() / bmpW))
                                } else {
                                    ratio = photoW.toFloat() / (bmpW * (photoH.toFloat() / bmpH))
                                }
                            } else if (bmpW > photoW) {
                                // Only the width exceeds the view, so the expression reduces to
                                // bmpW / photoW, which is widthRatio.
                                ratio = bmpH.toFloat() / (photoW.toFloat() / bmpW * bmpH)
                            } else {
                                // Reached when the height reaches the view while the width does
                                // not, or when the width equals it exactly. It reduces to bmpH /
                                // photoH, which is heightRatio.
                                ratio = bmpW.toFloat() / (photoH.toFloat() / bmpH * bmpW)
                            }
                        } else if (maxRatio == widthRatio) {
                            ratio = widthRatio
                        } else {
                            ratio = heightRatio
                        }
                        binding?.photoView?.postDelayed({
                            // Levels are set before setScale so the chosen ratio lies inside them;
                            // for any positive ratio, ratio/10 < ratio < ratio*10.
                            binding?.photoView?.setScaleLevels(ratio / 10, ratio, ratio * 10)

                            // Zooms about the top-left corner with no animation, in line with the
                            // FIT_START scale type.
                            binding?.photoView?.setScale(ratio, 0f, 0f, false)
                        }, 50)
                    }
                }
            }
        },false)
    }

    companion object {
        @JvmStatic
        fun open(context: Context, url: String) {
            val intent = Intent(context, TemplateActivity::class.java)
            intent.putExtra(IntentExtras.extraUrl, url)
            context.startActivity(intent)
        }
    }
}
