/*
 * Adapter base class. Subclasses supply the row layout and bindData, which reads mDataList by
 * position; inflation and item counting are done here. setDataList replaces every row and
 * refreshes the whole list, while addAll with clearFirst false appends rows and announces only the
 * inserted range.
 */
package rjw.net.baselibrary.widget.LRecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps its own copy of the rows in mDataList; the lists handed in are never kept.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected List<T> mDataList = new ArrayList<>();

    public BaseListAdapter(Context context) {
        mContext = context;
    }

    public abstract int getLayoutId();

    public abstract void bindData(SuperViewHolder holder, int position);

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, and attach is false because RecyclerView adds the row
        // view itself.
        View itemView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        return new SuperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setDataList(Collection<T> list) {
        addAll(list, true);
    }

    public void addAll(Collection<T> list, boolean clearFirst) {
        // Copied first: the caller's list may be the one being cleared.
        List<T> items = new ArrayList<>(list);
        if (clearFirst) {
            mDataList.clear();
            mDataList.addAll(items);
            // A full refresh, since the new rows may differ at any position.
            notifyDataSetChanged();
        } else {
            int start = mDataList.size();
            mDataList.addAll(items);
            // For example, 5 existing rows plus 3 new ones gives notifyItemRangeInserted(5, 3), so
            // only the new rows animate in.
            notifyItemRangeInserted(start, items.size());
        }
    }
}
