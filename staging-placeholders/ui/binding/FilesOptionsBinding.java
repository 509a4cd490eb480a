// Temporary placeholder until src/main/java/ui/binding/FilesOptionsBinding.java (partition B2) compiles: signatures only.
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class FilesOptionsBinding {
    public ImageView bottomEdge;
    public TextView rightEdge, topEdge, btn7, topRightCorner, bottomRightCorner, bottomLeftCorner,
            topLeftCornerSize, topRightCornerSize, bottomRightCornerSize;

    public View getRoot() { return null; }

    public static FilesOptionsBinding inflate(LayoutInflater inflater) { return null; }
}
