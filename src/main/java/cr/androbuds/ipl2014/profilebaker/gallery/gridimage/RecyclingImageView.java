/*
 * An ImageView with only the code constructor; a layout can't inflate it, because inflation needs
 * the (Context, AttributeSet) constructor.
 */
package cr.androbuds.ipl2014.profilebaker.gallery.gridimage;

import android.content.Context;
import android.widget.ImageView;

/**
 * The grid's thumbnail view.
 */
public class RecyclingImageView extends ImageView {

	public RecyclingImageView(Context context) {
		super(context);
	}
}
