/*
 * Turns cache keys into hex SHA-256 strings. Up to 1000 results are remembered in an LRU cache,
 * and hashing borrows digests from a thread-safe pool of up to 10. Cache reads and writes lock on
 * the cache itself, but hashing runs outside that lock, so two threads may hash the same key at
 * once.
 */
package image.cache;

import androidx.annotation.NonNull;

import androidx.core.util.Pools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

public class SafeKeyGenerator {
    private final LruCache<Key, String> safeKeyCache = new LruCache<>(/*size=*/ 1000);
    private final Pools.Pool<DigestHolder> digestPool =
        FactoryPools.threadSafe(
            /*size=*/ 10,
            new FactoryPools.Factory<DigestHolder>() {
                @Override
                public DigestHolder create() {
                    try {
                        return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                    } catch (NoSuchAlgorithmException e) {
                        // Java platforms must support SHA-256, so this only rethrows the checked
                        // exception as unchecked.
                        throw new RuntimeException(e);
                    }
                }
            });

    public String getSafeKey(Key key) {
        String safeKey;
        synchronized (safeKeyCache) {
            safeKey = safeKeyCache.get(key);
        }
        if (safeKey == null) {
            safeKey = computeSafeKey(key);
        }

        synchronized (safeKeyCache) {
            // The result is stored after every lookup, hit or miss. Past 1000 keys, the least
            // recently used entries are evicted.
            safeKeyCache.put(key, safeKey);
        }

        return safeKey;
    }

    private String computeSafeKey(Key key) {
        DigestHolder holder = Preconditions.checkNotNull(digestPool.acquire());
        try {
            // The key writes its identifying bytes into the digest. digest() returns the hash and
            // also resets the digest, so the pooled holder is clean for its next borrower.
            key.updateDiskCacheKey(holder.messageDigest);
            return Util.sha256BytesToHex(holder.messageDigest.digest());
        } finally {
            // Releasing in finally returns the holder to the pool even when hashing throws.
            digestPool.release(holder);
        }
    }

    /**
     * Wraps one digest as a poolable item with its own state verifier for the pool.
     */
    private static final class DigestHolder implements FactoryPools.Poolable {
        private final StateVerifier stateVerifier = StateVerifier.newInstance();
        final MessageDigest messageDigest;

        DigestHolder(MessageDigest messageDigest) {
            this.messageDigest = messageDigest;
        }

        @NonNull
        @Override
        public StateVerifier getVerifier() {
            return stateVerifier;
        }
    }
}
