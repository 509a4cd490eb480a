/*
 * Checks that a drawable resource reports its size as four bytes per bitmap pixel and hands out a
 * new drawable on each get that still shares the bitmap.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ResourceDrawableTest {
    @Test
    public void sizesAtFourBytesAPixelAndHandsOutFreshCopies() {
        // 10 × 5 = 50 pixels at 4 bytes each for ARGB_8888 gives the 200 asserted below.
        Bitmap bitmap = Bitmap.createBitmap(10, 5, Bitmap.Config.ARGB_8888);
        BitmapDrawable drawable = new BitmapDrawable(Resources.getSystem(), bitmap);
        ResourceDrawable resource = new ResourceDrawable(drawable, 0);

        assertEquals(200, resource.getSize());
        assertEquals(BitmapDrawable.class, resource.getResourceClass());
        Drawable copy = (Drawable) resource.get();
        // get returns a new drawable object, not the one that was wrapped.
        assertNotSame(drawable, copy);
        // The copy shares the original bitmap, so the size stays the same.
        assertEquals(bitmap, ((BitmapDrawable) copy).getBitmap());
    }
}
