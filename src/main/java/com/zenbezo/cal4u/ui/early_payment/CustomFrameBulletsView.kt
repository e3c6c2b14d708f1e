/*
 * Vertical container that stacks one CustomBulletView per CustomBullet in list order. It fills the
 * parent's width and keeps 100dp of padding below the last bullet.
 */
package com.zenbezo.cal4u.ui.early_payment

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat

import com.zenbezo.cal4u.utils.dpToPx

class CustomFrameBulletsView(context: Context) : LinearLayoutCompat(context){


    init {
        initLayout()
    }

    private fun initLayout() {
        this.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.setPadding(0,0,0, context.dpToPx(100).toInt())
        this.orientation = VERTICAL
    }

    /**
     * Each call appends views and removes none, so calling it twice leaves both sets of bullets.
     * The fragment creates a new frame for each rebuild.
     */
    fun initialize(bulletsArray: ArrayList<CustomBullet>){


        for (bullet in bulletsArray){

            val customBullet = CustomBulletView(context)
            customBullet.initialize(bullet)
            addView(customBullet)
        }

    }


}
