/*
 * Switches a ConstraintLayout between a visible, opaque, clickable state and a 40% alpha,
 * non-clickable state that leaves visibility as it is.
 */
package com.zennevel.android.widget.viewextend

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

fun ConstraintLayout.defEnableClick() {
    this.visibility = View.VISIBLE
    this.alpha = 1F
    this.isEnabled = true
    this.isClickable = true
}

fun ConstraintLayout.isEnableClick() {
    this.alpha = 0.4F
    this.isEnabled = false
    this.isClickable = false
}
