/*
 * Checks that ZhdJSON.getJSON keeps keys in insertion order and renders nested ZhdJSON values each
 * time it is called. A null value is written as {}.
 */
package rjw.net.baselibrary.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ZhdJSONTest {

    @Test
    public void buildsJsonOnEachCall() {
        ZhdJSON json = new ZhdJSON();
        assertEquals("{}", json.getJSON());
        ZhdJSON inner = new ZhdJSON();
        inner.setJson("x", 1.5);
        json.setJson("s", "v");
        json.setJson("n", 3);
        json.setJson("o", inner);
        json.setJson("l", 4L);
        assertEquals("{\"s\":\"v\",\"n\":3,\"o\":{\"x\":1.5},\"l\":4}", json.getJSON());
        // inner changed after it was added still shows up, so nested objects are rendered at call
        // time and not copied.
        inner.setJson("e", new ZhdJSON());
        assertEquals("{\"s\":\"v\",\"n\":3,\"o\":{\"x\":1.5,\"e\":{}},\"l\":4}", json.getJSON());

        ZhdJSON flags = new ZhdJSON();
        flags.setJson("b", true);
        // null is written as an empty object, not as JSON null.
        flags.setJson("z", null);
        flags.setJson("n", 0);
        assertEquals("{\"b\":true,\"z\":{},\"n\":0}", flags.getJSON());
    }
}
