// Stand-in for the store libraries' single-instance provider (Play Core).
package h6;

/** Asks its source once and hands out that same instance afterwards. */
public final class c_2 {
    public final InstanceProvider source;
    public Object instance;

    public c_2(InstanceProvider source) {
        this.source = source;
    }

    public synchronized Object zza() {
        if (instance == null) {
            instance = source.createContextHolder();
        }
        return instance;
    }
}
