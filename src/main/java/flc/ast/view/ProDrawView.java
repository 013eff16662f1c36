/*
 * Stores each stroke as a path with its own paint in two parallel lists, entry i of one matching
 * entry i of the other. Colour, width and eraser apply only to strokes started after they change,
 * because a paint is built at each touch down.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawing board: each finger stroke is a path drawn with the current colour and width. Strokes sit
 * on their own layer above the board colour (the view's background); eraser strokes clear that layer.
 */
public class ProDrawView extends View {
    private final List<Path> mPaths = new ArrayList<>();
    private final List<Paint> mPaints = new ArrayList<>();
    private int mColor = Color.BLACK;
    private int mStrokeWidth = 12;
    private boolean mEraser;

    public ProDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
    }

    public void setEraser(boolean eraser) {
        mEraser = eraser;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(mColor);
            paint.setStrokeWidth(mStrokeWidth);
            if (mEraser) {
                // CLEAR wipes whatever earlier strokes drew under the eraser path.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
            Path path = new Path();
            path.moveTo(x, y);
            mPaths.add(path);
            mPaints.add(paint);
        }
        // Every event, the down included, extends the last path, so a tap draws a round dot;
        // events before any down are ignored.
        if (!mPaths.isEmpty()) {
            mPaths.get(mPaths.size() - 1).lineTo(x, y);
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Strokes draw into an offscreen layer, so CLEAR strokes erase only earlier strokes and
        // the background stays visible.
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (int i = 0; i < mPaths.size(); i++) {
            canvas.drawPath(mPaths.get(i), mPaints.get(i));
        }
        canvas.restoreToCount(count);
    }
}
