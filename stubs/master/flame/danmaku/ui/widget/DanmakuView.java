// Stand-in for DanmakuFlameMaster's DanmakuView: holds its prepared items and draws their text.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DanmakuView extends View {

    public final DanmakuView callback = this;
    public final a5.DrawHandler handler = new a5.DrawHandler();
    public volatile List<e5.BaseDanmakuParser.Item> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    // Stops: drops pending work and the items shown.
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        items = new ArrayList<>();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextSize(handler.config == null ? 24f : handler.config.textSize);
        int lines = handler.config == null ? 3 : handler.config.maxLines;
        List<e5.BaseDanmakuParser.Item> shown = items;
        for (int i = 0; i < shown.size(); i++) canvas.drawText(shown.get(i).text, 16 + (i / lines) * 240, (i % lines + 1) * paint.getTextSize() * 1.5f, paint);
    }
}
