// Stand-in for Media3's SubtitleParser.Factory.
package subtitle;

public interface SubtitleParserFactory {
}
