package crypto.bitslice;

/**
 * Stand-in for the ad SDK's request for an ad. It carries nothing.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
