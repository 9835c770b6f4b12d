// Stand-in for Media3's DrmSessionReference; y is the empty reference.
package C0;

public interface s_2 {

    s_2 y = () -> {
    };

    void release();
}
