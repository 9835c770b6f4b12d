// Stand-in for Material's ShapePath: records where it was reset and each line-to point.
package S3;

import java.util.ArrayList;
import java.util.List;

public class ShapePath {

    public float startX;
    public float startY;
    public float startAngle;
    public float sweepAngle;
    public final List<float[]> lines = new ArrayList<>();

    public void reset(float startX, float startY, float startAngle, float sweepAngle) {
        this.startX = startX;
        this.startY = startY;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        lines.clear();
    }

    /**
     * No end point is kept; Material's lineTo updates endX and endY.
     */
    public void lineTo(float x, float y) {
        lines.add(new float[]{x, y});
    }
}
