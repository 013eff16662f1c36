/*
 * Holds two rectangles: the crop rectangle the user edits, and a limit rectangle that setCropRect
 * sets to the same bounds. A touch down decides what it grabs: each edge within the touch size of
 * the finger, two of them near a corner, or the whole rectangle when the finger is inside. Moves
 * then shift or resize the rectangle, clamped to the limit and to a minimum size, and onDraw
 * shades everything outside it.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop rectangle over an image: dragging inside moves it, dragging near an edge or corner moves
 * that edge or corner. It stays inside the rectangle last given to setCropRect; outside is shaded.
 */
public class CropView extends View {
    protected final RectF mCropRect = new RectF();
    protected final RectF mLimitRect = new RectF();
    private final Paint mShadePaint = new Paint();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTouchSize;
    private boolean mDragL, mDragT, mDragR, mDragB, mMoving;
    private float mLastX, mLastY;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 24 dp in pixels, e.g. 48 px at density 2; it sets the grab band, the minimum side (twice
        // it, 96 px) and the line width (a twelfth, 4 px).
        mTouchSize = 24 * getResources().getDisplayMetrics().density;
        mShadePaint.setColor(0x99000000);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(mTouchSize / 12);
    }

    /** A copy of the crop rectangle, in view coordinates. */
    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    /** Sets the crop rectangle, which also becomes the area it can be moved and resized in. */
    public void setCropRect(RectF rect) {
        mCropRect.set(rect);
        mLimitRect.set(rect);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        RectF r = mCropRect;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                boolean inY = y > r.top - mTouchSize && y < r.bottom + mTouchSize;
                boolean inX = x > r.left - mTouchSize && x < r.right + mTouchSize;
                mDragL = inY && Math.abs(x - r.left) < mTouchSize;
                mDragR = inY && Math.abs(x - r.right) < mTouchSize;
                mDragT = inX && Math.abs(y - r.top) < mTouchSize;
                mDragB = inX && Math.abs(y - r.bottom) < mTouchSize;
                // An edge grab wins over a move, so a finger just inside an edge resizes rather
                // than drags.
                mMoving = !(mDragL || mDragR || mDragT || mDragB) && r.contains(x, y);
                mLastX = x;
                mLastY = y;
                // Returning false for a touch away from the rectangle lets the view skip the rest
                // of that gesture.
                return mMoving || mDragL || mDragR || mDragT || mDragB;
            case MotionEvent.ACTION_MOVE:
                RectF lim = mLimitRect;
                float min = mTouchSize * 2;
                if (mMoving) {
                    // The bounds keep the rectangle inside the limit: with its left side 10 px
                    // from the limit, a drag of -30 px moves it only -10 px.
                    r.offset(clamp(x - mLastX, lim.left - r.left, lim.right - r.right),
                            clamp(y - mLastY, lim.top - r.top, lim.bottom - r.bottom));
                }
                // Edges stop twice the touch size from the opposite edge, so the rectangle cannot
                // turn inside out or shrink below that size.
                if (mDragL) r.left = clamp(x, lim.left, r.right - min);
                if (mDragR) r.right = clamp(x, r.left + min, lim.right);
                if (mDragT) r.top = clamp(y, lim.top, r.bottom - min);
                if (mDragB) r.bottom = clamp(y, r.top + min, lim.bottom);
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
        }
        return true;
    }

    private static float clamp(float v, float lo, float hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF r = mCropRect;
        if (r.isEmpty()) {
            return;
        }
        int w = getWidth(), h = getHeight();
        // Four bands, top, bottom, left and right, cover the view outside the rectangle without
        // overlapping.
        canvas.drawRect(0, 0, w, r.top, mShadePaint);
        canvas.drawRect(0, r.bottom, w, h, mShadePaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, mShadePaint);
        canvas.drawRect(r.right, r.top, w, r.bottom, mShadePaint);
        canvas.drawRect(r, mLinePaint);
    }
}
