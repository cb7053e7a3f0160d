package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.pager.BasePagerAdapter;
import app.pager.PagerInsetsListener;

import b.h.k.u;

import java.util.ArrayList;

/**
 * Replacement for AndroidX's ViewPager: shows the adapter's page for the current item and drops
 * the page it leaves; PagerInsetsListener handles its window insets.
 */
public class ViewPager extends FrameLayout {
    public BasePagerAdapter adapter;
    public int currentItem;
    public Object currentPage;
    /** Told of each newly shown item. */
    public final ArrayList<OnPageChangeListener> pageChangeListeners = new ArrayList<>();

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        final PagerInsetsListener insetsListener = new PagerInsetsListener(this);
        setOnApplyWindowInsetsListener((view, insets) -> u.f(insetsListener.a(view, u.g(insets))));
    }

    public void setAdapter(BasePagerAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        currentPage = adapter.instantiateItem(this, 0);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows the page at item, kept within the adapter's pages. */
    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem) {
            return;
        }
        adapter.destroyItem(this, currentItem, currentPage);
        currentItem = item;
        currentPage = adapter.instantiateItem(this, item);
        for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
            listener.onPageSelected(item);
        }
    }
}
