/*
 * Draws one character on a flap tile. The tile has a rounded upper and lower half in the primary
 * colour, a white divider between them, the character in white, and a translucent black layer over
 * the upper half. The shapes are built in onSizeChanged from the new size and cached as paths.
 * draw only replays them and paints nothing until a non-zero size has arrived. setDigitChar stores
 * the character and invalidates the view, so the character can change at any time after
 * construction.
 */
package velvorio.ms.werder_app_android.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import velvorio.ms.werder_app_android.R

class SplitFlapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private lateinit var flapPaint: Paint
    private lateinit var shadowPaint: Paint
    private lateinit var dividerPaint: Paint
    private lateinit var textPaint: Paint
    private var topFlapPath: Path? = null
    private var splitLinePath: Path? = null
    private var bottomFlapPath: Path? = null
    /**
     * Public size fields copied in onSizeChanged; they stay 0 until the first non-zero size, and
     * draw checks them before painting.
     */
    @JvmField
    var width: Int = 0
    @JvmField
    var height: Int = 0
    /**
     * Vertical split between the two flaps, height / 2 with integer division, so a height of 101
     * gives 50.
     */
    private var midY: Int = 0
    /**
     * Radius of the outer corners, read from a dimension resource and used in all four quadratic
     * corner curves.
     */
    private var cornerRadius = resources.getDimension(R.dimen.score_display_corner_radius)
    private var digitChar = ' '

    /**
     * initTextPaint must run before setDigitChar, which reads the lateinit textPaint and would
     * throw if it were not yet set.
     */
    init {
        initFlapPaint()
        initShadowPaint()
        initDividerPaint()
        initTextPaint()
        setDigitChar('0')
    }

    private fun initFlapPaint() {
        flapPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.primary)
            isAntiAlias = true
        }
    }

    private fun initShadowPaint() {
        shadowPaint = Paint().apply {
            color = Color.BLACK
            isAntiAlias = true
            // Alpha 50 out of 255 makes the black layer darken the upper half only slightly.
            alpha = ALPHA_VALUE
        }
    }

    private fun initDividerPaint() {
        dividerPaint = Paint().apply {
            color = Color.WHITE
            strokeWidth = STROKE_WIDTH
            isAntiAlias = false
        }
    }

    private fun initTextPaint() {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG).apply {
            textAlign = Paint.Align.CENTER
            color = Color.WHITE
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    /**
     * Paint order matters: the flaps go first, then the divider and the character on top of them,
     * and the shadow last, so it also tints the upper part of the character.
     */
    public override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (width == 0 || height == 0) {
            return
        }
        topFlapPath?.let { canvas.drawPath(it, flapPaint) }
        bottomFlapPath?.let { canvas.drawPath(it, flapPaint) }
        // The unantialiased 1px line spans from x = -1 to the full width, half a pixel above midY;
        // for a height of 100 it sits at y = 49.5.
        canvas.drawLine(0 - 1f, (midY - 0.5f), width.toFloat(), (midY - 0.5f), dividerPaint)
        // The character is centred at width / 2 with its baseline at 85% of the height, and
        // textSize equals the height; a 100px tall view puts the baseline at y = 85.
        canvas.drawText(
                charArrayOf(digitChar),
                0,
                1,
                (width / 2).toFloat(),
                0.85f * height,
                textPaint
        )
        splitLinePath?.let { canvas.drawPath(it, shadowPaint) }
    }

    /**
     * Only changes what draw paints; the cached paths do not depend on the character, and
     * invalidate schedules the redraw.
     */
    fun setDigitChar(digitChar: Char) {
        this.digitChar = digitChar
        val bounds = Rect()
        textPaint.getTextBounds(charArrayOf(this.digitChar), 0, 1, bounds)
        invalidate()
    }

    fun getNumber(): Char {
        return digitChar
    }

    /**
     * Zero sizes are ignored, so the previously cached paths and sizes stay in use.
     */
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        if (width == 0 || height == 0) {
            return
        }

        this.height = height
        this.width = width
        midY = height / 2

        // Text size follows the view height, so the glyph scales with the view.
        textPaint.textSize = height.toFloat()
        val bounds = Rect()
        textPaint.getTextBounds(charArrayOf(digitChar), 0, 1, bounds)

        this.height = getHeight()
        this.width = getWidth()
        // Upper half with rounded top corners
        val topFlapPath = Path().apply {
            moveTo(0f, midY.toFloat())
            lineTo(this@SplitFlapView.width.toFloat(), midY.toFloat())
            lineTo(this@SplitFlapView.width.toFloat(), cornerRadius)
            quadTo(this@SplitFlapView.width.toFloat(), 0f, this@SplitFlapView.width.toFloat() - cornerRadius, 0f)
            lineTo(cornerRadius, 0f)
            quadTo(0f, 0f, 0f, cornerRadius)
            lineTo(0f, midY.toFloat())
            close()
        }
        this.topFlapPath = topFlapPath

        // Upper half ending just above the divider line, drawn as shadow
        val splitLinePath = Path().apply {
            moveTo(0f, midY - 0.5f)
            lineTo(this@SplitFlapView.width.toFloat(), midY - 0.5f)
            lineTo(this@SplitFlapView.width.toFloat(), cornerRadius)
            quadTo(this@SplitFlapView.width.toFloat(), 0f, this@SplitFlapView.width.toFloat() - cornerRadius, 0f)
            lineTo(cornerRadius, 0f)
            quadTo(0f, 0f, 0f, cornerRadius)
            lineTo(0f, midY - 0.5f)
            close()
        }
        this.splitLinePath = splitLinePath

        // Lower half with rounded bottom corners
        val bottomFlapPath = Path().apply {
            moveTo(0f, midY.toFloat())
            lineTo(this@SplitFlapView.width.toFloat(), midY.toFloat())
            lineTo(this@SplitFlapView.width.toFloat(), this@SplitFlapView.height.toFloat() - cornerRadius)
            quadTo(this@SplitFlapView.width.toFloat(), this@SplitFlapView.height.toFloat(), this@SplitFlapView.width.toFloat() - cornerRadius, this@SplitFlapView.height.toFloat())
            lineTo(cornerRadius, this@SplitFlapView.height.toFloat())
            quadTo(0f, this@SplitFlapView.height.toFloat(), 0f, this@SplitFlapView.height.toFloat() - cornerRadius)
            lineTo(0f, midY.toFloat())
            close()
        }
        this.bottomFlapPath = bottomFlapPath
    }

    companion object {
        private const val STROKE_WIDTH = 1F
        private const val ALPHA_VALUE = 50
    }
}
