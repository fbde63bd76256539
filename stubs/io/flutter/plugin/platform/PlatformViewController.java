// Stand-in for a minified Flutter platform-view controller: its lock, disposed flag, use count, view and host.
package io.flutter.plugin.platform;

public class PlatformViewController {
    public final Object lock = new Object();
    public boolean disposed;
    public int useCount;
    public Object view;
    public o.ViewHost host;
}
