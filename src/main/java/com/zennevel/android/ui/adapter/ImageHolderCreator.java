/*
 * Supplies banner pages for a list of image URLs. createView inflates the page layout and keeps
 * its image view, then onBind loads the URL into that view and wires a tap that reports the whole
 * list plus the tapped position.
 */
package com.zennevel.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zennevel.base.R;

import java.util.List;

import com.zhouwei.mzbanner.holder.MZViewHolder;
import app.image.ImageLoader;

public class ImageHolderCreator implements MZViewHolder<String> {

  public interface OnItemClickListener {
    void onItemClick(List<String> list, int position);
  }

  private List<String> images;

  private AppCompatImageView imageView;

  private OnItemClickListener listener;

  public ImageHolderCreator(List<String> list, OnItemClickListener onItemClickListener) {
    images = list;
    listener = onItemClickListener;
  }

  /**
   * With no listener set, taps on a page do nothing.
   */
  private void onImageClick(int position, View view) {
    if (null != listener) {
      listener.onItemClick(images, position);
    }
  }

  @Override
  public View createView(Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.banner_item_adapter, null);
    imageView = view.findViewById(R.id.iv_image);
    return view;
  }

  @Override
  public void onBind(Context context, int position, String url) {
    ImageLoader.loadImage(context, url, imageView);
    // The listener is attached again on each bind, so the captured position matches the page just
    // bound.
    imageView.setOnClickListener(view -> onImageClick(position, view));
  }

}
