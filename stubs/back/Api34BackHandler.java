// Stand-in for Material's BackCallbackDelegate on API 34 and later.
package back;

public class Api34BackHandler extends Api33BackHandler {
}
