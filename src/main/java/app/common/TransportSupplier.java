package app.common;

import app.events.PayloadEncoding;
import app.transport.SenderFactory;
import kotlin.jvm.functions.Function0;

/** Makes a transport on first use: kind 4 the JSON transport, otherwise the default (proto) one. */
public final class TransportSupplier implements Function0<Object> {
	private final SenderFactory factory;
	private final int kind;

	public TransportSupplier(SenderFactory factory, int kind) {
		this.factory = factory;
		this.kind = kind;
	}

	@Override
	public Object invoke() {
		if (kind == 4) {
			return factory.newSender("ml_log_json", new PayloadEncoding("json"));
		}
		return factory.newSender("ml_log", new PayloadEncoding("proto"));
	}
}
