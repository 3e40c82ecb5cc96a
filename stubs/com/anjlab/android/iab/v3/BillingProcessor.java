// Stand-in for the billing library's BillingProcessor (not served). It holds no key and has no
// purchase flow: every product is unpaid unless a test's own call marks it bought.
package com.anjlab.android.iab.v3;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {
    private static final Set<String> boughtInTest = new HashSet<>();

    /**
     * Library constructor also needs license key, handler.
     */
    public BillingProcessor(Context context) {
    }

    public boolean isPurchased(String productId) {
        return boughtInTest.contains(productId);
    }

    /** For tests only: marks a product bought, or unmarks it. */
    public static void setBoughtForTest(String productId, boolean bought) {
        if (bought) {
            boughtInTest.add(productId);
        } else {
            boughtInTest.remove(productId);
        }
    }
}
