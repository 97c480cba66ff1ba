// Stand-in for the crypto library's hex alphabet: the sixteen digit characters, lower case.
package encoding;

public class HexAlphabet {
    public final byte[] table = "0123456789abcdef".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
}
