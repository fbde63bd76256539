// Stands in for a part of Flutter's platform views (minified): a flag, on at first, that set turns
// on or off.
package io.flutter.plugin.platform;

public class PlatformViewFlag {
	public boolean value = true;

	public void set(boolean value) {
		this.value = value;
	}
}
