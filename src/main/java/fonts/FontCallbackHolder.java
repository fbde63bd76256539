package fonts;

import android.graphics.Typeface;
import android.os.Handler;

/** Font-load callback for a target (a TextHelper): hands the loaded typeface over on the handler. */
public final class FontCallbackHolder {
	public final Object target;

	public FontCallbackHolder(Object target) {
		this.target = target;
	}

	public void onFontRetrieved(Typeface typeface, Handler handler) {
		handler.post(new app.messaging.DispatchTask(7, this, typeface));
	}
}
