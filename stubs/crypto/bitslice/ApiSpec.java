package crypto.bitslice;

/**
 * Stand-in for Play services' API description, with the clients that connect to it.
 *
 * @param <O> the API's options
 */
class ApiSpec<O> {

    interface ClientBase {
    }

    interface RemoteClient extends ClientBase {
        void disconnect();
    }
}
