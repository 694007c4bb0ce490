/*
 * Builds MessageDigest instances from the algorithm name in an AlgorithmSpec, using the platform's
 * security providers.
 */
package provider;

import algorithm.AlgorithmSpec;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

public class DigestProviderImpl {
    public final Helper helper = new Helper();

    public static class Helper {
        /**
         * An unknown name throws NoSuchAlgorithmException.
         */
        public MessageDigest createDigest(AlgorithmSpec algorithmSpec) throws GeneralSecurityException {
            // Each call returns a new digest, so callers never share hashing state.
            return MessageDigest.getInstance(algorithmSpec.name);
        }
    }
}
