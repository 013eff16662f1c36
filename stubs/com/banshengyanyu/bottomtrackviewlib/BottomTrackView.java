// Stand-in for the bottom track view library (not served): the clip track under a video.
package com.banshengyanyu.bottomtrackviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import sdk.track.view.listener.ClipVideoListener;

/**
 * A bar spanning the video's length with a left and a right slider around the clip range. Dragging
 * the slider nearer the touch (in OPERATION mode, when editable) moves the range and tells the
 * ClipVideoListener.
 */
public class BottomTrackView extends View {
    public TrackModel.ClipVideoMode clipVideoMode;
    public TrackModel.ClipMode mode;
    public String path;
    public long length, leftTime, rightTime;
    public boolean editable;
    public float speed = 1f;
    public ClipVideoListener listener;
    private boolean draggingLeft;
    private final Paint paint = new Paint();

    public BottomTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
        this.clipVideoMode = clipVideoMode;
    }

    public void setMode(TrackModel.ClipMode mode) {
        this.mode = mode;
    }

    /** The video (length in ms, played at speed) and its first clip range, start to end. */
    public void setVideoData(String path, long length, boolean editable, long start, long end, float speed) {
        this.path = path;
        this.length = length;
        this.editable = editable;
        this.leftTime = start;
        this.rightTime = end;
        this.speed = speed;
        invalidate();
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editable || clipVideoMode != TrackModel.ClipVideoMode.OPERATION || getWidth() == 0) return false;
        long time = (long) (Math.max(0, Math.min(getWidth(), event.getX())) / (double) getWidth() * length);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            draggingLeft = Math.abs(time - leftTime) <= Math.abs(time - rightTime);
        }
        if (draggingLeft) leftTime = Math.min(time, rightTime);
        else rightTime = Math.max(time, leftTime);
        notifyClip(draggingLeft);
        return true;
    }

    private void notifyClip(boolean left) {
        invalidate();
        if (listener == null) return;
        long distance = getWidth() * (rightTime - leftTime) / Math.max(1, length);
        if (left) listener.clipLeftSliderChange(leftTime, leftTime, rightTime, distance, getWidth());
        else listener.clipRightSliderChange(rightTime, leftTime, rightTime, distance, getWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), slider = 4 * getResources().getDisplayMetrics().density;
        paint.setColor(0xFF333333);
        canvas.drawRect(0, 0, w, h, paint);
        if (length == 0) return;
        float l = w * leftTime / length, r = w * rightTime / length;
        paint.setColor(0x66FFFFFF);
        canvas.drawRect(l, 0, r, h, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(l, 0, l + slider, h, paint);
        canvas.drawRect(r - slider, 0, r, h, paint);
    }
}
