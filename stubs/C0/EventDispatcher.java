// Stand-in for Media3's DrmSessionEventListener.EventDispatcher.
package C0;

public class EventDispatcher {
}
