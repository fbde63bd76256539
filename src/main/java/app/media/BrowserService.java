package app.media;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import app.collection.CompactMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A media browser service: its connections by client binder, the children under each parent id, and their delivery. */
public class BrowserService {
    public static final int MSG_CHILDREN = 3;
    public final CompactMap connections = new CompactMap();
    public final HashMap<String, List<Parcelable>> children = new HashMap<>();

    /**
     * Sends the connection a MSG_CHILDREN message holding the parent id, both option bundles and the
     * page of children the subscription options ask for (all of them without paging, none if unknown).
     */
    public void deliverChildren(String parentId, Connection connection, Bundle options, Bundle notifyOptions) {
        List<Parcelable> items = children.get(parentId);
        ArrayList<Parcelable> page = items == null ? null : new ArrayList<>(items);
        int pageIndex = options == null ? -1 : options.getInt("android.media.browse.extra.PAGE", -1);
        int pageSize = options == null ? -1 : options.getInt("android.media.browse.extra.PAGE_SIZE", -1);
        if (page != null && pageIndex >= 0 && pageSize > 0) {
            int from = Math.min(pageIndex * pageSize, page.size());
            page = new ArrayList<>(page.subList(from, Math.min(from + pageSize, page.size())));
        }
        Bundle data = new Bundle();
        data.putString("parent_id", parentId);
        data.putBundle("options", options);
        data.putBundle("notify_options", notifyOptions);
        data.putParcelableArrayList("items", page);
        Message message = Message.obtain(null, MSG_CHILDREN);
        message.setData(data);
        try {
            connection.callbacks.send(message);
        } catch (RemoteException e) {
            Log.w("BrowserService", "Delivering children of " + parentId + " failed", e);
        }
    }
}
