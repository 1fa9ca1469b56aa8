/*
 * Checks the pools from a_2. A factory pool of size one creates a new object when empty and keeps
 * only one released object, yet marks every released object as recycled. Reacquiring returns the
 * kept object with its recycled flag cleared. The list pool from a_2.b hands back the same list,
 * emptied.
 */
package com.bumptech.glide.util.pool;

import androidx.core.util.Pools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class a_2Test {

    /**
     * g exposes the StateVerifier that the pool flags on release and clears on acquire.
     */
    static class P implements a_2.f_2 {
        StateVerifier verifier = StateVerifier.newInstance();

        public StateVerifier g() {
            return verifier;
        }
    }

    static boolean recycled(P p) {
        try {
            // throwIfRecycled throws IllegalStateException for a recycled object, which the catch
            // below turns into true.
            p.g().throwIfRecycled();
            return false;
        } catch (IllegalStateException e) {
            return true;
        }
    }

    @Test
    public void factoryPools() {
        Pools.Pool<P> pool = a_2.a(1, P::new);
        P p = pool.acquire();
        P q = pool.acquire();
        assertNotSame(p, q);
        assertTrue(pool.release(p));
        // Capacity is one, so the second release is refused even though q is still marked recycled
        // below.
        assertFalse(pool.release(q));
        assertTrue(recycled(p) && recycled(q));
        assertSame(p, pool.acquire());
        assertFalse(recycled(p));

        Pools.Pool<List<String>> lists = a_2.b();
        List<String> list = lists.acquire();
        list.add("x");
        lists.release(list);
        assertSame(list, lists.acquire());
        assertTrue(list.isEmpty());
    }
}
