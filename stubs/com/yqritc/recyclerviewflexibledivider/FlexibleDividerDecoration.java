// Stand-in for RecyclerView-FlexibleDivider (not served): the builder members the app calls, spacing plus an optional colour.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    private final SizeProvider sizeProvider;
    private final Paint paint = new Paint();

    protected FlexibleDividerDecoration(Builder<?> builder) {
        sizeProvider = builder.sizeProvider;
        paint.setColor(builder.color);
    }

    /** Sets the divider after the child: bottom for horizontal dividers, right for vertical ones. */
    protected abstract void setOffset(Rect outRect, int size);

    /** The divider's bounds after the child. */
    protected abstract Rect bounds(View child, int size);

    private int size(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // The last item never gets a divider here, because this stub lacks the library's
        // showLastDivider option.
        if (position == RecyclerView.NO_POSITION || adapter == null || position >= adapter.getItemCount() - 1) return 0;
        return sizeProvider.dividerSize(position, parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        setOffset(outRect, size(view, parent));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint.getColor() == 0) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int size = size(child, parent);
            if (size > 0) c.drawRect(bounds(child, size), paint);
        }
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        protected final Context context;
        private SizeProvider sizeProvider = (position, parent) -> 2;
        /**
         * Unlike the library, which falls back to the theme's list divider drawable when no colour
         * is set, this stub paints a fixed light grey.
         */
        private int color = 0xFFDDDDDD;

        public Builder(Context context) {
            this.context = context;
        }

        public T size(final int size) {
            return sizeProvider((position, parent) -> size);
        }

        public T sizeProvider(SizeProvider provider) {
            sizeProvider = provider;
            return (T) this;
        }

        public T color(int color) {
            this.color = color;
            return (T) this;
        }
    }
}
