package crypto.bitslice;

/**
 * Stand-in for Play services' internals: an event of a client.
 */
class ClientEvent {
}
