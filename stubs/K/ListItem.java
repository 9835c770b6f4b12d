// Stand-in for a Leanback list item: its value index and whether it is selected.
package K;

public class ListItem {

    public int valueIndex;
    public boolean selected;
}
