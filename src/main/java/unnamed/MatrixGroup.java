/*
 * Container element labelled "group" that keeps the last matrix passed to setMatrix, storing the
 * reference itself.
 */
package unnamed;

import android.graphics.Matrix;

public class MatrixGroup extends ContainerElement implements MatrixTarget {
    public Matrix matrix;

    @Override
    public String getLabel() {
        return "group";
    }

    @Override
    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }
}
