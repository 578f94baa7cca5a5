/*
 * Opens and closes a panel by animating its layout height. expand measures the view's natural
 * height and animates from 0 up to it; collapse animates from the current height down to 0. Both
 * go through animateHeight, which writes each frame's value into the layout params and requests a
 * layout. When they end, both put back WRAP_CONTENT, so later content changes size the view
 * normally again.
 */
package id.go.syrevik.masbasidptsp.Helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Opens and closes a panel by animating its height.
 */
public class ViewAnimation {

    /**
     * Length of each animation in milliseconds.
     */
    private static final long DURATION = 200;

    public interface AnimListener {
        void onFinish();
    }

    /** Shows the view and grows it to its measured height, then calls back. */
    public static void expand(final View view, final AnimListener animListener) {
        View parent = (View) view.getParent();
        // Measuring against the parent's exact width gives wrapped text its real height. When
        // there is no parent, or it is not laid out yet (width 0), the width is left
        // unconstrained.
        int width = parent != null && parent.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The height is zeroed before the view is made visible, so it does not flash at full size
        // before the first frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        animateHeight(view, 0, view.getMeasuredHeight(), () -> {
            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.requestLayout();
            animListener.onFinish();
        });
    }

    /** Shrinks the view to nothing, then hides it. */
    public static void collapse(final View view) {
        animateHeight(view, view.getHeight(), 0, () -> {
            view.setVisibility(View.GONE);
            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        });
    }

    private static void animateHeight(View view, int from, int to, AnimListener end) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to).setDuration(DURATION);
        animator.addUpdateListener(a -> {
            view.getLayoutParams().height = (int) a.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                end.onFinish();
            }
        });
        animator.start();
    }
}
