// Stand-in for the RxHttp library's settings (j.*): client, cookie jar and cache settings.
package j.f.b;

/**
 * Stand-in for the RxHttp library: how requests use the response cache.
 */
public enum b {
    /** From the network, and from the cache when the network fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
