// Stand-in for Media3's CryptoConfig.
package w0;

public interface CryptoConfig {
}
