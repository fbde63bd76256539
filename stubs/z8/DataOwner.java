// Stand-in for a minified data owner: holder.source holds its data source.
package z8;

import f2.DataSource;

public class DataOwner {
    public final Holder holder;

    public DataOwner(DataSource source) {
        holder = new Holder(source);
    }

    public static final class Holder {
        public final DataSource source;

        Holder(DataSource source) {
            this.source = source;
        }
    }
}
