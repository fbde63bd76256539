// Stands in for a part of Flutter's platform views (minified): d sets the flag it is told, a.
package io.flutter.plugin.platform;

public class t_2 {
	public boolean a = true;

	public void d(boolean value) {
		a = value;
	}
}
