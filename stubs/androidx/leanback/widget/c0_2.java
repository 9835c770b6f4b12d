// Stand-in for Leanback's SearchEditText.OnKeyboardDismissListener.
package androidx.leanback.widget;

public interface c0_2 {
}
