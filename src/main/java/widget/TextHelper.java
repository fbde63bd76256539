package widget;

import android.graphics.Typeface;
import android.widget.TextView;

/** Applies fonts to its TextView once they are loaded. */
public final class TextHelper {
	public final TextView view;

	public TextHelper(TextView view) {
		this.view = view;
	}

	public void setTypeface(Typeface typeface) {
		view.setTypeface(typeface);
	}
}
