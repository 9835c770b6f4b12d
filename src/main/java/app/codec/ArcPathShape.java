package app.codec;

import S3.w_2;

public final class ArcPathShape extends T1.a_2 {
    @Override
    public final void C(w_2 path, float r, float centerRadius) {
        // sin(90°) is 1 and sin(0°) is 0, so the line ends at (centerRadius * r, 0).
        path.d(0f, centerRadius * r, 180f, 90f);
        path.c(
            (float) (Math.sin(Math.toRadians(90.0f)) * centerRadius * r),
            (float) (Math.sin(Math.toRadians(0.0f)) * centerRadius * r)
        );
    }
}
