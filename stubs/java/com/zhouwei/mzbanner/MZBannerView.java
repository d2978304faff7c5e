// Stand-in for MZBannerView (com.zhouwei.mzbanner.MZBannerView), which no registry serves: a
// banner of pages (a ViewPager) with an indicator row; once started it moves to the next page
// every delayed time, wrapping round when looping is on; a tap on a page reports its position.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends RelativeLayout {

    public enum IndicatorAlign {
        LEFT, CENTER, RIGHT
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ImageView> indicators = new ArrayList<>();
    private List<T> data = new ArrayList<>();
    private MZHolderCreator creator;
    private BannerPageClickListener pageClickListener;
    private boolean canLoop = true;
    private boolean running;
    private int delayedTime = 3000;
    private int duration = 800;
    private int indicatorNormalRes;
    private int indicatorSelectedRes;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = data.size();
            if (!running || count < 2) {
                return;
            }
            int item = viewPager.getCurrentItem() + 1;
            if (item >= count) {
                if (!canLoop) {
                    return;
                }
                item = 0;
            }
            // Wrapping back to page 0 jumps there without animation, while the real banner, with
            // looping on, keeps scrolling forward through a repeated page count instead.
            viewPager.setCurrentItem(item, item != 0);
            handler.postDelayed(this, delayedTime);
        }
    };

    public MZBannerView(@NonNull Context context) {
        this(context, null);
    }

    public MZBannerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MZBannerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MZBannerView(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(indicatorContainer, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators(position);
            }
        });
    }

    public LinearLayout getIndicatorContainer() {
        return indicatorContainer;
    }

    public void setIndicatorRes(int normalRes, int selectedRes) {
        indicatorNormalRes = normalRes;
        indicatorSelectedRes = selectedRes;
        updateIndicators(viewPager.getCurrentItem());
    }

    public void setIndicatorAlign(IndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicatorContainer.getLayoutParams();
        params.removeRule(ALIGN_PARENT_LEFT);
        params.removeRule(CENTER_HORIZONTAL);
        params.removeRule(ALIGN_PARENT_RIGHT);
        params.addRule(align == IndicatorAlign.LEFT ? ALIGN_PARENT_LEFT
                : align == IndicatorAlign.RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        indicatorContainer.setLayoutParams(params);
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    /**
     * Stored but never read, so page changes keep ViewPager's default scroll speed, whereas the
     * real banner applies this value as the duration of its page scroll.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        pageClickListener = listener;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setPages(List<T> pages, MZHolderCreator creator) {
        this.data = pages == null ? new ArrayList<>() : pages;
        this.creator = creator;
        indicatorContainer.removeAllViews();
        indicators.clear();
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(6, 0, 6, 0);
            indicatorContainer.addView(dot);
            indicators.add(dot);
        }
        indicatorContainer.setGravity(Gravity.CENTER);
        viewPager.setAdapter(new BannerAdapter());
        updateIndicators(0);
    }

    public void start() {
        pause();
        running = true;
        handler.postDelayed(next, delayedTime);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(next);
    }

    private void updateIndicators(int selected) {
        for (int i = 0; i < indicators.size(); i++) {
            int res = i == selected ? indicatorSelectedRes : indicatorNormalRes;
            if (res != 0) {
                indicators.get(i).setImageResource(res);
            }
        }
    }

    private final class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            MZViewHolder<T> holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, data.get(position));
            view.setOnClickListener(v -> {
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(v, position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
