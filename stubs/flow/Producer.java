// Stand-in for a Kotlin flow producer.
package flow;

public interface Producer {
}
