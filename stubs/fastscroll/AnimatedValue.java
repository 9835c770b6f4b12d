// Stand-in for RecyclerView's FastScroller: its show/hide animation state and animator.
package fastscroll;

import android.animation.ValueAnimator;

public class AnimatedValue {

    public int animationState;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
}
