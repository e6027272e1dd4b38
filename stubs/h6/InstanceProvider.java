// Stand-in for the store libraries' instance provider (Play Core).
package h6;

/** Supplies an instance on request. */
public interface InstanceProvider {
    Object createContextHolder();
}
