/*
 * Template for fragments. onCreateView inflates getLayoutId, and onViewCreated then calls
 * initView, initData and setListener in that order. fragmentFinish closes the host activity.
 */
package rjw.net.baselibrary.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements BaseIView {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it twice.
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * getView() is set here, so initView may bind against it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        setListener();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void setListener();

    /**
     * Not called here: LazyFragment calls it once the view is ready (and visible, when lazy).
     */
    public abstract void getData();

    /**
     * Returns true unless a subclass overrides it.
     */
    public boolean isLazyLoad() {
        return true;
    }

    public void fragmentFinish() {
        Activity activity = getActivity();
        // getActivity is null once the fragment is detached, so the call is skipped then.
        if (activity != null) {
            activity.finish();
        }
    }
}
