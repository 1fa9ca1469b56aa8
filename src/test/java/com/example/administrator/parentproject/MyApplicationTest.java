/*
 * Exercises MyApplication's activity list. getLastAct returns the latest added activity still
 * listed, and removeActivity drops an activity so neither exit overload reaches it.
 */
package com.example.administrator.parentproject;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void activityList() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertNull(app.getLastAct());
        Activity[] acts = new Activity[3];
        for (int i = 0; i < 3; i++) {
            acts[i] = Robolectric.buildActivity(Activity.class).create().get();
            app.addActivity(acts[i]);
        }
        assertSame(acts[2], app.getLastAct());
        app.removeActivity(acts[2]);
        assertSame(acts[1], app.getLastAct());
        app.exit(acts[1]);
        assertTrue(acts[0].isFinishing());
        // acts[1] was passed to exit and acts[2] was removed earlier, so the one-argument exit
        // finished only acts[0].
        assertFalse(acts[1].isFinishing() || acts[2].isFinishing());
        app.exit();
        assertTrue(acts[1].isFinishing());
        assertFalse(acts[2].isFinishing());
    }
}
