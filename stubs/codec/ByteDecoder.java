// Stand-in for the codec library's decoder type (not served by any registry).
package codec;

public interface ByteDecoder {

    byte[] decode(String text);
}
