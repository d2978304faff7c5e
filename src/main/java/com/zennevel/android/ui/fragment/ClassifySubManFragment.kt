/*
 * Shows a two-pane category browser: a left list of category names beside a vertical pager that
 * holds one ClassifyCommonFragment per category, with the two panes kept on the same index.
 * initView reads the id argument, creates the view model and both adapters, and links list clicks
 * and page changes to each other. loadCategories does nothing until initViewModel has created the
 * model. The observed result then reaches handleCategories, which either fills both panes or shows
 * a retry screen.
 */
package com.zennevel.android.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppFragment
import com.zennevel.android.app.AppHelper
import com.zennevel.android.bean.ofo.CategoryListItem
import com.zennevel.android.ui.activity.one.HomeActivity
import com.zennevel.android.ui.adapter.ClassifyLeftAdapter
import com.zennevel.android.ui.viewmodel.CategoryModel
import com.zennevel.android.widget.NoScollVerticalViewPager
import com.zennevel.android.widget.StatusLayout
import com.zennevel.base.FragmentPagerAdapter
import com.zennevel.widget.layout.WrapRecyclerView
import app.status.StatusView

class ClassifySubManFragment : AppFragment<HomeActivity>(), StatusView {

    @JvmField
    @BindView(2131297523)
    var mStatusLayout: StatusLayout? = null
    @JvmField
    @BindView(2131297411)
    var mLeftRecyclerView: WrapRecyclerView? = null
    @JvmField
    @BindView(2131298055)
    var mViewPager: NoScollVerticalViewPager? = null
    private var leftAdapter: ClassifyLeftAdapter? = null
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    private var categoryModel: CategoryModel? = null
    /**
     * Parent id read from the "extra_id" argument that createInstance stores, and sent with every
     * category request.
     */
    private var categoryId: String? = null
    private val categoryNames: MutableList<String> = ArrayList()
    private val fragments: MutableList<AppFragment<*>> = ArrayList()
    /**
     * Usable items from the latest result; names and fragments are both built from it in the same
     * order.
     */
    private var categoryItems: List<CategoryListItem>? = ArrayList<CategoryListItem>()
    override fun getStatusLayout(): StatusLayout? = mStatusLayout

    override fun getLayoutId(): Int {
        return R.layout.classify_sub_many_fragment
    }

    override fun initData() {
        loadCategories()
    }

    override fun initView() {
        // Key must match the one used in createInstance, or the id is null.
        categoryId = getString("extra_id")
        initViewModel()
        pagerAdapter = FragmentPagerAdapter<AppFragment<*>>(childFragmentManager).apply {
            setLazyMode(true)
        }
        leftAdapter = attachActivity?.let {
            ClassifyLeftAdapter(it)
        }
        // A click on a left row highlights it and moves the pager to the same index.
        leftAdapter.also {
            it?.setOnItemClickListener { recyclerView: RecyclerView?, itemView: View?, position: Int -> onLeftItemClick(recyclerView, itemView, position) }
        }
        mLeftRecyclerView.also { it?.adapter = leftAdapter }
        mViewPager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Selecting a page also moves the left highlight, so the panes stay in step whichever
            // side starts the change.
            override fun onPageSelected(position: Int) {
                leftAdapter?.setSelectedPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    private fun initViewModel() {
        // AndroidViewModelFactory.create builds a new CategoryModel, so this fragment gets its own
        // instance rather than one shared through a store.
        categoryModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(
            CategoryModel::class.java)
        // Observing with the fragment as owner stops delivery once it is destroyed. A null list is
        // handled as a failed load.
        categoryModel?.categoryItems?.observe(this) { data: List<CategoryListItem>? -> handleCategories(data) }
    }

    private fun loadCategories() {
        if (categoryModel == null) {
            return
        }
        showLoadingDialog2()
        categoryModel?.loadCategoryItems("3", categoryId)
    }

    private fun handleCategories(data: List<CategoryListItem>?) {
        hideLoadingDialog()
        if (data != null) {
            showComplete()
            categoryItems = AppHelper.filterUsable(data)
            populateViews()
        } else {
            // The retry action calls loadCategories again, which shows the loading dialog and
            // repeats the same request.
            showBadNetwork { loadCategories() }
        }
    }

    private fun populateViews() {
        if (categoryItems == null) return
        // Clearing both lists first means a second delivery replaces the entries instead of
        // appending to them.
        categoryNames.clear()
        fragments.clear()
        // Names and fragments share indices. For example, with 4 items, clicking row 2 shows the
        // fragment built from the third item's id.
        for (item in categoryItems!!) {
            categoryNames.add(item.categoryName)
            fragments.add(ClassifyCommonFragment.newInstance(item.id))
        }
        leftAdapter?.setData(categoryNames)
        pagerAdapter?.addFragments(fragments)
        mViewPager?.adapter = pagerAdapter
    }

    private fun onLeftItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        leftAdapter?.setSelectedPosition(position)
        // The left list and the pager use the same index, so no position mapping is needed.
        mViewPager?.setCurrentItem(position)
    }

    companion object {
        @JvmStatic
        fun createInstance(id: String?): ClassifySubManFragment {
            val fragment = ClassifySubManFragment()
            val bundle = Bundle()
            bundle.putString("extra_id", id)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
