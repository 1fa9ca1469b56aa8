// Stand-in for the LRecyclerView library (not served by any registry): a RecyclerView that calls
// onRefresh on a pull-down from the top and onLoadMore when the last row shows.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.a.OnLoadMoreListener;
import com.github.jdsjlzx.a.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    // Paging rule: a(pageSize) leaves more to load only when the finished page brought pageSize
    // rows; setNoMore(true) stops loading until the next refresh.
    private boolean noMore;
    private boolean loading;
    private int startCount;
    private float downY;
    private boolean downAtTop;

    public LRecyclerView(Context context) {
        super(context);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
        startCount = 0;
    }

    /** The page in progress is done; pageSize is how many rows a full page brings. */
    public void a(int pageSize) {
        noMore = getAdapter().getItemCount() - startCount < pageSize;
        loading = false;
        startCount = 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            downAtTop = !canScrollVertically(-1);
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && downAtTop && pullRefreshEnabled
                && refreshListener != null && !canScrollVertically(-1)
                && e.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop() * 3) {
            noMore = false;
            loading = true;
            startCount = 0;
            refreshListener.onRefresh();
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        loadMoreAtEnd();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            loadMoreAtEnd();
        }
    }

    private void loadMoreAtEnd() {
        Adapter adapter = getAdapter();
        if (!loadMoreEnabled || loading || noMore || loadMoreListener == null || adapter == null
                || adapter.getItemCount() == 0) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (last != adapter.getItemCount() - 1) {
            return;
        }
        loading = true;
        startCount = adapter.getItemCount();
        loadMoreListener.onLoadMore();
    }
}
