/*
 * Uses a minimal BaseMvpActivity subclass to check the presenter's life. Each activity gets its
 * own presenter, the view is attached before getData runs, the link survives pause and stop, and
 * both links are cleared on destroy.
 */
package rjw.net.baselibrary.base;

import com.example.administrator.parentproject.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class BaseMvpActivityTest {

    public static class A extends BaseMvpActivity<BasePresenter> {
        BaseIView seen;

        /**
         * A new presenter is returned on each call, so two activities never share one.
         */
        protected BasePresenter getPresenter() {
            return new BasePresenter();
        }

        public int getLayoutId() {
            return R.layout.activity_web;
        }

        public void initView() {
        }

        public void setListener() {
        }

        public void getData() {
            // getData runs inside setup, so what is recorded here shows the view was attached
            // before data loading began.
            seen = mPresenter.mView;
        }
    }

    @Test
    public void presenterBoundForTheViewsLife() {
        ActivityController<A> controller = Robolectric.buildActivity(A.class).setup();
        A a = controller.get();
        BasePresenter presenter = a.mPresenter;
        assertSame(a, a.seen);
        assertNotSame(presenter, Robolectric.buildActivity(A.class).setup().get().mPresenter);
        // Pause and stop leave the presenter attached.
        controller.pause().stop();
        assertSame(a, presenter.mView);
        // Destroy detaches the view and drops the activity's presenter reference.
        controller.destroy();
        assertNull(presenter.mView);
        assertNull(a.mPresenter);
    }
}
