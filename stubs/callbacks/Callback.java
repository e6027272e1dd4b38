// Stand-in for the store's install-state listener type (Play Core app update).
package callbacks;

/** A listener registered with the update manager for install-state changes. */
public interface Callback {
}
