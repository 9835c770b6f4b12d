// Stand-in for Media3's UnsupportedDrmException.
package C0;

public class UnsupportedDrmException extends Exception {
}
