/*
 * Handles window insets for a ViewPager. It first passes them through l.G for the pager itself and
 * returns that result as is when its e() is true. Otherwise it gives each child the same starting
 * insets and keeps, for each side, the smallest system window inset any child leaves. It returns
 * insets whose system window values are those minima.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import androidx.viewpager.widget.ViewPager;

import b.h.k.i;
import b.h.k.l;
import b.h.k.u;

public class PagerInsetsListener implements i {
    public final ViewPager pager;
    public final Rect rect;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        this.rect = new Rect();
    }

    @Override
    public u a(View view, u insets) {
        u applied = l.G(view, insets);
        if (applied.e()) {
            return applied;
        }
        // rect starts from the pager's own values, so with no children the result keeps them.
        rect.left = applied.b();
        rect.top = applied.d();
        rect.right = applied.c();
        rect.bottom = applied.a();
        int childCount = this.pager.getChildCount();
        // Each child gets the insets; keep the smallest values any child leaves over.
        for (int i = 0; i < childCount; i++) {
            View child = this.pager.getChildAt(i);
            // Each child is given insets derived from applied again, not what the previous child
            // left.
            WindowInsets windowInsets = (WindowInsets) u.f(applied);
            WindowInsets dispatched = child.dispatchApplyWindowInsets(windowInsets);
            if (!dispatched.equals(windowInsets)) {
                windowInsets = new WindowInsets(dispatched);
            }
            u childInsets = u.g(windowInsets);
            // E.g. a starting left of 40 with children leaving 0 and 40 gives min(0, min(40, 40))
            // = 0.
            rect.left = Math.min(childInsets.b(), rect.left);
            rect.top = Math.min(childInsets.d(), rect.top);
            rect.right = Math.min(childInsets.c(), rect.right);
            rect.bottom = Math.min(childInsets.a(), rect.bottom);
        }
        // replaceSystemWindowInsets changes only the system window values; the other parts of
        // applied's WindowInsets are kept.
        return new u(((WindowInsets) applied.a).replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom));
    }
}
