/*
 * F counts getData calls, and add attaches a fresh F with a chosen lazy flag and visibility hint.
 * The tests show a lazy fragment fetches exactly once when it both has its view and is visible, in
 * either order. A non-lazy one fetches on creation even while hidden, and a hint given before
 * attaching fetches nothing. The presenter stays bound until the fragment is removed.
 */
package rjw.net.baselibrary.base;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.example.administrator.parentproject.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LazyFragmentTest {

    public static class F extends LazyFragment {
        boolean lazy = true;
        /**
         * Number of getData calls, the value the assertions read.
         */
        int fetched;

        protected BasePresenter getPresenter() {
            return new BasePresenter();
        }

        public boolean isLazyLoad() {
            return lazy;
        }

        public int getLayoutId() {
            return R.layout.item_ps_history;
        }

        public void initView() {
        }

        public void initData() {
        }

        public void setListener() {
        }

        public void getData() {
            fetched++;
        }
    }

    /**
     * JUnit makes a new test instance per test method, so each test gets a fresh host activity and
     * manager.
     */
    FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();

    F add(boolean lazy, boolean visible) {
        F f = new F();
        f.lazy = lazy;
        // The hint is set before the commit, while the fragment has no view yet.
        f.setUserVisibleHint(visible);
        fm.beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    @Test
    public void fetchesOnceReadyAndVisible() {
        F hidden = add(true, false);
        assertEquals(0, hidden.fetched);
        // Becoming visible after the view exists triggers the single fetch.
        hidden.setUserVisibleHint(true);
        assertEquals(1, hidden.fetched);
        assertEquals(1, add(true, true).fetched);
        // A non-lazy fragment loads at creation even though it is hidden.
        assertEquals(1, add(false, false).fetched);

        // Never attached: a visible hint without a view does not fetch.
        F early = new F();
        early.setUserVisibleHint(true);
        assertEquals(0, early.fetched);
    }

    @Test
    public void presenterBoundUntilDestroy() {
        F f = add(true, true);
        BasePresenter presenter = f.mPresenter;
        assertSame(f, presenter.mView);
        // Removing the fragment destroys it, which detaches the view and clears the presenter.
        fm.beginTransaction().remove(f).commitNow();
        assertNull(presenter.mView);
        assertNull(f.mPresenter);
    }
}
