/*
 * Quantity stepper made of a decrease button, a clickable count text and an increase button,
 * keeping amount between minAmount and goods_storage. The buttons change the amount by one, and
 * tapping the text opens a numeric input dialog. Both paths clamp the value, refresh the button
 * states and pass the new amount and the source number to the listener. The limits are only
 * applied at the next click, input or setBtnStatus, so callers set the stock and minimum before
 * setAmount. The first change that reaches a listener also sends one tracking event per view
 * instance.
 */
package com.zennevel.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.InputDialog;

import com.zennevel.base.BaseDialog;
import com.zennevel.utils.ToastUtils;
import com.zennevel.widget.R;

import app.push.UserTracker;
import app.link.FastClickFilter;

/**
 * 商品数量加减器
 *
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

  private final static String TAG = "AmountView";

  private Context mContext;
  private AppCompatTextView etAmount;
  private AppCompatImageView mIvDecrease, mIvIncrease;
  private int amount = 0;
  /**
   * Lower bound; with the default stock of 1 the view allows only 0 or 1 until the limits are set.
   */
  private int minAmount = 0;
  /**
   * 商品库存
   */
  private int goods_storage = 1;
  private OnAmountChangeListener mListener;
  /**
   * 源数量
   */
  private int mSourceNum = 0;

  /**
   * 是否已上报加购事件
   */
  private boolean mIsAdded = false;

  /**
   * 输入框是否可用
   */
  private boolean isInput = true;
  /**
   * Created by the first showInputDialog call and reused for every later one.
   */
  private InputDialog mInputDialog;

  public AmountView(Context context) {
    this(context, null);
  }

  public AmountView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    LayoutInflater.from(context).inflate(R.layout.view_amount, this);

    etAmount = findViewById(R.id.etAmount);
    // Tapping the count opens the input dialog prefilled with the text currently shown.
    etAmount.setOnClickListener(view -> showInputDialog(etAmount.getText().toString()));
    mIvDecrease = findViewById(R.id.btnDecrease);
    mIvIncrease = findViewById(R.id.btnIncrease);

    mIvDecrease.setOnClickListener(this);
    mIvIncrease.setOnClickListener(this);
    // get styles from xml
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.zennevel.android.R.styleable.AmountView);
    int btnWidth = typedArray.getDimensionPixelSize(0, 48);
    int tvWidth = typedArray.getDimensionPixelSize(2, 65);
    int textSize = typedArray.getDimensionPixelSize(1, 0);
    typedArray.recycle();

    //set TextView width
    LayoutParams params = new LayoutParams(tvWidth, ViewGroup.LayoutParams.MATCH_PARENT);
    etAmount.setLayoutParams(params);

    // set textSize
    if (textSize != 0) {
      // A text size of 0, the default, keeps the size from the inflated layout; any other value is
      // applied in pixels.
      etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
    // Starts with both buttons enabled whatever the amount; setAmount or setBtnStatus later
    // applies the real limits.
    setEnabled(true);
  }

  /**
   * Clicks are dropped whenever FastClickFilter.isFastClickWithInterval returns true for the
   * 200 ms interval.
   */
  @Override
  public void onClick(View v) {
    // 防止快速并发点击
    if (FastClickFilter.isFastClickWithInterval(v, 200)) {
      return;
    }
    int id = v.getId();
    if (id == R.id.btnDecrease) {
      // At or below the minimum nothing changes and the listener is not called. Above the stock,
      // the amount snaps down to the stock instead of dropping by one: with min 1 and stock 5, an
      // amount of 7 becomes 5.
      if (amount <= minAmount) {
        amount = minAmount;
        return;
      } else if (amount <= goods_storage) {
        amount = amount - 1;
      } else {
        amount = goods_storage;
      }
    } else if (id == R.id.btnIncrease) {
      // At the stock limit a toast is shown and the method returns without calling the listener.
      if (amount >= goods_storage) {
        amount = goods_storage;
        ToastUtils.showResource(2131821971);
        return;
      } else {
        amount = amount + 1;
      }
    }
    setBtnStatus();
    etAmount.setText(String.valueOf(amount));
    etAmount.clearFocus();
    if (mListener != null) {
      mListener.onAmountChange(this, amount, mSourceNum);
      // mIsAdded is never reset, so this event fires once per view, however many changes follow.
      if (!mIsAdded) {
        UserTracker.trackEvent(mContext, "manifest_cart_add");
        mIsAdded = true;
      }
    }
  }

  public int getAmount() {
    return amount;
  }

  public int getMinAmount() {
    return minAmount;
  }

  public int getSourceNum() {
    return mSourceNum;
  }


  /**
   * Also makes the value the new source number, so the next listener call reports it as sourceNum
   * for comparison.
   */
  public void setAmount(int amountNum) {
    setSourceNum(amountNum);
    setAmountInner(amountNum);
  }

  private void setAmountInner(int amountNum) {
    this.amount = amountNum;
    etAmount.setText(String.valueOf(amount));
    setBtnStatus();
  }

  /**
   * The decrease button is enabled only above the minimum and the increase button only below the
   * stock. Input is disabled only when both are blocked: with min 1, stock 1 and amount 1, the
   * text is disabled, so its click cannot open the dialog.
   */
  public void setBtnStatus() {
    if (amount > minAmount) {
      mIvDecrease.setEnabled(true);
      mIvDecrease.setImageResource(R.drawable.ic_cut);
    } else {
      mIvDecrease.setEnabled(false);
      mIvDecrease.setImageResource(R.drawable.ic_cut_no);
    }
    if (amount < goods_storage) {
      mIvIncrease.setEnabled(true);
      mIvIncrease.setImageResource(R.drawable.ic_add);
    } else {
      mIvIncrease.setEnabled(false);
      mIvIncrease.setImageResource(R.drawable.ic_add_no);
    }
    if (amount <= minAmount && amount >= goods_storage) {
      setEnableInput(false);
    } else {
      setEnableInput(true);
    }
  }

  public void setEnableInput(boolean isInput) {
    this.isInput = isInput;
    etAmount.setEnabled(isInput);
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    mIvDecrease.setEnabled(enabled);
    mIvIncrease.setEnabled(enabled);
    if (enabled) {
      mIvDecrease.setImageResource(R.drawable.ic_cut);
      mIvIncrease.setImageResource(R.drawable.ic_add);
    } else {
      mIvDecrease.setImageResource(R.drawable.ic_cut_no);
      mIvIncrease.setImageResource(R.drawable.ic_add_no);
    }
    setEnableInput(enabled);
  }

  /**
   * Does not refresh the buttons; call setBtnStatus or setAmount after changing a limit.
   */
  public void setGoods_storage(int goods_storage) {
    this.goods_storage = goods_storage;
  }

  public void setMinAmount(int minAmount) {
    this.minAmount = minAmount;
  }

  public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
    this.mListener = onAmountChangeListener;
  }

  public void setSourceNum(int num) {
    this.mSourceNum = num;
  }

  public void showInputDialog(String inputValue) {
    if (mInputDialog == null) {
      mInputDialog = new InputDialog(getContext())
              .setInputType(InputType.TYPE_CLASS_NUMBER)
              .setTitleRes(2131821002)
              .setOnConfirmListener(new AmountViewDialogListener(this));
    }
    // The hint is rebuilt on every show, so it reflects the current goods_storage.
    mInputDialog.setHintText(String.format(getContext().getString(2131821003), String.valueOf(goods_storage)))
            .setInputValue(inputValue)
            .show();
  }

  void onInputConfirmed(BaseDialog dialog, String input) {
    // Empty input becomes 0 and is then raised to the minimum. Text that is not an int, including
    // numbers beyond int range, becomes Integer.MAX_VALUE and is then lowered to the stock. With
    // min 1 and stock 10, an empty entry gives 1, while "25" and "abc" both give 10, each with a
    // toast.
    int inputNum = 0;
    if (!TextUtils.isEmpty(input)) {
      try {
        inputNum = Integer.parseInt(input);
      } catch (NumberFormatException e) {
        inputNum = Integer.MAX_VALUE;
      }
    }
    if (inputNum < minAmount) {
      inputNum = minAmount;
      ToastUtils.showResource(2131821973);
    }
    // The stock check runs last, so if minAmount exceeds goods_storage the result is the stock.
    if (inputNum > goods_storage) {
      inputNum = goods_storage;
      ToastUtils.showResource(2131821971);
    }
    setAmountInner(inputNum);
    // Unlike the buttons, this path calls the listener even when the clamped value equals the
    // previous amount.
    if (mListener != null) {
      mListener.onAmountChange(this, amount, mSourceNum);
      if (!mIsAdded) {
        UserTracker.trackEvent(mContext, "manifest_cart_add");
        mIsAdded = true;
      }
    }
  }

  public interface OnAmountChangeListener {
    /**
     * amount is the new value; sourceNum is the value last passed to setAmount or setSourceNum.
     */
    void onAmountChange(View view, int amount, int sourceNum);
  }
}
