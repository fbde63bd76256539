package fragments;

import java.util.ArrayDeque;

/** Hosts fragments and the requests they launched for a result, latest last. */
public final class FragmentHost {
    public final ArrayDeque<LaunchedInfo> launchedQueue = new ArrayDeque<>();
    public final FragmentStore store = new FragmentStore();
}
