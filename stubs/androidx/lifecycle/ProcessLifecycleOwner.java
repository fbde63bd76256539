// Stands in for androidx.lifecycle's process lifecycle owner (minified): it counts started and
// resumed activities, notes whether pause and stop were sent, and holds its registry.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
	public int startedCounter;
	public int resumedCounter;
	public boolean pauseSent = true;
	public boolean stopSent = true;
	public final LifecycleRegistry registry = new LifecycleRegistry();
}
