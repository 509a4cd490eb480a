// Stand-in for Material's RoundedCornerTreatment under its shrunk name (shape-builder code merged into FilesOptionsBinding).
package shape;

public class ShapeTreatment extends base.CoroutineBuilders {
}
