// Stand-in for Kotlin's MatchGroupCollection of a match result.
package text;

public class MatchGroups {

    public final MatchResult result;

    public MatchGroups(MatchResult result) {
        this.result = result;
    }
}
