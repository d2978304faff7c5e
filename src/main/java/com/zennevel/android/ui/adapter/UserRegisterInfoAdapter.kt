/*
 * Lists registration details as rows that show either a text value or an image thumbnail,
 * depending on the runtime type of each InfoItem's content. onBindView puts the title into both
 * textFirst and textSecond, then shows one of them. String content shows textFirst with textThird,
 * and List content shows textSecond with the image container. Tapping iv_image_preview opens
 * ImagePreviewActivity with that row's list. Content of any other type changes no visibility, so a
 * reused holder keeps the previous row's layout.
 */
package com.zennevel.android.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennevel.base.R
import com.zennevel.android.app.AppActivity
import com.zennevel.android.app.AppAdapter
import com.zennevel.android.databinding.ItemUserRegisterInfoBinding
import com.zennevel.android.ui.activity.user.ImagePreviewActivity
import app.link.FastClickFilter
import app.image.ImageLoader

class UserRegisterInfoAdapter (activity: AppActivity) : AppAdapter<UserRegisterInfoAdapter.InfoItem?>(activity) {

    private val activity: AppActivity = activity

    init {
        setOnChildClickListener(R.id.iv_image_preview, object : OnChildClickListener {
            override fun onChildClick(recyclerView: RecyclerView, childView: View, position: Int) {
                // Continues only when FastClickFilter.isFastClick returns false.
                if (FastClickFilter.isFastClick(childView)) {
                    return
                }

                val item = getItem(position)
                // Only List content opens the preview. Its elements are cast unchecked to String
                // paths, so the list is expected to hold strings.
                if ((item as InfoItem).content is List<*>) {
                    val list: List<String> = item.content as List<String>
                    ImagePreviewActivity.start(activity, list)
                }
            }
        })
    }

    override fun getDataCount(): Int {
        return super.getDataCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemUserRegisterInfoBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ItemUserRegisterInfoBinding) : SimpleViewHolder(binding.getRoot()) {
        private val binding: ItemUserRegisterInfoBinding = binding
        @SuppressLint("SetTextI18n")
        override fun onBindView(position: Int) {
            val item = getItem(position)

            // The title goes to both text views, so whichever one a branch below shows is already
            // filled.
            this.binding.textFirst.text = (item as InfoItem).title
            this.binding.textSecond.text = item.title
            if (item.content is String) {
                this.binding.textThird.setText(item.content as String)
                this.binding.container.visibility = View.GONE
                this.binding.textThird.setVisibility(View.VISIBLE)
                this.binding.textSecond.setVisibility(View.GONE)
                this.binding.textFirst.setVisibility(View.VISIBLE)

            } else if (item.content is List<*>) {
                this.binding.textFirst.setVisibility(View.GONE)
                this.binding.textSecond.setVisibility(View.VISIBLE)
                val imagePaths: List<String> = item.content as List<String>
                // Example: three paths load the first into imageView and show textFourth as "3张";
                // one path hides textFourth. An empty list hides the container, textThird and
                // textFourth, leaving only textSecond.
                if (imagePaths.isNotEmpty()) {
                    ImageLoader.load(activity, imagePaths[0], binding.imageView)
                    binding.container.setVisibility(View.VISIBLE)
                    binding.textThird.setVisibility(View.GONE)
                    if (imagePaths.size > 1) {
                        binding.textFourth.setText(imagePaths.size.toString() + "张")
                        binding.textFourth.setVisibility(View.VISIBLE)
                    } else {
                        binding.textFourth.setVisibility(View.GONE)
                    }
                } else {
                    binding.textFourth.setVisibility(View.GONE)
                    binding.container.setVisibility(View.GONE)
                    binding.textThird.setVisibility(View.GONE)

                }
            }
        }
    }

    /**
     * The type of content, a String or a List of image paths, picks the row layout; any other type
     * leaves visibility untouched.
     */
    class InfoItem {
        var title: String? = ""
        var content: Any? = null
    }
}
