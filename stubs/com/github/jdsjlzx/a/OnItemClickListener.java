// Stand-in for the LRecyclerView library (not served by any registry): row tap callback.
package com.github.jdsjlzx.a;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
