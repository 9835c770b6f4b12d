// Stand-in for Kotlin's MatchResult.
package text;

public interface MatchResult {
}
