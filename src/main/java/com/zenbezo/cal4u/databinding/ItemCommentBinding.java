/*
 * Exposes the comment row's six views, including its root layout, as public final fields set once
 * by the constructor. The constructor's capitalized BulletContainer parameter is stored in
 * bulletContainer. Callers must pass the views in the declared parameter order.
 */
package com.zenbezo.cal4u.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCommentBinding extends ViewDataBinding {

    public final LinearLayout bulletContainer;
    public final ImageView bullet;
    public final TextView bulletNumber;
    public final TextView comment;
    public final ImageView icon;
    public final LinearLayout rootLayout;

    public ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout BulletContainer, ImageView bullet, TextView bulletNumber, TextView comment, ImageView icon, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulletContainer = BulletContainer;
        this.bullet = bullet;
        this.bulletNumber = bulletNumber;
        this.comment = comment;
        this.icon = icon;
        this.rootLayout = rootLayout;
    }
}
