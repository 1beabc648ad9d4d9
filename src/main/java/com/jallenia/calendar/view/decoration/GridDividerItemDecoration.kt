package com.jallenia.calendar.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing around grid cells: horizontal, vertical and outer edge, in px. */
class GridDividerItemDecoration(private val horizontal: Int, private val vertical: Int, private val edge: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(edge + horizontal / 2, 0, edge + horizontal / 2, vertical)
    }
}
