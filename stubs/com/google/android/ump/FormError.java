// Stand-in for the consent SDK's FormError (not served by any registry): the error a consent request or form reports; consent is never required here, so none is made.
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
