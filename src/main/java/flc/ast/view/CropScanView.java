package flc.ast.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The crop rectangle of the text-extraction screen, laid over an image shown centred in a view of
 * the same bounds; while scanning, a line sweeps down the rectangle.
 */
public class CropScanView extends CropView {
    private final Paint mScanPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mScanAnim;
    private float mScanFraction = -1;

    public CropScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScanPaint.setColor(0xFF3BB2D7);
        mScanPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Fits the crop rectangle to a w x h image shown centred in this view. */
    public void adjustForImg(int w, int h) {
        float left = (getWidth() - w) / 2f;
        float top = (getHeight() - h) / 2f;
        setCropRect(new RectF(left, top, left + w, top + h));
    }

    /** The crop rectangle relative to the displayed image's top-left corner. */
    public RectF getCropRectForImg() {
        RectF rect = getCropRect();
        rect.offset(-mLimitRect.left, -mLimitRect.top);
        return rect;
    }

    public void startScan() {
        stopScan();
        mScanAnim = ValueAnimator.ofFloat(0f, 1f).setDuration(1500);
        mScanAnim.setRepeatCount(ValueAnimator.INFINITE);
        mScanAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mScanFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mScanAnim.start();
    }

    public void stopScan() {
        if (mScanAnim != null) {
            mScanAnim.cancel();
            mScanAnim = null;
        }
        mScanFraction = -1;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScan();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mScanFraction >= 0) {
            float y = mCropRect.top + mCropRect.height() * mScanFraction;
            canvas.drawLine(mCropRect.left, y, mCropRect.right, y, mScanPaint);
        }
    }
}
