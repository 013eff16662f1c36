// Stand-in for the maker's image editor library: a view that draws a movable text sticker.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws its text centred on a point (the view's centre until dragged), framed by a help box while
 * that is shown. The view is otherwise transparent, so a capture of it is the sticker alone.
 */
public class TextStickerView extends View {
    public String text = "";
    public boolean showHelpBox = true;
    public float centerX = -1, centerY = -1;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint();

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.WHITE);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        boxPaint.setColor(Color.WHITE);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean showHelpBox) {
        this.showHelpBox = showHelpBox;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        centerX = event.getX();
        centerY = event.getY();
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text.isEmpty()) return;
        float x = centerX < 0 ? getWidth() / 2f : centerX, y = centerY < 0 ? getHeight() / 2f : centerY;
        Rect b = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), b);
        float ox = x - b.exactCenterX(), oy = y - b.exactCenterY();
        canvas.drawText(text, ox, oy, textPaint);
        if (showHelpBox) {
            float pad = 8 * getResources().getDisplayMetrics().density;
            canvas.drawRect(ox + b.left - pad, oy + b.top - pad, ox + b.right + pad, oy + b.bottom + pad, boxPaint);
        }
    }
}
