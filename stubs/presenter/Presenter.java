// Stand-in for Leanback's Presenter.
package presenter;

public class Presenter {
}
