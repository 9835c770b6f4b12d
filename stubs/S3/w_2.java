// Stand-in for Material's ShapePath: records where it was reset and each line-to point.
package S3;

import java.util.ArrayList;
import java.util.List;

public class w_2 {

    public float startX;
    public float startY;
    public float startAngle;
    public float sweepAngle;
    public final List<float[]> lines = new ArrayList<>();

    public void d(float startX, float startY, float startAngle, float sweepAngle) {
        this.startX = startX;
        this.startY = startY;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        lines.clear();
    }

    public void c(float x, float y) {
        lines.add(new float[]{x, y});
    }
}
