/*
 * ImageView whose height follows its measured width divided by a width-to-height ratio.
 */
package com.sollavo.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RatioImageView extends ImageView {

    private float mImageRatio;

    public RatioImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setImageRatio(float imageRatio) {
        mImageRatio = imageRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // e.g. width 320 and ratio 2 give height 160; with a ratio of zero or below, the normal
        // measurement stands.
        if (mImageRatio > 0) setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredWidth() / mImageRatio));
    }
}
