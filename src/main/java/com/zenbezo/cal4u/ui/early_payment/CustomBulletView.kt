/*
 * Shows one bullet row: it puts a CustomBullet's full text in the text view and, when the bullet
 * has a link, replaces that text with a spannable version in which the link text is clickable. A
 * click on the span calls the listener taken from the bullet with the link's main link name.
 * initialize must run before any click, because it is what stores the listener.
 */
package com.zenbezo.cal4u.ui.early_payment

import android.content.Context
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.ViewBulletLayoutBinding
import com.zenbezo.cal4u.utils.CALSpanUtil

class CustomBulletView(context: Context) : ConstraintLayout(context) {

    interface BulletLinkListener {
        fun onBulletLinkClicked(mainLinkName: String)
    }
    private var listener: BulletLinkListener? = null

    val binding = ViewBulletLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun initialize(bullet: CustomBullet) {
        this.listener = bullet.listener

        binding.bulletTextView.text = bullet.fullText

        bullet.link?.let {
            setLinkText(it, bullet)
        }

    }

    private fun setLinkText(link: Link, bullet: CustomBullet) {

        // A missing main link name becomes an empty string, so the listener always receives a
        // non-null name.
        val linkClickListener = SpanClickListener(link.mainlinkName ?: "")

        val textWithLink = CALSpanUtil.setSpannableString(
            link.text ?: "",
            bullet.fullText,
            true,
            true,
            true,
            true,
            context.getColor(R.color.white),
            linkClickListener,
            binding.bulletTextView
        )

        binding.bulletTextView.text = textWithLink

    }

    private inner class SpanClickListener(private val mainLinkName: String) : ClickableSpan() {
        override fun onClick(linkView: View) {
            listener?.onBulletLinkClicked(mainLinkName)

        }


    }
}
