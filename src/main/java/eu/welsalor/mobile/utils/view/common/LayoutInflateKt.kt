/*
 * Inflates layouts from a Context or into a ViewGroup with LayoutInflater.
 */
package eu.welsalor.mobile.utils.view.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Defaults to no parent and no attachment, so the inflated root view itself is returned.
 */
fun Context.inflate(layoutResId: Int, parent: ViewGroup? = null, attachToRoot: Boolean = false): View =
    LayoutInflater.from(this).inflate(layoutResId, parent, attachToRoot)

/**
 * Attaches by default, in which case LayoutInflater returns this ViewGroup rather than the new
 * child.
 */
fun ViewGroup.inflate(layout: Int, attachToRoot: Boolean = true): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)
