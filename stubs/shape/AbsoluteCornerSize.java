// Stand-in for Material's AbsoluteCornerSize under its shrunk name (shape-builder code merged into FilesOptionsBinding).
package shape;

public class AbsoluteCornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }
}
