// Stand-in for Material's EdgeTreatment: draws a shape's edge into a ShapePath.
package T1;

import S3.w_2;

public abstract class a_2 {

    public abstract void C(w_2 path, float r, float centerRadius);
}
