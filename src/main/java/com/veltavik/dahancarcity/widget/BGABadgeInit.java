/*
 * Empty holder whose BGABadge annotation requests badge support for RadioButton.
 */
package com.veltavik.dahancarcity.widget;

import android.widget.RadioButton;

import cn.bingoogolapple.badgeview.annotation.BGABadge;

@BGABadge(RadioButton.class)
public class BGABadgeInit { }
