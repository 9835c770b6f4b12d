/*
 * Draws a pointed edge: two 45-degree segments meet at an apex above startX, in place of the base
 * class's straight line.
 */
package app.codec;

import S3.ShapePath;

public final class TrianglePathShape extends MediaHelper {
    public final float radius;

    public TrianglePathShape(float radius) {
        super(0);
        this.radius = radius - 0.001f;
    }

    @Override
    public final void appendShape(float endX, float startX, float endY, ShapePath path) {
        double sqrt2 = Math.sqrt(2.0) * this.radius;
        float dx = (float) (sqrt2 / 2.0d);
        // dy equals dx, both radius/√2; with radius near 10 both are about 7.07 and the apex lies
        // about 4.14 below zero in y.
        float dy = (float) Math.sqrt(Math.pow(this.radius, 2.0d) - Math.pow(dx, 2.0d));
        path.reset(startX - dx, (float) (-(sqrt2 - this.radius)) + dy, 270.0f, 0.0f);
        path.lineTo(startX, (float) (-(sqrt2 - this.radius)));
        path.lineTo(startX + dx, (float) (-(sqrt2 - this.radius)) + dy);
    }
}
