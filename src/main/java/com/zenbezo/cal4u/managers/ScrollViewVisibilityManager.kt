/*
 * Watches a ScrollView and calls the listener each time a tracked view goes from not visible to
 * visible, as judged by CALUtils.isViewVisibleInScrollView. One Boolean per tracked view, at the
 * same index, records the last seen state, so a view already in sight is not reported again until
 * it has left and come back. Setup resets every state to false, checks the first view once, then
 * registers a scroll listener that rechecks all views.
 */
package com.zenbezo.cal4u.managers

import android.graphics.Rect
import android.view.View
import android.widget.ScrollView
import com.zenbezo.cal4u.utils.CALUtils

class ScrollViewVisibilityManager(val scrollView: ScrollView, private val viewsToTrack: List<View>, private val listener: ViewVisibleListener?) {

    interface ViewVisibleListener {
        fun onViewVisible(view: View)
    }

    private val visibilityStates = mutableListOf<Boolean>()

    init {
        init()
    }

    private fun notifyFirstViewVisible(){
        // Only the first view is checked at setup; the others are first reported on a scroll
        // change.
        if(viewsToTrack.isNotEmpty() && visibilityStates.isNotEmpty() &&
                CALUtils.isViewVisibleInScrollView(scrollView, viewsToTrack[0])){
            listener?.onViewVisible(viewsToTrack[0])
            visibilityStates[0] = true
        }
    }

    private fun resetStates(){
        visibilityStates.clear()
        for(i in viewsToTrack.indices){
            visibilityStates.add(false)
        }
    }

    private fun init() {
        resetStates()
        notifyFirstViewVisible()

        scrollView.viewTreeObserver.addOnScrollChangedListener {
            checkAllViews() }
    }

    private fun checkAllViews() {
        val rect = Rect()
        scrollView.getDrawingRect(rect)

        for((i, view) in viewsToTrack.withIndex()){
            val isVisible = visibilityStates[i]
            val displayFrame = Rect()

            view.getGlobalVisibleRect(displayFrame)
            val isVisibleNow = CALUtils.isViewVisibleInScrollView(scrollView, view)
            // Only the change from not visible to visible is reported; clearing the flag below
            // lets the view be reported again after it scrolls out and back.
            if(isVisibleNow && !isVisible){
                visibilityStates[i] = true
                listener?.onViewVisible(view)
            }else if(!isVisibleNow && isVisible){
                visibilityStates[i] = false
            }
        }
    }
}
