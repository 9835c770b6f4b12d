// Stand-in for DanmakuFlameMaster's DanmakuContext: how danmaku are drawn.
package c5;

public class DanmakuContext {

    public float textSize = 24f;
    public int maxLines = 3;
}
