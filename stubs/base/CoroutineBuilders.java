// Stand-in for Material's CornerTreatment under its shrunk name; only the shape-builder code merged into FilesOptionsBinding names it.
package base;

public class CoroutineBuilders {
}
