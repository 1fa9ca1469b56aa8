// Stand-in for the codec library's Base64 decoder (not served by any registry): hands on to
// android.util.Base64, which throws IllegalArgumentException on bad input.
package codec;

import android.util.Base64;

public class Base64Decoder implements ByteDecoder {

    @Override
    public byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
