// Stand-in for the LRecyclerView library (not served by any registry): next-page callback.
package com.github.jdsjlzx.a;

public interface OnLoadMoreListener {
    void onLoadMore();
}
