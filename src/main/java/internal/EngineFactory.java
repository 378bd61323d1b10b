package internal;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Creates the engine object for an algorithm name, from the given provider when one is set.
 */
public interface EngineFactory {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
