// Stand-in for the lucky-wheel library's pie view (outside code that can't be had here).
package rubikstudio.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.model.LuckyItem;

/** Draws one slice per item, clockwise from the top, in the item's colour with its text. */
public class PielView extends View {
    List<LuckyItem> items = new ArrayList<>();
    int round;
    LuckyWheelView.LuckyRoundItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PielView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()), sweep = 360f / items.size();
        RectF oval = new RectF(0, 0, size, size);
        paint.setTextSize(size / 12);
        for (int i = 0; i < items.size(); i++) {
            paint.setColor(items.get(i).color);
            canvas.drawArc(oval, i * sweep - 90, sweep, true, paint);
            double middle = Math.toRadians(i * sweep - 90 + sweep / 2);
            paint.setColor(Color.WHITE);
            canvas.drawText(items.get(i).topText, size / 2 + (float) (size / 3 * Math.cos(middle)),
                    size / 2 + (float) (size / 3 * Math.sin(middle)), paint);
        }
    }

    /**
     * Turns the set number of rounds (backwards when rotation is negative) until slot index stands
     * under the pointer at the top, then reports index to the listener. startSlow eases the start too.
     */
    public void rotateTo(final int index, int rotation, boolean startSlow) {
        setRotation(0);
        animate().rotation((rotation < 0 ? -360f : 360f) * round - (index + 0.5f) * 360f / items.size())
                .setDuration(1000L * round)
                .setInterpolator(startSlow ? new AccelerateDecelerateInterpolator() : new DecelerateInterpolator())
                .withEndAction(() -> listener.LuckyRoundItemSelected(index));
    }
}
