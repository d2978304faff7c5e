/*
 * Shows a home screen as a list of floors, each an OfoHomeBean whose floor type picks one of seven
 * holder kinds: banner carousel, scrolling notice, tiled area, horizontal goods list, gallery,
 * image strip, or a plain fallback. When bound, a holder reads its floor from the adapter by
 * position and routes taps on entries to HomeResultActivity, or, for notices and the image strip,
 * to a web page or an info sheet. Banner views are collected as their holders are created so
 * pauseAll() and startAll() can stop and restart the carousels together. Holders are recycled, so
 * binds rebuild URL lists and replace listeners rather than keep the previous floor's.
 */
package com.zennevel.android.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.InfoSheet;

import app.link.FastClickFilter;

import com.zhouwei.mzbanner.holder.MZViewHolder;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.ofo.OfoHomeBean;
import com.zennevel.android.ui.activity.WebViewActivity;
import com.zennevel.android.ui.activity.one.HomeResultActivity;
import com.zennevel.android.widget.BannerView;
import com.zennevel.android.widget.CustomTextView;
import com.zennevel.android.widget.TableAreaView;
import com.zennevel.android.widget.transform.ScaleTransformer;
import com.zennevel.base.BaseActivity;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.view.MarqueeView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

public class OfoMainAdapter extends AppAdapter<OfoHomeBean> {

    /**
     * Host screen, used as the Context for launching activities, measuring the screen width,
     * loading images and showing info sheets.
     */
    private BaseActivity           activity;
    /**
     * Keeps the list given to the constructor; the same list is also handed to setData().
     */
    private List<OfoHomeBean>      homeBeans;
    /**
     * Each BannerViewHolder constructor adds its BannerView here, so pauseAll() and startAll() can
     * reach every banner created by this adapter.
     */
    private List<BannerView>       banners  = new ArrayList<>();
    private List<MarqueeView>      marquees = new ArrayList<>();

    public OfoMainAdapter(@NonNull BaseActivity context, List<OfoHomeBean> list) {
        super(context);
        this.activity = context;
        this.homeBeans = list;
        setData(list);
    }

    @Override
    public int getItemViewType(int position) {
        // The floor type doubles as the view type, so onCreateViewHolder must map the same
        // numbers; e.g. a floor of type 4 yields a ListViewHolderH.
        return getItem(position).getFloorType();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1 through 6 each have a holder; any other number, including 0 or a negative one,
        // falls through to ListViewHolderV.
        if (viewType == 2) {
            return new BannerViewHolder();
        } else if (viewType == 1) {
            return new QuickMessageViewHolder();
        } else if (viewType == 6) {
            return new TableAreaViewHolder();
        } else if (viewType == 4) {
            return new ListViewHolderH();
        } else if (viewType == 5) {
            return new GalleryViewHolder();
        } else if (viewType == 3) {
            return new ImageBarViewHolder();
        }
        return new ListViewHolderV();
    }

    /**
     * Auto-scrolling banner of a floor's carousel images; a tap on page i opens content entry i
     * with the floor type.
     */
    public final class BannerViewHolder extends SimpleViewHolder {

        @BindView(R.id.banner_view)
        BannerView                  mBannerView;
        private List<String>        urls = new ArrayList<>();
        ViewGroup.LayoutParams layoutParams;

        public BannerViewHolder() {
            super(R.layout.item_banner_view);
             // The banner is sized to full screen width at a 1.875:1 ratio, e.g. 1080 px wide
             // gives (int)(1080 / 1.875) = 576 px high.
             layoutParams = mBannerView.getLayoutParams();
            layoutParams.width = AppUtils.getScreenWidth(activity);
            layoutParams.height = (int)(layoutParams.width / 1.875f);
            mBannerView.setLayoutParams(layoutParams);
            // Registered on creation, so pauseAll() and startAll() also control this banner.
            banners.add(mBannerView);
        }

