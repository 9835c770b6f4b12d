// Stand-in for a Leanback list item: its value index (c) and whether it is selected (d).
package K;

public class g_2 {

    public int c;
    public boolean d;
}
