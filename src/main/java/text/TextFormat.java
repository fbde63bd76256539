package text;

/** Fills each %s of a template with the next argument. */
public final class TextFormat {
	private TextFormat() {
	}

	public static String format(String template, Object... args) {
		StringBuilder sb = new StringBuilder();
		int start = 0;
		for (Object arg : args) {
			int at = template.indexOf("%s", start);
			if (at == -1) {
				break;
			}
			sb.append(template, start, at).append(arg);
			start = at + 2;
		}
		return sb.append(template, start, template.length()).toString();
	}
}
