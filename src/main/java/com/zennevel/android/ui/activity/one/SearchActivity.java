/*
 * Search screen that shows hot tags, saved history tags and live suggestions, and opens the result
 * screen for a chosen term. Hot tags and suggestions arrive through LiveData on OfoHomeModel,
 * observed in initViewModel; getData asks the model for hot tags, and every text change asks it
 * for suggestions. Each search path (keyboard action, hot tag, history tag, suggestion) goes
 * through searchToIntent, which saves the term before it opens SearchResultActivity. onResume
 * reloads history, so a term saved there is listed on return. Clearing history goes through a
 * reused MessageDialog whose listener calls back into this activity.
 */
package com.zennevel.android.ui.activity.one;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.MessageDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.app.AppHelper;
import com.zennevel.android.bean.ofo.HotSearchTagBean;
import com.zennevel.android.other.FlowLayoutManager;
import com.zennevel.android.ui.adapter.FlowTagAdapter;
import com.zennevel.android.ui.adapter.SimpleItemLeftAdapter;
import com.zennevel.android.ui.viewmodel.OfoHomeModel;
import com.zennevel.base.BaseDialog;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.titlebar.TitleBar;
import com.zennevel.widget.view.ClearEditText;

import java.util.Collections;
import java.util.List;

import titlebar.TitleBarHelper;

