/*
 * Image view that can be positioned by a PointF: setMPointF copies its x and y into setX and setY,
 * placing it within its parent.
 */
package com.welrovia.xjxh.xjmendianguanli.customview;

import android.content.Context;
import android.graphics.PointF;

import androidx.appcompat.widget.AppCompatImageView;

public class MoveImageView extends AppCompatImageView {
    public MoveImageView(Context context) {
        super(context);
    }

    public void setMPointF(PointF mPointF) {
        this.setX(mPointF.x);
        this.setY(mPointF.y);
    }
}
