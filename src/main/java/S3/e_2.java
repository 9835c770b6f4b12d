package S3;

// Told how a load ended.
public interface e_2 {

    default void success() {
    }

    default void error(String message) {
    }
}
