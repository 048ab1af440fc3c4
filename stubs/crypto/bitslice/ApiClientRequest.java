package crypto.bitslice;

/**
 * Stand-in for Play services' internals: a request to a connected client.
 */
class ApiClientRequest<T> {
}
