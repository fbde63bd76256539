package errors;

import java.util.Arrays;

/** Trims a throwable's stack trace down to the frames below the given class. */
public final class StackTraces {
	private StackTraces() {
	}

	public static Throwable sanitize(Throwable error, String className) {
		StackTraceElement[] trace = error.getStackTrace();
		int last = -1;
		for (int i = 0; i < trace.length; i++) {
			if (className.equals(trace[i].getClassName())) {
				last = i;
			}
		}
		error.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
		return error;
	}
}
