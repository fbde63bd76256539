// Stands in for androidx.lifecycle's process lifecycle owner (minified): X counts started
// activities, Y resumed ones; Z is set once pause was sent, j0 once stop was sent; l0 is its registry.
package androidx.lifecycle;

public class h0_2 {
	public int X;
	public int Y;
	public boolean Z = true;
	public boolean j0 = true;
	public final v_2 l0 = new v_2();
}
