/*
 * Extension functions that restyle an AppCompatTextView: a checked or unchecked look pairing a
 * colour resource with bold or normal weight, plain weight setters, the same enable and disable
 * toggle as the ConstraintLayout version, and a text size picked from the text length.
 */
package com.zennevel.android.widget.viewextend

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.zennevel.android.R

fun AppCompatTextView.isCheckEd() {
    setTextColor(resources.getColor(R.color.color_de2b2b))
    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
}

fun AppCompatTextView.isCheckUn() {
    setTextColor(resources.getColor(R.color.color_8C8C8C))
    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
}

fun AppCompatTextView.BOLD() {
    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
}

fun AppCompatTextView.NORMAL() {
    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
}


fun AppCompatTextView.defEnableClick() {
    this.visibility = View.VISIBLE
    this.alpha = 1F
    this.isEnabled = true
    this.isClickable = true
}

fun AppCompatTextView.isEnableClick() {
    this.alpha = 0.4F
    this.isEnabled = false
    this.isClickable = false
}

/**
 * Shorter text gets larger type: 3 characters give 30sp, 4 or 5 give 25sp, and 6 or more give
 * 20sp. It reads the current text, so call it after setText.
 */
fun AppCompatTextView.couponAutoSize(){
    if (text.length < 4){
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP , 30f)
    }else if (text.length < 6){
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP , 25f)
    }else {
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP , 20f)
    }
}
