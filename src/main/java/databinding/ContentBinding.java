/*
 * An empty holder type with no fields or methods.
 */
package databinding;

public final class ContentBinding {
}
