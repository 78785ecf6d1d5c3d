package billing;

/**
 * App-store billing stand-in (the store's billing library is not served here). It answers unpaid:
 * only a test's own call to setPaid makes buy answer paid, with the token the test gives.
 */
public class StoreBilling {
    private static String paid_token;

    public static void setPaid(String token) {
        paid_token = token;
    }

    /** Asks the store to buy the subscription; returns its purchase token, or null when unpaid. */
    public static String buy() {
        return paid_token;
    }
}
