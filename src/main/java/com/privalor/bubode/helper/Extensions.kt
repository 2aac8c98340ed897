/*
 * Small view and context helpers: dp to pixel conversion, compat color lookup, inflation from a
 * view, and a fragment's activity.
 */
package com.privalor.bubode.helper

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Uses system display metrics and truncates: at density 1.5, 3.dp() is 4.5, returned as 4.
 */
fun Int.dp() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
).toInt()

@ColorInt
fun Context.getColorCompat(@ColorRes res: Int): Int = ContextCompat.getColor(this, res)


fun View.inflate(resId: Int, container: ViewGroup, attach: Boolean): View {
    return LayoutInflater.from(context).inflate(resId, container, attach)
}

/**
 * Null while the fragment is not attached.
 */
val Fragment.lifecycleActivity: FragmentActivity? get() = activity
