/*
 * Draws its drawable clipped to a circle whose diameter is the smaller of the view's width and
 * height, anchored at the top-left corner. A bitmap or solid-color drawable is turned into a
 * bitmap, which is wrapped in a clamped BitmapShader and scaled so the bitmap fills a min×min
 * square. The shader is kept in a field and rebuilt only when the bitmap is a different object.
 * Any other kind of drawable, or none at all, falls back to the normal ImageView drawing.
 */
package com.jalberen.business.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewPlus extends AppCompatImageView {

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public BitmapShader shader;
    public Matrix matrix = new Matrix();
    public Bitmap lastBitmap;

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the drawable's own bitmap for a BitmapDrawable. For a ColorDrawable it fills a new
     * ARGB_8888 bitmap, sized to the drawable's bounds, with that color. For any other drawable
     * type it returns null.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bm = null;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bmpDrawable = (BitmapDrawable) drawable;
            bm = bmpDrawable.getBitmap();
        } else if (drawable instanceof ColorDrawable) {
            Rect rect = drawable.getBounds();
            int width = rect.right - rect.left;
            int height = rect.bottom - rect.top;
            int color = ((ColorDrawable) drawable).getColor();
            bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            canvas.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));
        }
        return bm;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Bitmap bitmap = drawableToBitmap(getDrawable());
        if (null != bitmap) {
            int min = Math.min(getWidth(), getHeight());
            // A BitmapDrawable returns the same Bitmap on each draw, so the shader is reused. A
            // ColorDrawable produces a new bitmap on every call, so its shader is rebuilt on every
            // draw.
            if (shader == null || !bitmap.equals(lastBitmap)) {
                lastBitmap = bitmap;
                shader = new BitmapShader(lastBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }
            if (shader != null) {
                // The two axes are scaled separately, which can stretch the image: in a 200×100
                // view a 400×300 bitmap gets min 100, with scales of 0.25 and about 0.333, so it
                // fits a 100×100 square.
                matrix.setScale((float) min / (float) bitmap.getWidth(), (float) min / (float) bitmap.getHeight());
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            // The circle's center and radius are both half of min; with min 100 it is centered at
            // (50, 50) with radius 50, so in a wider view the circle sits at the left.
            float half = (float) min / 2;
            canvas.drawCircle(half, half, half, paint);
        } else {
            super.onDraw(canvas);
        }
    }
}
