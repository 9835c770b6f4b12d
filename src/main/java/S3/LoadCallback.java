package S3;

// Told how a load ended.
public interface LoadCallback {

    /**
     * Both defaults do nothing, so implementors override only the outcomes they need.
     */
    default void success() {
    }

    default void error(String message) {
    }
}
