// Stand-in for AndroidX AutoScrollHelper.ClampedScroller: ramps a scroll up and down over time.
package scroll;

public class ScrollAnimator {

    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long lastUpdateTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public float targetVelocity;

    // The ramp value at a time: up over rampUpDuration after start, down over rampDownDuration after stop.
    public float getValueAt(long time) {
        if (time < startTime) return 0f;
        if (stopTime < 0 || time < stopTime) return Math.min(Math.max((time - startTime) / (float) rampUpDuration, 0f), 1f) * 0.5f;
        return (1f - stopValue) + stopValue * Math.min(Math.max((time - stopTime) / (float) rampDownDuration, 0f), 1f);
    }
}
