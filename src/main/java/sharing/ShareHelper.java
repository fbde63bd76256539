package sharing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * What a share needs: the context, the optional activity, the share cache folder, the file
 * provider authority and the pending-intent mutability flag.
 */
public final class ShareHelper {
    public final Context context;
    public Activity activity;
    public final Lazy<String> providerAuthority;
    // The system fills the chosen component into the broadcast, so from Android 12 it must be mutable.
    public final Lazy<Integer> immutabilityFlag =
            LazyKt.lazy(() -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);

    public ShareHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.providerAuthority = LazyKt.lazy(() -> context.getPackageName() + ".flutter.share_provider");
    }

    public File getShareCacheFolder() {
        return new File(context.getCacheDir(), "share_plus");
    }

    /** The part of a mime type before '/', or "*" when there is none. */
    public static String getMimeTypeBase(String mimeType) {
        if (mimeType == null || !mimeType.contains("/")) {
            return "*";
        }
        return mimeType.substring(0, mimeType.indexOf('/'));
    }
}
