package j.f.b;

/**
 * Stand-in for the RxHttp library: how requests use the response cache.
 */
public enum b {
    /** Always from the network, the default. */
    ONLY_NETWORK,
    /** From the network, and from the cache when the network fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
