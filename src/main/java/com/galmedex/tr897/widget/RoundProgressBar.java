/*
 * Draws a round progress dial. It paints a full disc in preColor, then a pie wedge from startAngle
 * sized by value (0 to 100), then an inner disc in CircleColor that covers all but an outer ring
 * socktwidth wide, and optionally a bitmap inset in the centre. The chained setters only store
 * fields; setProgress and setContent also call invalidate.
 */
package com.galmedex.tr897.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galmedex.tr897.TrafficRadioApplication;
import com.zhy.autolayout.utils.DisplayUtil;

public class RoundProgressBar extends View {
    private int width;
    private int height;
    private int radius;
    /**
     * Ring width is 10 units scaled by the screen width ratio, worked out once per instance from
     * the application context.
     */
    private int socktwidth = (int) (DisplayUtil.getRateWid(TrafficRadioApplication.getInstance().getApplicationContext()) * 10);
    private Paint paint = new Paint();
    private Rect rec = new Rect();
    private int value = 0;
    /**
     * Field initializers run after View's constructor, so getResources() can be used here.
     */
    private int textSize = dp2px(35);//文本大小默认为35dp
    private int persentSize = dp2px(15);//百分比符号大小默认为15dp
    @Deprecated
    float scale = 0.15f;//中间图像缩放比例
    private int preColor = Color.parseColor("#ffffff");
    private int progressColor = Color.parseColor("#ff6900");
    private float paddingscale = 1f;
    private int CircleColor = Color.parseColor("#ffffff");
    private int textColor = Color.parseColor("#db643c");
    /**
     * Canvas angles start at 3 o'clock and go clockwise, so 270 starts the wedge at 12 o'clock.
     */
    private int startAngle = 270;
    private Bitmap bitmap;
    private onProgressListener monProgress;
    private String content = "0";

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    RectF rectf = new RectF();

    @Override
    protected void onDraw(Canvas canvas) {
        width = getWidth();
        height = getHeight();
        // 取宽高中较小的一边作为圆的直径
        int size = height;
        if (size > width) size = width;
        // For a 300x200 view, size is 200; with paddingscale 1 the radius is 100.
        radius = (int) (((float) size) * paddingscale / 2);
        paint.setAntiAlias(true);
        //画预绘制颜色
        paint.setColor(preColor);
        // Centred at (size/2, size/2), not at the view centre; for 300x200 that is (100,100),
        // while the arc centres at (150,100).
        canvas.drawCircle(size / 2, size / 2, radius, paint);

        //画圆形边界
        rectf.set((width - radius * 2) / 2f, (height - radius * 2) / 2f, (width - radius * 2) / 2f + radius * 2, (height - radius * 2) / 2f
                + radius * 2);

        //画外圈
        paint.setColor(progressColor);
        // 3.6 degrees per unit: value 25 sweeps 90 degrees. useCenter true fills a wedge rather
        // than drawing a stroke.
        canvas.drawArc(rectf, startAngle, value * 3.6f, true, paint);
        paint.setColor(CircleColor);
        // Covers the wedge except for the outer band, so what shows is a ring socktwidth wide.
        canvas.drawCircle(width / 2, height / 2, radius - socktwidth, paint);

        if (bitmap != null) {
            //绘制中心图片
            int bitmapwidth = (int) (rectf.width() * scale);//图片的宽
            int bitmapheight = (int) (rectf.height() * scale);//图片的高
            // Insets each side by scale times the side: a side of 200 at 0.15 loses 30 px per
            // side, giving a 140 px square. Reusing rectf works because it is set again at the
            // start of each draw.
            rectf.set(rectf.left + bitmapwidth, rectf.top + bitmapheight, rectf.right - bitmapwidth, rectf.bottom - bitmapheight);
            canvas.drawBitmap(bitmap, null, rectf, null);
        }
        String persentText = "" + content;
        paint.setColor(textColor);
        paint.setTextSize(0);
        paint.getTextBounds(persentText, 0, persentText.length(), rec);
        super.onDraw(canvas);
    }


    public int dp2px(int dp) {
        float v = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 35 dp at density 2.75 is
        // 96.25, which becomes 96.
        return (int) (dp * v + 0.5);
    }

    public void setProgress(int value) {
        // Values above 100 are dropped and the old value is kept; negative values are not
        // rejected.
        if (value > 100) {
            return;
        }
        this.value = value;
        invalidate();
        // Called straight after invalidate, on the caller's thread, before the redraw happens.
        if (monProgress != null) {
            monProgress.onProgress(value);
        }
    }

    public void setContent(String content) {
        this.content = content;
        invalidate();
    }


    /**
     * None of these setters calls invalidate; their effect shows on the next redraw, for example
     * one started by setProgress or setContent.
     */
    public RoundProgressBar setProdressWidth(int width) {
        this.socktwidth = width;
        return this;
    }

    public RoundProgressBar setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public RoundProgressBar setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public RoundProgressBar setPreProgress(int color) {
        this.preColor = color;
        return this;
    }

    public RoundProgressBar setProgressColor(int color) {
        this.progressColor = color;
        return this;
    }

    public RoundProgressBar setCircleBackgroud(int color) {
        this.CircleColor = color;
        return this;
    }

    public RoundProgressBar setPaddingscale(float paddingscale) {
        this.paddingscale = paddingscale;
        return this;
    }

    public RoundProgressBar setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        return this;
    }

    public interface onProgressListener {
        void onProgress(int value);
    }
}
