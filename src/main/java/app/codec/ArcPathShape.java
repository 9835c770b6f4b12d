/*
 * Describes an edge as one straight segment from (0, centerRadius·r) to (centerRadius·r, 0), since
 * the sines give 1 and 0.
 */
package app.codec;

import S3.ShapePath;

public final class ArcPathShape extends T1.EdgeTreatment {
    @Override
    public final void getEdgePath(ShapePath path, float r, float centerRadius) {
        path.reset(0f, centerRadius * r, 180f, 90f);
        path.lineTo(
            (float) (Math.sin(Math.toRadians(90.0f)) * centerRadius * r),
            (float) (Math.sin(Math.toRadians(0.0f)) * centerRadius * r)
        );
    }
}
