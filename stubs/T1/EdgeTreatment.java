// Stand-in for Material's EdgeTreatment: draws a shape's edge into a ShapePath.
package T1;

import S3.ShapePath;

public abstract class EdgeTreatment {

    /**
     * Abstract here; Material's default draws a straight edge.
     */
    public abstract void getEdgePath(ShapePath path, float r, float centerRadius);
}
