package com.zenbezo.cal4u.ui.custom_views.club_page

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.GeneralTextsComment
import com.zenbezo.cal4u.ui.custom_views.CALCommentView
import com.zenbezo.cal4u.utils.HTMLUtils

/**
 * The notes of one general text of a club page, each a bulleted comment row. A comment that is
 * not Base64 HTML is shown as plain text.
 */
class CalClubPageGeneralTextAdapter(private val comments: List<GeneralTextsComment>, private val context: Context) : RecyclerView.Adapter<CalClubPageGeneralTextAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Rows are built with the context given to the constructor, not parent.context.
        val commentView = CALCommentView(context)
        commentView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Takes a colour resource id, not a colour value.
        commentView.setBulletColor(R.color.blue)
        return ViewHolder(commentView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comment = comments[position].comment
        // A null comment is shown as empty text. If getHtmlSpanned gives null, the raw string is
        // shown.
        holder.commentView.setComment(HTMLUtils.getHtmlSpanned(comment) ?: comment.orEmpty())
    }

    class ViewHolder(val commentView: CALCommentView) : RecyclerView.ViewHolder(commentView)
}
