/*
 * Forwards a possibly null title to HeadBar.setTitle and returns its result.
 */
package com.allevia.androidmovingsynchronizationassistant.databinding

import com.ahzy.view.HeadBar

fun setHeadTitle(headBar: HeadBar, title: String?) = headBar.setTitle(title)
