// Stand-in for the lucky-wheel library's wheel (outside code that can't be had here).
package rubikstudio.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

import rubikstudio.library.model.LuckyItem;

/** The wheel: its pie view {@code pielView} with a pointer at the top over the chosen slot. */
public class LuckyWheelView extends FrameLayout {
    public PielView pielView;
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * This stub passes attrs only to FrameLayout and reads none of the wheel's own attributes,
     * unlike the library's wheel, which takes its colours and cursor from them.
     */
    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pielView = new PielView(context);
        addView(pielView);
        pointerPaint.setColor(Color.DKGRAY);
    }

    public void setData(List<LuckyItem> items) {
        pielView.items = items;
        pielView.invalidate();
    }

    public void setRound(int round) {
        pielView.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        pielView.listener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float middle = getWidth() / 2f, half = getWidth() / 20f;
        Path pointer = new Path();
        pointer.moveTo(middle - half, 0);
        pointer.lineTo(middle + half, 0);
        pointer.lineTo(middle, 2 * half);
        canvas.drawPath(pointer, pointerPaint);
    }

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }
}
