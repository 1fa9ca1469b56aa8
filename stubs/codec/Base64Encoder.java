// Stand-in for the codec library's Base64 encoder (not served by any registry): hands on to
// android.util.Base64.
package codec;

import android.util.Base64;

public class Base64Encoder {

    public String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