        /**
         * Page click handler passed to ImageHolderCreator; the list argument is not read, and
         * position indexes the floor's contents, which line up with urls because both are filled
         * in the same order.
         */
        private void openBannerItem(OfoHomeBean data, List list, int position) {
            OfoHomeBean.ContentData bean = data.getContents().get(position);
            HomeResultActivity.open(activity, bean.getId(), String.valueOf(data.getFloorType()));
        }

        /**
         * The creator is built over this holder's shared urls list, so it sees whatever the latest
         * bind placed there.
         */
        private MZViewHolder createBannerHolderCreator(OfoHomeBean data) {
            return new ImageHolderCreator(urls, (list, position) -> openBannerItem(data, list, position));
        }

        /**
         * Listener set on the banner itself; like openBannerItem it opens the content entry at the
         * clicked position, passing the floor type as a string.
         */
        private void onBannerClick(OfoHomeBean data, View view, int position) {
            OfoHomeBean.ContentData bean = data.getContents().get(position);
            HomeResultActivity.open(activity, bean.getId(), String.valueOf(data.getFloorType()));
        }

        @Override
        public void onBindView(int position) {
            OfoHomeBean data = getItem(position);
            if (!EmptyUtils.isNull(data)) {
                // urls is reused across binds, so it is emptied first; otherwise a recycled holder
                // would show the previous floor's images as well.
                urls.clear();
                if (!EmptyUtils.isEmpty(data.getContents())) {
                    for (OfoHomeBean.ContentData item: data.getContents()) {
                        urls.add(item.getCarouselUrl());
                    }
                }
                // The lambda captures this bind's data, so pages created from it resolve clicks
                // against this floor.
                mBannerView.setPages(urls, () -> createBannerHolderCreator(data));

                // With zero or one image the indicator is hidden and looping is off; two or more
                // turn both on, e.g. a floor with 3 entries loops with an indicator.
                if (EmptyUtils.isEmpty(urls) || urls.size() <= 1) {
                    mBannerView.setIndicatorVisible(false);
                    // 无限轮播
                    mBannerView.setCanLoop(false);
                } else {
                    mBannerView.setIndicatorVisible(true);
                    // 无限轮播
                    mBannerView.setCanLoop(true);
                }

                mBannerView.setBannerPageClickListener((view, position1) -> onBannerClick(data, view, position1));
                // Started on every bind, including rebinds of the same holder.
                mBannerView.start();
            }
        }
    }

    /**
     * One-line notice that scrolls as a marquee; a tap opens the first content entry's notice
     * link.
     */
    public final class QuickMessageViewHolder extends SimpleViewHolder {

        @BindView(R.id.tv_marquee_tip)
        CustomTextView tvMarqueeTip;

        public QuickMessageViewHolder() {
            super(R.layout.item_quick_message);
        }

        /**
         * Taps rejected by FastClickFilter are dropped before any screen opens.
         */
        private void onMessageClick(String url, View view) {
            if (FastClickFilter.isFastClick(view)) {
                return;
            }
            openMessage(url);
        }

        /**
         * An empty url does nothing; an http URL, per AppUtils.isHttpUrl, opens in
         * WebViewActivity; any other text is shown as-is in an info sheet titled with
         * common_message.
         */
        private void openMessage(String url) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (AppUtils.isHttpUrl(url)) {
                WebViewActivity.open(getContext(), url);
            } else {
                InfoSheet.getInstance(activity).show(getString(R.string.common_message), url);
            }
        }

