/*
 * Checks that d_2 follows the object it wraps: equality and hashCode come from the wrapped value.
 * Its disk-cache digest equals the MD5 of the value's string form in UTF-8.
 */
package com.bumptech.glide.r;

import com.bumptech.glide.load.Key;

import org.junit.Test;

import java.security.MessageDigest;
import java.util.Arrays;

import static org.junit.Assert.*;

public class d_2Test {

    static byte[] digest(Key key) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        key.updateDiskCacheKey(md);
        return md.digest();
    }

    @Test
    public void followsItsObject() throws Exception {
        d_2 a = new d_2(7L);
        assertEquals(a, new d_2(7L));
        assertEquals(Long.valueOf(7).hashCode(), a.hashCode());
        assertArrayEquals(MessageDigest.getInstance("MD5").digest("7".getBytes("UTF-8")), digest(a));
        assertNotEquals(a, new d_2(8L));
        // The int 7 boxes to an Integer, and Integer.equals(Long) is false, so the two wrappers
        // differ.
        assertNotEquals(a, new d_2(7));
        // A bare Long is not a d_2, so it is never equal to one.
        assertNotEquals(a, 7L);
        assertFalse(Arrays.equals(digest(a), digest(new d_2(8L))));
    }
}
