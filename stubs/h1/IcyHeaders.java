// Stand-in for Media3's IcyHeaders.
package h1;

public class IcyHeaders {
}
