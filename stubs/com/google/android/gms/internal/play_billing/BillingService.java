// Stand-in for the Google Play billing service (outside code, not rebuilt): a store where nothing is
// paid, so queries find no purchase and acknowledge/consume answer ITEM_NOT_OWNED, unless a test's
// own call records a purchase.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingService {
    public static final int OK = 0;
    public static final int ITEM_NOT_OWNED = 8;

    // Each purchase is {product type, product id, purchase token}.
    private final List<String[]> purchases = new ArrayList<>();

    public synchronized void recordPurchase(String productType, String productId, String purchaseToken) {
        purchases.add(new String[] {productType, productId, purchaseToken});
    }

    /** The purchases of the product type. */
    public synchronized List<String[]> queryPurchases(String productType) {
        List<String[]> found = new ArrayList<>();
        for (String[] purchase : purchases) {
            if (purchase[0].equals(productType)) {
                found.add(purchase);
            }
        }
        return found;
    }

    public synchronized int acknowledge(String purchaseToken) {
        for (String[] purchase : purchases) {
            if (purchase[2].equals(purchaseToken)) {
                return OK;
            }
        }
        return ITEM_NOT_OWNED;
    }

    public synchronized int consume(String purchaseToken) {
        for (Iterator<String[]> it = purchases.iterator(); it.hasNext(); ) {
            if (it.next()[2].equals(purchaseToken)) {
                it.remove();
                return OK;
            }
        }
        return ITEM_NOT_OWNED;
    }
}
