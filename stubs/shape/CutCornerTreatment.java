// Stand-in for Material's CutCornerTreatment under its shrunk name (shape-builder code merged into FilesOptionsBinding).
package shape;

public class CutCornerTreatment extends base.CoroutineBuilders {
}
