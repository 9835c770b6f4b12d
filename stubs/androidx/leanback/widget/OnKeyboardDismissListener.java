// Stand-in for Leanback's SearchEditText.OnKeyboardDismissListener.
package androidx.leanback.widget;

/**
 * Lacks Leanback's onKeyboardDismiss method.
 */
public interface OnKeyboardDismissListener {
}
