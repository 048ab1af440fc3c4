package crypto.bitslice;

/**
 * Stand-in for Play services' internals: a call that waits for its client.
 */
interface PendingCall<R, A> {
}
