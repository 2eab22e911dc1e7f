// Stand-in for ExpandableLayout: a FrameLayout whose height is scaled by an animated expansion fraction (0 = collapsed, 1 = expanded).
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * The expansion is not saved across a configuration change in this stub, so a recreated layout
 * starts from its XML attributes again; the library keeps it in its saved instance state.
 */
public class ExpandableLayout extends FrameLayout {

    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    private static final int DEFAULT_DURATION = 300;

    private int duration = DEFAULT_DURATION;
    private float expansion;
    private int state;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
            try {
                duration = a.getInt(R.styleable.ExpandableLayout_el_duration, DEFAULT_DURATION);
                expansion = a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false) ? 1 : 0;
            } finally {
                a.recycle();
            }
        }
        state = expansion == 0 ? State.COLLAPSED : State.EXPANDED;
        if (state == State.COLLAPSED) {
            setVisibility(GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        // Only the height is scaled here; the library's orientation and parallax settings are not
        // read, so a horizontal layout would still shrink vertically.
        setMeasuredDimension(getMeasuredWidth(), Math.round(height * expansion));
    }

    public int getState() {
        return state;
    }

    /**
     * This is private here, while the library's isExpanded() is public.
     */
    private boolean isExpanded() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public void toggle() {
        if (isExpanded()) {
            collapse(true);
        } else {
            expand(true);
        }
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    /**
     * This is private here, while the library exposes setExpanded(expand, animate) as public.
     */
    private void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) {
            return;
        }
        int target = expand ? 1 : 0;
        if (animate) {
            animateTo(target);
        } else {
            if (animator != null) {
                animator.cancel();
            }
            settle(target);
        }
    }

    private void setExpansion(float expansion) {
        if (this.expansion == expansion) {
            return;
        }
        float delta = expansion - this.expansion;
        if (expansion == 0) {
            state = State.COLLAPSED;
        } else if (expansion == 1) {
            state = State.EXPANDED;
        } else if (delta < 0) {
            state = State.COLLAPSING;
        } else {
            state = State.EXPANDING;
        }
        setVisibility(state == State.COLLAPSED ? GONE : VISIBLE);
        this.expansion = expansion;
        requestLayout();
    }

    private void animateTo(final int target) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                setExpansion((float) valueAnimator.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    settle(target);
                }
            }
        });
        state = target == 0 ? State.COLLAPSING : State.EXPANDING;
        setVisibility(VISIBLE);
        animator.start();
    }

    /** Ends at rest: fully expanded (1) or collapsed (0). */
    private void settle(int target) {
        expansion = target;
        state = target == 0 ? State.COLLAPSED : State.EXPANDED;
        setVisibility(target == 0 ? GONE : VISIBLE);
        requestLayout();
    }
}