        @Override
        public void onBindView(int position) {
            OfoHomeBean data = getItem(position);
            // TextView scrolls a marquee only for single-line text with MARQUEE ellipsizing that
            // is selected or focused; these calls set all of that up, and -1 makes it repeat
            // without limit.
            tvMarqueeTip.requestFocus();
            tvMarqueeTip.setFocusable(true);
            tvMarqueeTip.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvMarqueeTip.setSingleLine(true);
            tvMarqueeTip.setSelected(true);
            tvMarqueeTip.setMarqueeRepeatLimit(-1);
            // Only the first content entry is shown; further entries are ignored.
            if (!EmptyUtils.isNull(data) && !EmptyUtils.isEmpty(data.getContents())) {
                String quickMessage = data.getContents().get(0).getNoticeTitle();
                String messageUrl = data.getContents().get(0).getNoticeUrlInfo();
                tvMarqueeTip.setText(quickMessage);
                getItemView().setOnClickListener((view) -> onMessageClick(messageUrl, view));
            } else {
                // Without contents the text and tap listener are cleared, so a recycled view keeps
                // nothing of an earlier notice.
                tvMarqueeTip.setText(null);
                getItemView().setOnClickListener(null);
            }
        }
    }

    /**
     * Area of image tiles whose layout style comes from the floor's carousel format; a tap on tile
     * i opens content entry i.
     */
    public final class TableAreaViewHolder extends SimpleViewHolder {

        @BindView(R.id.table_area_view)
        TableAreaView        mTableAreaView;
        private List<String> urls = new ArrayList<>();

        public TableAreaViewHolder() {
            super(R.layout.item_table_area);
        }

        /**
         * Rapid repeat taps rejected by FastClickFilter are ignored; position indexes the floor's
         * contents.
         */
        private void onAreaClick(OfoHomeBean data, int position) {
            if (FastClickFilter.isFastClick(mTableAreaView)) {
                return;
            }
            OfoHomeBean.ContentData bean = data.getContents().get(position);
            HomeResultActivity.open(activity, bean.getId(), String.valueOf(data.getFloorType()));
        }

        @Override
        public void onBindView(int position) {
            OfoHomeBean data = getItem(position);
            if (!EmptyUtils.isNull(data)) {
                // urls is cleared and rebuilt per bind in contents order, so tile positions match
                // content indices.
                urls.clear();
                if (!EmptyUtils.isEmpty(data.getContents())) {
                    for (OfoHomeBean.ContentData item: data.getContents()) {
                        urls.add(item.getCarouselUrl());
                    }
                }
                mTableAreaView.setType(data.getCarouselFormat());
                mTableAreaView.setData(urls);
                // The listener captures this bind's data, replacing the one from any earlier
                // floor.
                mTableAreaView.setListener(position1 -> onAreaClick(data, position1));
            }
        }
    }

    /**
     * Titled horizontal goods list with a trailing card footer; both the 'more' tag and the footer
     * open the whole floor rather than a single entry.
     */
    public final class ListViewHolderH extends SimpleViewHolder {

        @BindView(R.id.tv_table_title)
        AppCompatTextView        mTvTitle;
        @BindView(R.id.tv_table_tag_more)
        AppCompatTextView        mTvTagMore;
        @BindView(R.id.rv_home_brand_list)
        WrapRecyclerView         mRecyclerView;
        LinearLayoutManager      layoutManager;
        /**
         * Created with no data when the holder is built; each bind replaces its items with the
         * floor's contents.
         */
        OfoSimpleGoodsAdapter    goodsAdapter = new OfoSimpleGoodsAdapter(activity, null);

        public ListViewHolderH() {
            super(R.layout.item_horizontal_list);
            // List setup runs once per holder: horizontal LinearLayoutManager, a spacing
            // decoration of 12, the goods adapter and one footer card.
            layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.addItemDecoration(new LinearSpacingItemDecorationH(12, true, false));
            mRecyclerView.setAdapter(goodsAdapter);
            mRecyclerView.addFooterView(R.layout.footer_card_view);
        }

        @Override
        public void onBindView(int position) {
            OfoHomeBean data = getItem(position);
            if (!EmptyUtils.isNull(data)) {
                mTvTitle.setText(data.getFloorTitle());
                // The title is hidden when its text is empty so no blank row shows;
                // GalleryViewHolder uses the same rule.
                mTvTitle.setVisibility(EmptyUtils.isEmptyText(data.getFloorTitle()) ? View.GONE : View.VISIBLE);
                goodsAdapter.setData(data.getContents());
                mTvTagMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens results for the floor's own id, not a content entry's id.
                        HomeResultActivity.open(activity, data.getId(), String.valueOf(data.getFloorType()));
                    }
                });
                // Guarded because the footer list may be empty; only the first footer gets a
                // listener, and it is replaced on every bind so it targets the current floor.
                if (!EmptyUtils.isEmpty(mRecyclerView.getFooterViews())) {
                    mRecyclerView.getFooterViews().get(0).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HomeResultActivity.open(activity, data.getId(), String.valueOf(data.getFloorType()));
                        }
                    });
                }
            }
        }
    }

    /**
     * Titled, horizontally snapping gallery that scales items between 0.7 and 1.0; a tap opens the
     * matching content entry.
     */
    public final class GalleryViewHolder extends SimpleViewHolder {

        @BindView(R.id.tv_table_title)
        AppCompatTextView        mTvTitle;
        @BindView(R.id.home_gallery)
        DiscreteScrollView       mHomeGallery;
        /**
         * Holds the current floor's image URLs and is rebuilt on every bind.
         */
        private List<String>     imageUrls    = new ArrayList<>();
        /**
         * The empty list the gallery adapter is first created with.
         */
        private List<String>     urlList;
        HomeGalleryAdapter       galleryAdapter;

        public GalleryViewHolder() {
            super(R.layout.item_home_gallery);
            initGallery();
        }

        /**
         * Runs once per holder; the click listener set here is replaced by onGalleryClick at each
         * bind, and item changes keep the adapter's current position in step with the gallery.
         */
        private void initGallery() {
            urlList = new ArrayList<>();
            galleryAdapter = new HomeGalleryAdapter(activity, urlList);
            galleryAdapter.setOnItemClickListener((position, gallery) -> onGallerySelected(position, gallery));
            mHomeGallery.setAdapter(galleryAdapter);
            mHomeGallery.addOnItemChangedListener((index, position) -> onGalleryItemChanged(index, position));
            mHomeGallery.setItemTransitionTimeMillis(130);
            // Items transition in 130 ms and are scaled with a minimum of 0.7 and a maximum of
            // 1.0.
            mHomeGallery.setItemTransformer(new ScaleTransformer.Builder()
                    .setMinScale(0.7f)
                    .setMaxScale(1.0f)
                    .build());
            mHomeGallery.setClampTransformProgressAfter(2);
        }

        private void onGallerySelected(int position, String item) {
            galleryAdapter.getRealPosition();
        }

        private void onGalleryItemChanged(RecyclerView.ViewHolder index, int position) {
            galleryAdapter.setCurrentPosition(position);
        }

        /**
         * position indexes the floor's contents, which match imageUrls because both follow
         * contents order; the String argument is not read.
         */
        private void onGalleryClick(OfoHomeBean data, int position, String item) {
            if (FastClickFilter.isFastClick(mHomeGallery)) {
                return;
            }
            OfoHomeBean.ContentData bean = data.getContents().get(position);
            HomeResultActivity.open(activity, bean.getId(), String.valueOf(data.getFloorType()));
        }

        @Override
        public void onBindView(int position) {
            OfoHomeBean data = getItem(position);
            if (!EmptyUtils.isNull(data)) {
                // Cleared first so a recycled holder shows only this floor's images.
                imageUrls.clear();
                if (!EmptyUtils.isEmpty(data.getContents())) {
                    for (OfoHomeBean.ContentData item: data.getContents()) {
                        imageUrls.add(item.getCarouselUrl());
                    }
                }
                mTvTitle.setText(data.getFloorTitle());
                mTvTitle.setVisibility(EmptyUtils.isEmptyText(data.getFloorTitle()) ? View.GONE : View.VISIBLE);
                // Replaces the listener from initGallery and from earlier binds with one bound to
                // this floor.
                galleryAdapter.setOnItemClickListener((position1, s) -> onGalleryClick(data, position1, s));
                galleryAdapter.setItems(mHomeGallery, imageUrls);
            }
        }
    }

    /**
     * Full-width image strip showing the first entry's image; a tap opens that entry's link as a
     * web page or, if it is not an http URL, in an info sheet.
     */
    public final class ImageBarViewHolder extends SimpleViewHolder {

        @BindView(R.id.img_bar)
        AppCompatImageView     mImgBar;
        ViewGroup.LayoutParams layoutParams;

        public ImageBarViewHolder() {
            super(R.layout.item_image_bar);
            layoutParams = mImgBar.getLayoutParams();
            layoutParams.width = AppUtils.getScreenWidth(activity);
            // Height is width / 9.35, truncated; e.g. 1080 px wide gives about 115.5, stored as
            // 115 px.
            layoutParams.height = (int)(layoutParams.width / 9.35f);
            mImgBar.setLayoutParams(layoutParams);
        }

        private void onImageBarClick(OfoHomeBean data, View view) {
            if (FastClickFilter.isFastClick(view)) {
                return;
            }
            // Only the first content entry drives the click; an empty link means the tap does
            // nothing.
            String url = data.getContents().get(0).getImageUrlInfo();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // Http links open in WebViewActivity titled offo_mall_instruction; anything else is
            // shown as text in an info sheet titled offo_mall_message.
            if (AppUtils.isHttpUrl(url)) {
                WebViewActivity.open(getContext(), getString(R.string.offo_mall_instruction), url);
            } else {
                InfoSheet.getInstance(activity).show(getString(R.string.offo_mall_message), url);
            }
        }

        @Override
        public void onBindView(int position) {
            OfoHomeBean data = getItem(position);
            // With no item or no contents the bind clears the image and click listener and returns
            // early.
            if (EmptyUtils.isNull(data) || EmptyUtils.isEmpty(data.getContents())) {
                mImgBar.setImageDrawable(null);
                mImgBar.setOnClickListener(null);
                return;
            }
            // Also requires the first entry to be non-null before loading its image URL into
            // mImgBar.
            if (!EmptyUtils.isNull(data) && !EmptyUtils.isEmpty(data.getContents())
                    && !EmptyUtils.isNull(data.getContents().get(0))) {
                ImageLoader.load(activity, data.getContents().get(0).getImageUrl(), mImgBar);
            }
            // The listener captures this bind's data, replacing any earlier one.
            mImgBar.setOnClickListener(view -> onImageBarClick(data, view));
        }
    }

    /**
     * Fallback for any floor type outside 1 to 6; its constructor also reads text_view directly
     * into mTextView.
     */
    public final class ListViewHolderV extends SimpleViewHolder {

        @BindView(R.id.text_view)
        AppCompatTextView      mTextView;

        public ListViewHolderV() {
            super(R.layout.item_vertical_list);
            mTextView = getItemView().findViewById(R.id.text_view);
        }

        @Override
        public void onBindView(int position) {
        }
    }

    /**
     * 暂停轮播图
     */
    public void pauseAll() {
        // Pauses every registered banner and resets every MarqueeView in marquees; null entries
        // are skipped and empty lists do nothing.
        if (!EmptyUtils.isEmpty(banners)) {
            for (BannerView banner: banners) {
                if (banner != null) {
                    banner.pause();
                }
            }
        }
        if (!EmptyUtils.isEmpty(marquees)) {
            for (MarqueeView marquee: marquees) {
                if (marquee != null) {
                    marquee.reset();
                }
            }
        }
    }

    /**
     * 开始轮播图
     */
    public void startAll() {
        // Counterpart of pauseAll(): restarts each registered banner and starts each marquee
        // again, skipping null entries.
        if (!EmptyUtils.isEmpty(banners)) {
            for (BannerView banner: banners) {
                if (banner != null) {
                    banner.start();
                }
            }
        }
        if (!EmptyUtils.isEmpty(marquees)) {
            for (MarqueeView marquee: marquees) {
                if (marquee != null) {
                    marquee.startMarquee();
                }
            }
        }
    }

}
