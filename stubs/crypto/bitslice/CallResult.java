package crypto.bitslice;

/**
 * Stand-in for Play services' internals: the result of a call.
 */
interface CallResult {
}
