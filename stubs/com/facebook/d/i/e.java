/*
 * Stand-in for the image pipeline's drawee view (com.facebook.d.i.e, shrunk name): an ImageView
 * that shows its hierarchy's progress bar while its controller loads and the decoded picture once
 * done, keeping the aspect ratio (width / height) set by setAspectRatio.
 */
package com.facebook.d.i;

import android.content.Context;
import android.widget.ImageView;

public class e extends ImageView {
    private com.facebook.d.c.a_2 controller;
    private com.facebook.d.f.a hierarchy;
    private float aspectRatio;

    public e(final Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public com.facebook.d.c.a_2 getController() {
        return controller;
    }

    public void setController(final com.facebook.d.c.a_2 draweeController) {
        this.controller = draweeController;
        if (draweeController != null) {
            draweeController.attach(this);
        }
    }

    public void setHierarchy(final com.facebook.d.f.a draweeHierarchy) {
        this.hierarchy = draweeHierarchy;
    }

    public void setAspectRatio(final float ratio) {
        this.aspectRatio = ratio;
        requestLayout();
    }

    /** Shows the progress bar at the given progress (0..1). */
    public void showProgress(final float progress) {
        if (hierarchy != null && hierarchy.progressBar != null) {
            hierarchy.progressBar.setLevel((int) (progress * 10000));
            if (getDrawable() != hierarchy.progressBar) {
                setImageDrawable(hierarchy.progressBar);
            }
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        if (aspectRatio <= 0 || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int content = width - getPaddingLeft() - getPaddingRight();
        setMeasuredDimension(width, (int) (content / aspectRatio) + getPaddingTop() + getPaddingBottom());
    }
}

