/*
 * Declares an empty class with no fields or methods.
 */
package im.zico.fancy.common.ui.photo;

public class PhotoStatusViewActivity {
}
