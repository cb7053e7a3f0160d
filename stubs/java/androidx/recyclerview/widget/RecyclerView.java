package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

/**
 * Replacement for the shrunk AndroidX RecyclerView: setAdapter builds and binds a holder for each
 * of the adapter's items and lays them out in the GridLayoutManager's columns.
 */
public class RecyclerView extends GridLayout {
    public GridLayoutManager layoutManager;
    public g adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setColumnCount(layoutManager.spanCount);
    }

    public void setAdapter(g adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            d0 holder = adapter.d(this, 0);
            holder.position = position;
            adapter.c(holder, position);
            addView(holder.itemView);
        }
    }

    /** Describes this view with its adapter and layout manager, for error messages. */
    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + getContext();
    }

    /** The adapter: a() its item count, c binds a holder, d creates one. */
    public abstract static class g {
        public abstract int a();

        public abstract void c(d0 holder, int position);

        public abstract d0 d(ViewGroup parent, int viewType);
    }

    /** A view holder: f() is its item's position. */
    public abstract static class d0 {
        public final View itemView;
        int position = -1;

        public d0(View itemView) {
            this.itemView = itemView;
        }

        public final int f() {
            return position;
        }
    }
}
