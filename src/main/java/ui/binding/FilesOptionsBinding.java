/*
 * Binds the views of the files options sheet: inflate looks each required child up by id, fails
 * fast with the first missing id, and passes the found views to the constructor, which stores them
 * under two parallel sets of field names so that different sheets can read the same views by their
 * own names. getRoot returns the stored root. The nested ShapeBuilder keeps twelve Object slots
 * named after a shape's corners and edges, fills them according to which constructor ran and
 * records that choice in classId; build turns it into a ShapeModel.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;

import musicplayer.audioplayer.mp3.R;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CutCornerTreatment;
import shape.ShapeModel;
import com.google.android.material.shape.RoundedCornerTreatment;

public final class FilesOptionsBinding {


    /**
     * Typed Object rather than View; the constructor stores view1 here, so readers must cast
     * before use.
     */
    public Object leftEdge;

    /**
     * Holds the track thumbnail, the same reference as trackThumb.
     */
    public ImageView bottomEdge;

    /**
     * Holds btn3, which is also reachable as btn3 and setAsOption.
     */
    public TextView bottomLeftCorner;

    /**
     * Holds btn2, also reachable as addToOption.
     */
    public TextView bottomRightCorner;
    public TextView rightEdge;

    /**
     * Holds the description text view, the same one songArtist points to.
     */
    public TextView topEdge;

    /**
     * Holds the inflated root as an Object; getRoot casts it back to ConstraintLayout.
     */
    public Object topLeftCorner;

    /**
     * The four size-named fields hold btn4 through btn7 in order, each also held by the matching
     * btnN field.
     */
    public TextView topLeftCornerSize;

    public TextView topRightCorner;

    public TextView topRightCornerSize;

    public TextView bottomRightCornerSize;

    public TextView bottomLeftCornerSize;

    /** The sheet's buttons under their layout ids, as the album, playlist and player sheets read them. */
    public TextView btn3, btn4, btn5, btn6, btn7;

    /** The same views under the names PackageOpenActivity's track sheet reads them. */
    public TextView playOption, addToOption, setAsOption, renameOption, shareOption, deleteOption, songTitle, songArtist;
    public ImageView trackThumb;

    /**
     * Set to 0 by this class's constructor; getRoot returns the same field whatever it holds.
     */
    public final int classId;

    /**
     * Every branch returns topLeftCorner cast to ConstraintLayout, so the classId test does not
     * change the result; a root of another type would throw ClassCastException here.
     */
    public final ConstraintLayout getRoot() {
        if (this.classId == 0) {
            switch (this.classId) {
                case 0:
                    return (ConstraintLayout) this.topLeftCorner;
                default:
                    return (ConstraintLayout) this.topLeftCorner;
            }
        }
        return (ConstraintLayout) this.topLeftCorner;
    }



    /**
     * Stores each found view under the shape-named fields and again under the btn, option and song
     * names, so an update made through either name reaches the same view. btn1 and btn2 get no
     * btn-numbered field, btn7 gets no option name, and rootView and view1 are held only under
     * topLeftCorner and leftEdge.
     */
    public FilesOptionsBinding(
            ConstraintLayout rootView,
            TextView btn1,
            TextView btn2,
            TextView btn3,
            TextView btn4,
            TextView btn5,
            TextView btn6,
            TextView btn7,
            TextView tittleDescription,
            ImageFilterView trackThumb,
            TextView trackTittle,
            View view1) {
        // The only classId this constructor writes; ShapeBuilder uses 1 and 3 for its own cases.
        this.classId = 0;
        this.topLeftCorner = rootView;
        this.topRightCorner = btn1;
        this.bottomRightCorner = btn2;
        this.bottomLeftCorner = btn3;
        this.topLeftCornerSize = btn4;
        this.topRightCornerSize = btn5;
        this.bottomRightCornerSize = btn6;
        this.bottomLeftCornerSize = btn7;
        this.topEdge = tittleDescription;
        this.bottomEdge = trackThumb;
        this.rightEdge = trackTittle;
        this.leftEdge = view1;
        // Each btnN field points at the same TextView already stored in a corner or size field
        // above.
        this.btn3 = btn3; this.btn4 = btn4; this.btn5 = btn5; this.btn6 = btn6; this.btn7 = btn7;
        this.playOption = btn1; this.addToOption = btn2; this.setAsOption = btn3; this.renameOption = btn4;
        this.shareOption = btn5; this.deleteOption = btn6; this.songTitle = trackTittle; this.songArtist = tittleDescription;
        this.trackThumb = trackThumb;
    }


    /**
     * Inflates files_options_layout with no parent, so the root is neither attached nor given
     * layout params from a parent. Lookups run in a fixed order and stop at the first missing
     * view.
     */
    public static FilesOptionsBinding inflate(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(R.layout.files_options_layout, null, false);

        // id always holds the id being looked up, so when a lookup returns null the throw below
        // names that id; for example, if btn1 and btn2 are found but btn3 is not, the message
        // names btn3's resource.
        int id = R.id.btn1;
        TextView btn1 = (TextView) ViewBindings.findChildViewById(root, R.id.btn1);
        if (btn1 != null) {
            id = R.id.btn2;
            TextView btn2 = (TextView) ViewBindings.findChildViewById(root, R.id.btn2);
            if (btn2 != null) {
                id = R.id.btn3;
                TextView btn3 = (TextView) ViewBindings.findChildViewById(root, R.id.btn3);
                if (btn3 != null) {
                    id = R.id.btn4;
                    TextView btn4 = (TextView) ViewBindings.findChildViewById(root, R.id.btn4);
                    if (btn4 != null) {
                        id = R.id.btn5;
                        TextView btn5 = (TextView) ViewBindings.findChildViewById(root, R.id.btn5);
                        if (btn5 != null) {
                            id = R.id.btn6;
                            TextView btn6 = (TextView) ViewBindings.findChildViewById(root, R.id.btn6);
                            if (btn6 != null) {
                                id = R.id.btn7;
                                TextView btn7 = (TextView) ViewBindings.findChildViewById(root, R.id.btn7);
                                if (btn7 != null) {
                                    id = R.id.tittleDescription;
                                    TextView tittleDescription = (TextView) ViewBindings.findChildViewById(root, R.id.tittleDescription);
                                    if (tittleDescription != null) {
                                        id = R.id.trackThumb;
                                        ImageFilterView trackThumb = (ImageFilterView) ViewBindings.findChildViewById(root, R.id.trackThumb);
                                        if (trackThumb != null) {
                                            id = R.id.trackTittle;
                                            TextView trackTittle = (TextView) ViewBindings.findChildViewById(root, R.id.trackTittle);
                                            if (trackTittle != null) {
                                                id = R.id.view1;
                                                View view1 = ViewBindings.findChildViewById(root, R.id.view1);
                                                if (view1 != null) {
                                                    // Reached only when all eleven lookups succeed; the
                                                    // root is cast to ConstraintLayout, which throws
                                                    // ClassCastException if the layout's top element is
                                                    // another type.
                                                    return new FilesOptionsBinding((ConstraintLayout) root, btn1, btn2, btn3, btn4, btn5, btn6, btn7, tittleDescription, trackThumb, trackTittle, view1);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every failed lookup falls through the nested ifs to here; getResourceName turns the id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Material's shape-appearance builder (classId 3) and the ad-row binding (classId 1), merged into
     * this class by the release build's shrinker under the same field names; no app code builds them.
     */
    public static final class ShapeBuilder {
        /**
         * Object-typed so one set of slots can hold corner treatments, corner sizes and edge
         * treatments in the shape case, or views in the view case.
         */
        public Object leftEdge, bottomEdge, bottomLeftCorner, bottomRightCorner, rightEdge, topEdge, topLeftCorner,
                topLeftCornerSize, topRightCorner, topRightCornerSize, bottomRightCornerSize, bottomLeftCornerSize;
        /**
         * Records which constructor ran: 3 for the model copy, 1 for the view case, or whatever
         * int the second constructor received.
         */
        public final int classId;

            /**
             * Starts from the same defaults as ShapeBuilder(3), then overwrites all twelve slots
             * with the model's fields, so the result holds the model's references, including any
             * null the model carries.
             */
            ShapeBuilder(ShapeModel shapeModel) {
                this.classId = 3;
                this.topLeftCorner = new RoundedCornerTreatment();
                this.topRightCorner = new RoundedCornerTreatment();
                this.bottomRightCorner = new RoundedCornerTreatment();
                this.bottomLeftCorner = new RoundedCornerTreatment();
                this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
                this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
                this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
                this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
                this.topEdge = new EdgeTreatment();
                this.rightEdge = new EdgeTreatment();
                this.bottomEdge = new EdgeTreatment();
                this.leftEdge = new EdgeTreatment();
                this.topLeftCorner = shapeModel.topLeftCorner;
                this.topRightCorner = shapeModel.topRightCorner;
                this.bottomRightCorner = shapeModel.bottomRightCorner;
                this.bottomLeftCorner = shapeModel.bottomLeftCorner;
                this.topLeftCornerSize = shapeModel.topLeftCornerSize;
                this.topRightCornerSize = shapeModel.topRightCornerSize;
                this.bottomRightCornerSize = shapeModel.bottomRightCornerSize;
                this.bottomLeftCornerSize = shapeModel.bottomLeftCornerSize;
                this.topEdge = shapeModel.topEdge;
                this.rightEdge = shapeModel.rightEdge;
                this.bottomEdge = shapeModel.bottomEdge;
                this.leftEdge = shapeModel.leftEdge;
            }

            /**
             * Only i == 3 installs the defaults: rounded corner treatments with an absolute size
             * of 0 and plain edge treatments; any other value leaves every slot null.
             */
            ShapeBuilder(int i) {
                this.classId = i;
                if (i != 3) {
                    return;
                }
                this.topLeftCorner = new RoundedCornerTreatment();
                this.topRightCorner = new RoundedCornerTreatment();
                this.bottomRightCorner = new RoundedCornerTreatment();
                this.bottomLeftCorner = new RoundedCornerTreatment();
                this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
                this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
                this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
                this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
                this.topEdge = new EdgeTreatment();
                this.rightEdge = new EdgeTreatment();
                this.bottomEdge = new EdgeTreatment();
                this.leftEdge = new EdgeTreatment();
            }

            /**
             * Stores the twelve views under the shape-named slots purely by position; the root
             * goes to topLeftCorner as in FilesOptionsBinding, and no argument is checked for
             * null.
             */
            ShapeBuilder(
                    ConstraintLayout rootView,
                    ImageView topRightCornerSize,
                    TextView topRightCorner,
                    TextView bottomRightCorner,
                    TextView bottomLeftCorner,
                    TextView topLeftCornerSize,
                    CardView bottomRightCornerSize,
                    androidx.fragment.app.AlbumsRowOrShimmerBinding bottomLeftCornerSize,
                    ConstraintLayout topEdge,
                    View leftEdge,
                    NativeAdView rightEdge,
                    ConstraintLayout bottomEdge) {
                this.classId = 1;
                this.topLeftCorner = rootView;
                this.topRightCornerSize = topRightCornerSize;
                this.topRightCorner = topRightCorner;
                this.bottomRightCorner = bottomRightCorner;
                this.bottomLeftCorner = bottomLeftCorner;
                this.topLeftCornerSize = topLeftCornerSize;
                this.bottomRightCornerSize = bottomRightCornerSize;
                this.bottomLeftCornerSize = bottomLeftCornerSize;
                this.topEdge = topEdge;
                this.leftEdge = leftEdge;
                this.rightEdge = rightEdge;
                this.bottomEdge = bottomEdge;
            }

            // Only the two known treatment types get past the checks; anything else returns early.
            public static void checkTreatment(CornerTreatment treatment) {
                CornerTreatment checked;
                if (treatment instanceof RoundedCornerTreatment) {
                    checked = (RoundedCornerTreatment) treatment;
                } else {
                    // A null treatment fails both instanceof tests and returns here, so getClass
                    // below never runs on null.
                    if (!(treatment instanceof CutCornerTreatment)) {
                        return;
                    }
                    checked = (CutCornerTreatment) treatment;
                }
                checked.getClass();
            }

            /**
             * Passes this builder itself to ShapeModel's constructor; each call creates a new
             * model.
             */
            public final ShapeModel build() {
                return new ShapeModel(this);
            }

    }
}
