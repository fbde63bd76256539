package app.media;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import app.collection.CompactMap;
import app.wrapper.MultiWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A media browser service: its connections by client binder, the children under each parent id, and their delivery. */
public class BrowserService {
    public final CompactMap connections = new CompactMap();
    public final HashMap<String, List<Parcelable>> children = new HashMap<>();

    /** Keeps a client's connection under its binder until the client dies. */
    public void watch(MultiWrapper callbacks) throws RemoteException {
        IBinder binder = ((Messenger) callbacks.target).getBinder();
        Connection connection = new Connection(this, callbacks);
        binder.linkToDeath(connection, 0);
        connections.put(binder, connection);
    }

    /**
     * Hands the connection's callbacks the parent id, the page of children the subscription options
     * ask for (all of them without paging, none if unknown) and both option bundles.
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
        try {
            connection.callbacks.notifyChildrenChanged(parentId, page, options, notifyOptions);
        } catch (RemoteException e) {
            Log.w("BrowserService", "Delivering children of " + parentId + " failed", e);
        }
    }
}
