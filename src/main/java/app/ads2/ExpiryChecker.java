/*
 * Tells whether a millisecond timestamp is older than a timeout, through one shared instance; the
 * comparison is strict, so exactly the timeout is not expired.
 */
package app.ads2;

/**
 * <p>
 * فحص سريع للصلاحية.
 */
public final class ExpiryChecker {

    public static final ExpiryChecker instance = new ExpiryChecker();

    private ExpiryChecker() {
    }

    public boolean isExpired(long since, int timeoutMs) {
        return (System.currentTimeMillis() - since) > timeoutMs;
    }

    public boolean isExpiredSeconds(long since, int timeoutSeconds) {
        return isExpired(since, timeoutSeconds * 1000);
    }
}
