/*
 * The lower and upper bounds and the current value of a picker column.
 */
package app.picker;

public final class ColumnValues {

    public int min;
    public int max;
    public int value;
}
