/*
 * Pager adapter that keeps fragments and their titles in two parallel lists indexed by page
 * position. The base class resumes only the current page's fragment. The adapter learns its
 * ViewPager in startUpdate. From then on, each add or change of lazy mode resets the pager's
 * off-screen limit: 1 in lazy mode, the page count otherwise.
 */
package com.zennevel.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter over a list of fragments with optional titles. Only the page shown is resumed;
 * in lazy mode the pager keeps its default off-screen limit, otherwise it keeps every page.
 */
public class FragmentPagerAdapter<F extends Fragment> extends androidx.fragment.app.FragmentPagerAdapter {

    /**
     * Both lists grow together in addFragment, so index i holds page i's fragment and title; a
     * title may be null.
     */
    private final List<F> mFragmentSet = new ArrayList<>();
    private final List<CharSequence> mFragmentTitle = new ArrayList<>();

    private ViewPager mViewPager;
    private boolean mLazyMode = true;

    public FragmentPagerAdapter(FragmentActivity activity) {
        this(activity.getSupportFragmentManager());
    }

    public FragmentPagerAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
    }

    public FragmentPagerAdapter(FragmentManager manager) {
        // This behavior moves only the current page's fragment to resumed; the others stop at
        // started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public F getItem(int position) {
        // The base class calls this only for pages whose fragment is not already in the manager,
        // and it returns the stored instance.
        return mFragmentSet.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentSet.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitle.get(position);
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);
        // Until the first update no pager is known and refreshLazyLimit does nothing; the limit is
        // applied here once the pager is known.
        if (container instanceof ViewPager) {
            mViewPager = (ViewPager) container;
            refreshLazyLimit();
        }
    }

    public void addFragment(F fragment) {
        addFragment(fragment, null);
    }

    public void addFragment(F fragment, CharSequence title) {
        mFragmentSet.add(fragment);
        mFragmentTitle.add(title);
        // The change is reported first, so the new limit follows the grown count.
        notifyDataSetChanged();
        refreshLazyLimit();
    }

    public void addFragments(List<? extends F> fragments) {
        for (F fragment : fragments) {
            addFragment(fragment);
        }
    }

    /**
     * Lazy mode (the default) builds a page only when it comes near; off, the pager keeps all pages.
     */
    public void setLazyMode(boolean lazy) {
        mLazyMode = lazy;
        refreshLazyLimit();
    }

    private void refreshLazyLimit() {
        if (mViewPager == null) {
            return;
        }
        if (mLazyMode) {
            mViewPager.setOffscreenPageLimit(1);
        } else {
            // Example: five pages give a limit of 5, so every page stays built; no pages still
            // give 1.
            mViewPager.setOffscreenPageLimit(Math.max(1, getCount()));
        }
    }
}
