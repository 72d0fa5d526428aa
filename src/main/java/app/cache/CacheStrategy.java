/*
 * Defines five fixed disk-caching policies, each answering two kinds of question: whether raw
 * source data and decoded resources may be cached at all, and whether a particular load should be
 * written, given where it came from. The two `is...Cacheable` methods are plain on/off switches
 * per strategy. The two `is...CachedFrom` methods look at the `DataSource`, and for resources also
 * at the alternate-key flag and the `EncodeStrategy`. A caller picks one of the shared constants,
 * since the class has no other state.
 */
package app.cache;

public abstract class CacheStrategy {
    /**
     * Data is written only when it was fetched from `REMOTE`. Resources are written from any
     * source except the two caches.
     */
    public static final CacheStrategy ALL = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean isDataCachedFrom(com.bumptech.glide.load.DataSource dataSource) {
            return dataSource == com.bumptech.glide.load.DataSource.REMOTE;
        }

        @Override
        public boolean isResourceCachedFrom(boolean alternateKey, com.bumptech.glide.load.DataSource dataSource, com.bumptech.glide.load.EncodeStrategy encodeStrategy) {
            // Leaving out `RESOURCE_DISK_CACHE` and `MEMORY_CACHE` keeps a resource that was
            // itself read from a cache from being written again. For example, `LOCAL` or `REMOTE`
            // gives true and `MEMORY_CACHE` gives false.
            return !((dataSource == com.bumptech.glide.load.DataSource.RESOURCE_DISK_CACHE) || (dataSource == com.bumptech.glide.load.DataSource.MEMORY_CACHE));
        }
    };
    /**
     * Every method returns false, so nothing is written to either cache, whatever the source.
     */
    public static final CacheStrategy NONE = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return false;
        }

        @Override
        public boolean isResourceCacheable() {
            return false;
        }

        @Override
        public boolean isDataCachedFrom(com.bumptech.glide.load.DataSource dataSource) {
            return false;
        }

        @Override
        public boolean isResourceCachedFrom(boolean alternateKey, com.bumptech.glide.load.DataSource dataSource, com.bumptech.glide.load.EncodeStrategy encodeStrategy) {
            return false;
        }
    };
    public static final CacheStrategy DATA = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return false;
        }

        @Override
        public boolean isDataCachedFrom(com.bumptech.glide.load.DataSource dataSource) {
            // Unlike `ALL`, data read from `LOCAL` is also written here. Only data already coming
            // from the data disk cache or memory is skipped.
            return !((dataSource == com.bumptech.glide.load.DataSource.DATA_DISK_CACHE) || (dataSource == com.bumptech.glide.load.DataSource.MEMORY_CACHE));
        }

        @Override
        public boolean isResourceCachedFrom(boolean alternateKey, com.bumptech.glide.load.DataSource dataSource, com.bumptech.glide.load.EncodeStrategy encodeStrategy) {
            return false;
        }
    };
    /**
     * Resource-only counterpart of `DATA`. Raw data is never cached, and resources are written
     * from any source except the resource disk cache and memory.
     */
    public static final CacheStrategy RESOURCE = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return false;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean isDataCachedFrom(com.bumptech.glide.load.DataSource dataSource) {
            return false;
        }

        @Override
        public boolean isResourceCachedFrom(boolean alternateKey, com.bumptech.glide.load.DataSource dataSource, com.bumptech.glide.load.EncodeStrategy encodeStrategy) {
            return !((dataSource == com.bumptech.glide.load.DataSource.RESOURCE_DISK_CACHE) || (dataSource == com.bumptech.glide.load.DataSource.MEMORY_CACHE));
        }
    };
    public static final CacheStrategy AUTOMATIC = new CacheStrategy() {
        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean isDataCachedFrom(com.bumptech.glide.load.DataSource dataSource) {
            // Worked cases for the resource rule below: `LOCAL` with `TRANSFORMED` gives true;
            // `REMOTE` with `TRANSFORMED` gives false; `DATA_DISK_CACHE` gives true only when
            // `alternateKey` is set; any `SOURCE` encode strategy gives false.
            return (dataSource == com.bumptech.glide.load.DataSource.REMOTE);
        }

        @Override
        public boolean isResourceCachedFrom(boolean alternateKey, com.bumptech.glide.load.DataSource dataSource, com.bumptech.glide.load.EncodeStrategy encodeStrategy) {
            // only transformed resources that came from local data or from the data disk cache under an alternate key
            return (((alternateKey && (dataSource == com.bumptech.glide.load.DataSource.DATA_DISK_CACHE))
                    || (dataSource == com.bumptech.glide.load.DataSource.LOCAL))
                    && (encodeStrategy == com.bumptech.glide.load.EncodeStrategy.TRANSFORMED));
        }
    };

    /**
     * On/off switch for caching raw data under this strategy, checked independently of where the
     * data came from.
     */
    public abstract boolean isDataCacheable();

    public abstract boolean isResourceCacheable();

    /**
     * Decides per load whether data that arrived from `dataSource` should be written to the data
     * cache.
     */
    public abstract boolean isDataCachedFrom(com.bumptech.glide.load.DataSource dataSource);

    /**
     * The first argument is named `differentConfiguration` here and `alternateKey` in the
     * implementations. Because it is positional, both names receive the same flag.
     */
    public abstract boolean isResourceCachedFrom(
            boolean differentConfiguration,
            com.bumptech.glide.load.DataSource dataSource,
            com.bumptech.glide.load.EncodeStrategy encodeStrategy);
}
