/*
 * Draws a dashed upper half-ellipse and a dot on it, placed by how far now lies between start and
 * end. setTimeRange stores that share as a fraction from 0 to 1 and redraws.
 */
package com.jallenia.calendar.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** An arc from rise to set with a dot where [now] falls between them (at an end when outside). */
class SunAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var fraction = 0f
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.parseColor("#B0BEC5")
        pathEffect = DashPathEffect(floatArrayOf(10f, 8f), 0f)
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFA000") }

    fun setTimeRange(start: Long, end: Long, now: Long) {
        // Example: start 6:00, end 18:00 and now 12:00 give 0.5. Before start the fraction is 0
        // and after end it is 1. An empty or reversed range puts the dot at the start.
        fraction = if (end > start) ((now - start).toFloat() / (end - start)).coerceIn(0f, 1f) else 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val r = 12f
        // The oval's center sits at height - r. The drawn top half therefore runs from y = r at
        // its peak to height - r at its ends, leaving room for the dot's radius r.
        val oval = RectF(r, r, width - r, (height - r) * 2 - r)
        canvas.drawArc(oval, 180f, 180f, false, arcPaint)
        // 180 degrees is the left end and 360 the right end. Fraction 0.5 gives 270 degrees, the
        // top of the arc, since y grows downward.
        val angle = Math.toRadians(180.0 + 180 * fraction)
        canvas.drawCircle(
            oval.centerX() + oval.width() / 2 * Math.cos(angle).toFloat(),
            oval.centerY() + oval.height() / 2 * Math.sin(angle).toFloat(), r, dotPaint
        )
    }
}
