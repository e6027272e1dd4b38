// Stand-in for the network channel's source of its default port.
package m8;

public interface DefaultPortProvider {
    int getPort();
}
