/*
 * Holds two int constants named as view tag keys for pooling containers.
 */
package view.tags;

public final class PoolingContainerTags {
    public static final int is_pooling_container_tag = 2131362578;
    public static final int pooling_container_listener_holder_tag = 2131362910;
}
