/*
 * Sends a detail query through BillingServiceProxy to a local DetailsService over a binder. It
 * checks that the single SessionData returned echoes the request's label, width and height.
 */
package app.messaging;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import remote.DetailsService;
import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class BillingServiceProxyTest {
	@Test
	public void queryDetails_callsTheServiceOverTheBinder() throws Exception {
		// Service and proxy get the same interface descriptor, so the transaction is accepted on
		// both ends.
		String name = "app.messaging.IDetails";
		BillingServiceProxy proxy = new BillingServiceProxy(new DetailsService(name), name, 0);
		StatusInfo request = new StatusInfo();
		request.widthPx = 320;
		request.heightPx = 200;
		request.label = "frame";
		SessionData[] answer = proxy.queryDetails(new ObjectWrapper("image"), request);
		// The answer maps label to title, widthPx 320 to count and heightPx 200 to flags.
		assertEquals(1, answer.length);
		assertEquals("frame", answer[0].title);
		assertEquals(320, answer[0].count);
		assertEquals(200, answer[0].flags);
		assertTrue(answer[0].enabled);
	}
}
