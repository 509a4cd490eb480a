// Stand-in for Material's ShapeAppearanceModel under its shrunk name: the corners, sizes and edges its builder holds.
package shape;

import ui.binding.FilesOptionsBinding;

public class ShapeModel {
    /**
     * These fields are Object here, whereas Material types them as corner treatments, sizes and
     * edge treatments.
     */
    public final Object topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner, topLeftCornerSize, topRightCornerSize,
            bottomRightCornerSize, bottomLeftCornerSize, topEdge, rightEdge, bottomEdge, leftEdge;

    public ShapeModel(FilesOptionsBinding.ShapeBuilder b) {
        topLeftCorner = b.topLeftCorner; topRightCorner = b.topRightCorner; bottomRightCorner = b.bottomRightCorner;
        bottomLeftCorner = b.bottomLeftCorner; topLeftCornerSize = b.topLeftCornerSize; topRightCornerSize = b.topRightCornerSize;
        bottomRightCornerSize = b.bottomRightCornerSize; bottomLeftCornerSize = b.bottomLeftCornerSize;
        topEdge = b.topEdge; rightEdge = b.rightEdge; bottomEdge = b.bottomEdge; leftEdge = b.leftEdge;
    }
}