public class SearchActivity
      extends AppActivity
{

   @BindView(R.id.et_search)
   ClearEditText mEtSearch;
   @BindView(R.id.rv_hot)
   WrapRecyclerView mRvHot;
   @BindView(R.id.rv_history)
   WrapRecyclerView mRvHistory;
   @BindView(R.id.iv_delete_bin)
   AppCompatImageView mIvDeleteBin;
   @BindView(R.id.iv_refresh)
   AppCompatImageView mIvRefresh;
   @BindView(R.id.group_history)
   Group mGroupHistory;
   @BindView(R.id.group_hot)
   Group mGroupHot;
   @BindView(R.id.rv_complete)
   WrapRecyclerView mRvComplete;

   /**
    * Null until initViewModel runs; getData and getCompleteWords check it, so a call made before
    * then does nothing.
    */
   private OfoHomeModel mViewModel;
   private SimpleItemLeftAdapter mItemAdapter;
   /**
    * Created on the first delete-bin tap and reused for later taps.
    */
   private MessageDialog mMessageDialog;
   /**
    * Page size of the hot tag list, and the count above which the refresh icon is shown; e.g. 8
    * tags against 6 shows the icon, while exactly 6 tags hides it.
    */
   private int refreshNumber = 6;
   private FlowTagAdapter mHotAdapter;
   private FlowTagAdapter mHistoryAdapter;

   /**
    * Starts this screen with no extras; nothing is read back from the intent.
    */
   public static void open(Context context) {
      context.startActivity(new Intent(context, SearchActivity.class));
   }


   public void getData() {
      if (mViewModel != null) {
         mViewModel.loadHotSearchTags();
      }
   }

   private void getCompleteWords(String word) {
      if (mViewModel != null) {
         mViewModel.loadSearchSuggestions(word);
      }
   }

   @Override
   protected int getLayoutId() {
      return R.layout.search_activity;
   }

   @Override
   protected void initData() {
      getData();
   }

   @Override
   protected void initView() {
      // initViewModel runs before initListView, although its observers use the adapters built
      // there. This works because LiveData only delivers to an observer once the activity is
      // started, which is after both calls have finished.
      initViewModel();
      initListView();
      // The IME search action runs the trimmed text through searchToIntent, whose return tells the
      // editor whether the action was consumed; other actions return false so the editor handles
      // them itself.
      mEtSearch.setOnEditorActionListener((textView, actionId, event) -> {
         if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            return searchToIntent(AppUtils.getTextTrimmed(mEtSearch));
         }
         return false;
      });
      mEtSearch.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {

         }

         @Override
         public void afterTextChanged(Editable s) {
            // Each edit, including one that empties the field, requests suggestions for the full
            // untrimmed text; the suggestion observer blanks the list when the field is empty.
            getCompleteWords(mEtSearch.getText().toString());
         }
      });
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Reloads history each time the screen comes back, so a term saved by searchToIntent before
      // opening results is listed on return.
      setHistoryData();
   }

   @OnClick({R.id.iv_delete_bin, R.id.iv_refresh})
   public void onBindView(View view) {
      switch (view.getId()) {
         case R.id.iv_delete_bin:
            showMessageDialog();
            break;
         case R.id.iv_refresh:
            // Shows the next page of hot tags; the icon is visible only when there are more tags
            // than one page holds.
            mHotAdapter.loadNextPage();
            break;
         default:
            break;
      }
   }

   /**
    * Shared entry for all search paths. An empty term returns true without saving or navigating,
    * so the IME action counts as consumed and nothing opens. Otherwise the term is saved to
    * history before the result screen opens, and false is returned.
    */
   private boolean searchToIntent(String tagName) {
      if (EmptyUtils.isEmpty(tagName)) return true;
      AppHelper.saveSearchTag(tagName);
      SearchResultActivity.open(this,1, tagName, "");
      hideKeyboard(mEtSearch);
      return false;
   }

   private void initViewModel() {
      // The factory's create builds a new OfoHomeModel that is not kept in the activity's
      // ViewModelStore, so each new activity instance gets its own model.
      mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(OfoHomeModel.class);
      mViewModel.getHotSearchTags().observe(this, hotSearchTagBeans -> {
         // A null or empty tag list hides the whole hot group.
         if (!EmptyUtils.isEmptyList(hotSearchTagBeans)) {
            mGroupHot.setVisibility(View.VISIBLE);
            mIvRefresh.setVisibility(hotSearchTagBeans.size() > refreshNumber ? View.VISIBLE : View.GONE);
            mHotAdapter.setData(hotSearchTagBeans);
         } else {
            mGroupHot.setVisibility(View.GONE);
         }
      });
      mViewModel.getSearchSuggestions().observe(this, simpleItemBeans -> {
         // Checks the field at delivery time, not the word that was queried, so suggestions
         // arriving after the field was emptied are dropped.
         if (EmptyUtils.isEmpty(mEtSearch.getText().toString())) {
            mItemAdapter.setData(null);
         } else {
            mItemAdapter.setData(simpleItemBeans);
         }
         // Visibility follows what the adapter ended up holding, so the list hides when results
         // were empty or were discarded above.
         mRvComplete.setVisibility(EmptyUtils.isEmptyList(mItemAdapter.getData2()) ? View.GONE : View.VISIBLE);
      });
   }

   private void initListView() {
      mHotAdapter = new FlowTagAdapter(getContext());
      mHotAdapter.setPageSize(refreshNumber);
      // Tapping a hot tag searches its tag name through searchToIntent, which also saves it to
      // history.
      mHotAdapter.setOnItemClickListener((recyclerView, itemView, position) -> searchToIntent(mHotAdapter.getItem(position).getTagName()));
      FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
      mRvHot.setLayoutManager(flowLayoutManager);
      mRvHot.setAdapter(mHotAdapter);

      mHistoryAdapter = new FlowTagAdapter(getContext());
      mHistoryAdapter.setOnItemClickListener((recyclerView, itemView, position) -> searchToIntent(mHistoryAdapter.getItem(position).getTagName()));
      // A second FlowLayoutManager is needed because a RecyclerView layout manager cannot be
      // attached to two lists.
      flowLayoutManager = new FlowLayoutManager();
      mRvHistory.setLayoutManager(flowLayoutManager);
      mRvHistory.setAdapter(mHistoryAdapter);

      mItemAdapter = new SimpleItemLeftAdapter(getContext());
      // Suggestion items are plain strings and are passed straight to searchToIntent.
      mItemAdapter.setOnItemClickListener((recyclerView, itemView, position) -> searchToIntent(mItemAdapter.getItem(position)));
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
      mRvComplete.setLayoutManager(linearLayoutManager);
      mRvComplete.setAdapter(mItemAdapter);
   }

   private void setHistoryData() {
      List<HotSearchTagBean> historyBeans =  AppHelper.getSearchHistory();
      // Reverses the list in place, so a stored order of a, b, c is shown as c, b, a.
      Collections.reverse(historyBeans);
      mHistoryAdapter.setData(historyBeans);

      // An empty history hides the whole history group.
      if (EmptyUtils.isEmptyList(historyBeans)) {
         mGroupHistory.setVisibility(View.GONE);
      } else {
         mGroupHistory.setVisibility(View.VISIBLE);
      }
   }

   private void showMessageDialog() {
      // Built once with a listener that points back to this activity; later taps reuse it.
      if (mMessageDialog == null) {
         mMessageDialog = new MessageDialog(getContext())
               .setMessageRes2(R.string.dialog_O_clear)
               .setListener(new SearchDialogListener(this));
      }
      mMessageDialog.show();
   }

   // Clears the stored search history once the user confirms the dialog.
   private void handleMessageDialogConfirm(BaseDialog dialog) {
      // Clearing runs only once the view model exists. setHistoryData then re-reads the store, so
      // the list and group reflect the cleared history.
      if (!EmptyUtils.isNull(mViewModel)) {
         AppHelper.clearSearchHistory();
         setHistoryData();
      }
   }

   /**
    * Static bridge that lets SearchDialogListener reach the private confirm handler.
    */
   public static void onMessageDialogConfirm(SearchActivity activity, BaseDialog dialog) {
      activity.handleMessageDialogConfirm(dialog);
   }

   /**
    * Each title bar method from here to the end only calls the AppActivity version and adds no
    * behavior.
    */
   @Override
   @Nullable
   public Drawable getLeftIcon() {
      return super.getLeftIcon();
   }

   @Override
   public CharSequence getLeftTitle() {
      return super.getLeftTitle();
   }

   @Override
   @Nullable
   public Drawable getRightIcon() {
      return super.getRightIcon();
   }

   @Override
   public CharSequence getRightTitle() {
      return super.getRightTitle();
   }

   @Override
   public void hideTitleBar() {
      super.hideTitleBar();
   }

   @Override
   public TitleBar obtainTitleBar(ViewGroup group) {
      return super.obtainTitleBar(group);
   }

   @Override
   public void onRightClick(View view) {
      super.onRightClick(view);
   }

   @Override
   public void onTitleClick(View view) {
      super.onTitleClick(view);
   }

   @Override
   public void setLeftIcon(int id) {
      super.setLeftIcon(id);
   }

   @Override
   public void setLeftIcon(Drawable drawable) {
      super.setLeftIcon(drawable);
   }

   @Override
   public void setLeftTitle(int id) {
      super.setLeftTitle(id);
   }

   @Override
   public void setLeftTitle(CharSequence title) {
      super.setLeftTitle(title);
   }

   @Override
   public void setRightIcon(int id) {
      super.setRightIcon(id);
   }

   @Override
   public void setRightIcon(Drawable drawable) {
      super.setRightIcon(drawable);
   }

   @Override
   public void setRightTitle(int id) {
      super.setRightTitle(id);
   }

   @Override
   public void setRightTitle(CharSequence title) {
      super.setRightTitle(title);
   }

}
