// Stand-in for Material's shape offset.
package D3;

public class ShapeOffset {
}
