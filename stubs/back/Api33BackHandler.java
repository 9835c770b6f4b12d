// Stand-in for Material's BackCallbackDelegate on API 33.
package back;

public class Api33BackHandler {
}
