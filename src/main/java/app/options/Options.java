package app.options;

/** Parameters of a consume call: the purchase token. */
public final class Options {
    public String purchaseToken;
}
