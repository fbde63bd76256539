/*
 * Immutable snapshot of an OptionsBuilder. The constructor copies each of the builder's eleven
 * values into a final field, casting it to String, OptionKind, Boolean or Integer. A null builder
 * value stays null, so the boxed Boolean and Integer fields can be null.
 */
package app.messaging;

import common.OptionsBuilder;

public final class ScanOptions {
    public final String key;
    public final String title;
    public final String author;
    public final String publisher;
    public final OptionKind kind;
    public final String link;
    public final Boolean enabled;
    public final Boolean hidden;
    public final Boolean pinned;
    public final Integer rank;
    public final Integer weight;

    public ScanOptions(OptionsBuilder builder) {
        this.key = (String) builder.key;
        this.title = (String) builder.title;
        this.author = (String) builder.author;
        this.publisher = (String) builder.publisher;
        this.kind = (OptionKind) builder.kind;
        this.link = (String) builder.link;
        this.enabled = (Boolean) builder.enabled;
        this.hidden = (Boolean) builder.hidden;
        this.pinned = (Boolean) builder.pinned;
        this.rank = (Integer) builder.rank;
        this.weight = (Integer) builder.weight;
    }
}
