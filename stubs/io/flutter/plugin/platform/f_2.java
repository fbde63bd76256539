// Stand-in for a minified Flutter platform-view controller: lock l0, disposed flag Z, use count Y, view m0, host k0.
package io.flutter.plugin.platform;

public class f_2 {
    public final Object l0 = new Object();
    public boolean Z;
    public int Y;
    public Object m0;
    public Object k0;
}
