/*
 * Holds two UI helpers: one puts plain text on the system clipboard, and the other builds and
 * shows a guide overlay around a target view.
 */
package app.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import com.zennevel.widget.noviceguide.GuideUserView

object GuideHelper {

    fun copyToClipboard(context: Context,content:String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is a fixed string, and only content is what a paste returns.
        val clip = ClipData.newPlainText("Label", content)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Both callbacks have empty bodies, so taps on the guide or its button run no extra code here.
     */
    internal class NoOpGuideCallback : GuideUserView.OnClickCallback {
            override fun onClickedGuideView() {
            }

            override fun onClickBtView() {
            }
    }

    /**
     * shape defaults to rectangular but is nullable, and a null is passed straight to
     * setShapeType.
     */
    fun showGuide(context: Context,layoutId:Int,view:View,direction:GuideUserView.Direction,shape:GuideUserView.Shape? = GuideUserView.Shape.RECTANGULAR){
        // 渐显出现
        val enterAnimation: Animation = AlphaAnimation(0f, 1f)
        // The overlay fades in over 600 ms and fades out over 100 ms, and fillAfter keeps the
        // final alpha once each animation ends.
        enterAnimation.duration = 600
        enterAnimation.fillAfter = true

        // 渐隐消失
        val exitAnimation: Animation = AlphaAnimation(1f, 0f)
        exitAnimation.duration = 100
        exitAnimation.fillAfter = true

        GuideUserView.Builder(context)
            .setTargetView(view)
            .setRound(10)
            .setTargetSize(null)
            .setShapeType(shape)
            .setDirection(direction)
            .setLayoutID(layoutId)
            .setEnterAnimation(enterAnimation)
            .setExitAnimation(exitAnimation)
            .setOnclickExit(true)
            .setIsOnlyShowOne(false)
            .setOnclickListener(NoOpGuideCallback())
            .show()
    }

}
