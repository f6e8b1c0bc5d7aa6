/*
 * Draws a row of page-indicator dots under a horizontally paged RecyclerView. getItemOffsets
 * reserves a 16dp band at the bottom of each item. onDraw paints one inactive dot per adapter item
 * in that band, then one accent dot for the first visible item, shifted toward the next dot as
 * that item scrolls off. Sizes are in dp scaled by the system display density, and the layout
 * manager must be a LinearLayoutManager, because onDraw casts to it.
 */
package app.ui.match;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalia.criczee.R;

public class PageIndicatorDecoration extends RecyclerView.ItemDecoration {
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    public Context ctx;
    public final float dotSize;
    public final float dotSpacing;
    public final int indicatorHeight = (int) (16.0f * density);
    public final Interpolator interpolator;
    public final Paint paint;
    public final float strokeWidth;

    public PageIndicatorDecoration(Context context) {
        this.strokeWidth = 4.0f * density;
        this.dotSize = 4.0f * density;
        this.dotSpacing = 8.0f * density;
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.paint = new Paint();
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);
        this.ctx = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = this.indicatorHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int itemCount = parent.getAdapter().getItemCount();
        // The row is one dot per item plus one gap between each pair of neighbours: with 3 items
        // at density 2 that is 3 × 8 + 2 × 16 = 56 px, and x centres that width in the parent.
        float dotsWidth = (this.dotSize * itemCount) + (this.dotSpacing * Math.max(0, itemCount - 1));
        float x = (parent.getWidth() - dotsWidth) / 2.0f;
        float y = parent.getHeight() - (this.indicatorHeight / 2.0f);
        this.paint.setColor(this.ctx.getResources().getColor(R.color.colorInActiveCircle));
        float dotDiameterWithSpacing = this.dotSize + this.dotSpacing;
        float positionX = x;
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(positionX, y, this.dotSize / 2.0f, this.paint);
            positionX += dotDiameterWithSpacing;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        // -1 means no item is visible, so only the inactive row is drawn.
        if (activePosition == -1) {
            return;
        }
        View firstView = layoutManager.findViewByPosition(activePosition);
        int savedLeft = firstView.getLeft();
        int savedWidth = firstView.getWidth();
        firstView.getRight();
        // The scroll fraction is how far the first visible item has moved left, as a share of its
        // width. left -540 with width 1080 gives 0.5, which the accelerate-decelerate curve keeps
        // at 0.5, so the active dot moves half the distance to the next dot.
        float positionOffset = this.interpolator.getInterpolation((float) (savedLeft * (-1)) / savedWidth);
        this.paint.setColor(this.ctx.getResources().getColor(R.color.colorAccent));
        float activeImageOffset = (activePosition * dotDiameterWithSpacing) + x;
        if (positionOffset == 0.0f) {
            c.drawCircle(activeImageOffset, y, this.dotSize / 2.0f, this.paint);
        } else {
            c.drawCircle((this.dotSpacing * positionOffset) + (this.dotSize * positionOffset) + activeImageOffset, y, this.dotSize / 2.0f, this.paint);
        }
    }
}
