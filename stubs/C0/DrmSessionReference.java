// Stand-in for Media3's DrmSessionReference.
package C0;

public interface DrmSessionReference {

    DrmSessionReference EMPTY = () -> {
    };

    void release();
}
