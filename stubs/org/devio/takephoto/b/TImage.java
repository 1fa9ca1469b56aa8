// Stand-in for the TakePhoto library (not served by any registry): a taken picture.
package org.devio.takephoto.b;

public class TImage {
    private final String path;

    public TImage(String path) {
        this.path = path;
    }

    /** The picture's file path. */
    public String c() {
        return path;
    }
}
