// Stand-in for the maker's image-editor view com.stark.imgedit.view.CropImageView (not served): a
// crop frame over the image; dragging moves the frame's nearest corner.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final RectF mRect = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mMin;
    private boolean mLeft, mTop;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMin = 32 * getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.WHITE);
    }

    /** The frame in view coordinates; the whole view until the user drags a corner. */
    public RectF getCropRect() {
        return new RectF(mRect);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mRect.set(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(mRect, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = Math.max(0, Math.min(getWidth(), event.getX()));
        float y = Math.max(0, Math.min(getHeight(), event.getY()));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mLeft = x < mRect.centerX();
            mTop = y < mRect.centerY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (mLeft) mRect.left = Math.min(x, mRect.right - mMin);
            else mRect.right = Math.max(x, mRect.left + mMin);
            if (mTop) mRect.top = Math.min(y, mRect.bottom - mMin);
            else mRect.bottom = Math.max(y, mRect.top + mMin);
            invalidate();
        }
        return true;
    }
}
