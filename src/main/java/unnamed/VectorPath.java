/*
 * Vector node holding a named path as an array of PathSegment. The copy constructor deep-copies
 * every segment. setPathData overwrites the current segments in place when the new data has the
 * same shape, and otherwise stores fresh copies. Either way, the array held here is never the
 * caller's array.
 */
package unnamed;

public abstract class VectorPath extends BaseVectorNode {
    public PathSegment[] pathData;
    public String pathName;
    public int pathFlags;

    public VectorPath(VectorPath other) {
        this.pathData = null;
        this.pathFlags = 0;
        this.pathName = other.pathName;
        PathSegment[] cloneOfPathData = new PathSegment[other.pathData.length];
        for (int index = 0; index < other.pathData.length; index++) {
            cloneOfPathData[index] = new PathSegment(other.pathData[index]);
        }
        this.pathData = cloneOfPathData;
    }

    public PathSegment[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathSegment[] newPathData) {
        boolean updated = true;
        // An in-place update needs both arrays non-null and of equal length, with each segment
        // pair matching in type and parameter count. Example: current segments with 2 and 4 params
        // against new ones with 2 and 6 fail, forcing a full copy.
        if (this.pathData == null || newPathData == null || this.pathData.length != newPathData.length) {
            updated = false;
        }
        for (int index = 0; updated && index < this.pathData.length; index++) {
            if (this.pathData[index].type != newPathData[index].type || this.pathData[index].params.length != newPathData[index].params.length) {
                updated = false;
            }
        }
        if (!updated) {
            PathSegment[] cloneOfPathData = new PathSegment[newPathData.length];
            for (int index2 = 0; index2 < newPathData.length; index2++) {
                cloneOfPathData[index2] = new PathSegment(newPathData[index2]);
            }
            this.pathData = cloneOfPathData;
            return;
        }
        PathSegment[] currentData = this.pathData;
        // Types and parameter values are copied into the existing segment objects and arrays, so
        // any holder of those segments sees the new values.
        for (int index3 = 0; index3 < newPathData.length; index3++) {
            currentData[index3].type = newPathData[index3].type;
            for (int index4 = 0; index4 < newPathData[index3].params.length; index4++) {
                currentData[index3].params[index4] = newPathData[index3].params[index4];
            }
        }
    }

    public VectorPath() {
        this.pathFlags = 0;
    }
}
