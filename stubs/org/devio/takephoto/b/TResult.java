// Stand-in for the TakePhoto library (not served by any registry): the outcome of a take.
package org.devio.takephoto.b;

public class TResult {
    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    /** The picture taken; null when the take failed. */
    public TImage a() {
        return image;
    }
}
