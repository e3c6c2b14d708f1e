/*
 * Lays out a question-and-answer section as a RecyclerView. Position 0 is a plain TextView that
 * holds the section title, and each position from 1 to n maps to qa[pos-1] and is shown by a
 * CALClubPageQAItem. The adapter remembers the item last opened by a tap, so tapping a different
 * question closes that one before opening the new one.
 */
package com.zenbezo.cal4u.ui.custom_views.club_page

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.Qa
import com.zenbezo.cal4u.utils.CALUtils

class CALClubPageQAAdapter(private val questionAndAnswer: Qa, private val context: Context)  : RecyclerView.Adapter<CALClubPageQAAdapter.ViewHolder>(){

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)


    /**
     * The item view last opened by a tap; it is compared by reference, so it points to a view and
     * not to a qa index.
     */
    private var openQAItem: CALClubPageQAItem? = null

    companion object {
        const val TITLE_TYPE = 1
        const val CLUB_QA_TYPE = 2
    }

    override fun getItemCount(): Int {
        // One extra row for the title; for example, 3 questions give 4 rows.
        return questionAndAnswer.qa.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view: View
        if (viewType == TITLE_TYPE) {
            view = TextView(context)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            view.setLayoutParams(params)
        }else{
            view = CALClubPageQAItem(context)
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {

        if(getItemViewType(pos) == CLUB_QA_TYPE){
            (holder.view as CALClubPageQAItem).let {
                it.setView(questionAndAnswer.qa[pos-1])

                // pos equals qa.size only for the final question (with 3 questions, pos 3), and
                // that row's separator is hidden.
                if (pos == questionAndAnswer.qa.size) {
                    it.hideSeparator()
                }

                it.setOnClickListener { _ ->
                    if (it == openQAItem) {
                        if (it.isOpen) {
                            it.closeAnswer()
                        }else{
                            it.openAnswer()
                        }
                    }else{
                        openQAItem?.closeAnswer()
                        it.openAnswer()
                        openQAItem = it
                    }

                }
            }
        }else{
            (holder.view as TextView).let{
                it.text = questionAndAnswer.title
                it.setPadding(
                    0,
                    CALUtils.convertDpToPixel(10f).toInt(),
                    CALUtils.convertDpToPixel(10f).toInt(),
                    CALUtils.convertDpToPixel(6f).toInt()
                )
                it.setTextAppearance(R.style.QAndATitleStyle)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return TITLE_TYPE
        } else {
            return CLUB_QA_TYPE
        }
    }
}
